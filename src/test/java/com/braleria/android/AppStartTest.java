/*
 * Checks the work done when the application is created: the open counter, the
 * first-open-of-the-day flag with its stored last-open date, and posting a stored FCM token.
 * onCreate is called again by hand to act out later opens.
 */
package com.braleria.android;

import android.content.Context;

import com.braleria.android.app.BraleRiaApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerRule {

    @Test
    public void startCountsOpensAndMarksFirstOpenOfTheDay() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BraleRiaApp);
        // Robolectric already ran the application's onCreate once, so this is the first counted
        // open.
        assertEquals(1, prefs.getIntegerPreference(app, "appOpenCount", 0));
        assertTrue(prefs.getBooleanPreference(app, "isOpenedFirstTimeToday", false));
        assertTrue(prefs.getStringPreference(app, "lastAppOpened") != null);

        // Clearing the flag before a second onCreate on the same day shows that the flag is set
        // again only when the day changes.
        prefs.setBooleanPreference(app, "isOpenedFirstTimeToday", false);
        ((BraleRiaApp) app).onCreate();
        assertEquals(2, prefs.getIntegerPreference(app, "appOpenCount", 0));
        // A second open on the same day leaves the flag alone.
        assertFalse(prefs.getBooleanPreference(app, "isOpenedFirstTimeToday", false));

        // Storing an earlier day as the last open makes the next onCreate treat the open as the
        // first of a new day.
        prefs.setStringPreference(app, "lastAppOpened", "01/01/2020");
        ((BraleRiaApp) app).onCreate();
        assertTrue(prefs.getBooleanPreference(app, "isOpenedFirstTimeToday", false));
    }

    @Test
    public void storedFcmTokenIsPostedAndMarkedSentOnlyOnSuccess() throws Exception {
        final Context app = RuntimeEnvironment.getApplication();
        prefs.setStringPreference(app, "fcmToken", "token-1");
        // With the server stopped, the token post fails. The fixed wait gives the failure time to
        // land, since no state change signals it.
        server.stop();
        ((BraleRiaApp) app).onCreate();
        Thread.sleep(1500);
        assertFalse(prefs.getBooleanPreference(app, "fcmTokenSent", false));

        // After the restart, the same stored token is posted again, and idleUntil fails if the
        // flag is never set.
        startServer();
        ((BraleRiaApp) app).onCreate();
        idleUntil(() -> prefs.getBooleanPreference(app, "fcmTokenSent", false));
    }
}
