/*
 * Opens the home screen under Robolectric against the server from ServerRule and checks its
 * dialogs and prompts. These are the coin rules, the rating prompt and its outcomes, the WhatsApp
 * group offer on back, the location permission request, the offline toast and the update strip.
 * Helpers set the stored open count before launch, find a dialog fragment by type, and pick stars
 * in the newest alert dialog. Tests tell a dialog has opened or closed by polling for its
 * fragment.
 */
package com.braleria.android;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.network.NetworkChangeReceiver;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.fragments.ContactUsPriorityFragment;
import com.braleria.android.ui.fragments.MojoCoinRules;
import com.braleria.android.ui.fragments.permission.PermissionDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import static com.braleria.android.HomeFeedTest.feed;
import static com.braleria.android.HomeFeedTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest extends ServerRule {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Returns the first attached fragment of the given type, or null, so tests can wait for a
     * dialog fragment to appear or go away.
     */
    private static <T extends Fragment> T dialog(TabContainerActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static TabContainerActivity homeOnOpen(int appOpenCount) {
        // Written before home() is called, so the launched screen sees this value as the number of
        // opens.
        prefs.setIntegerPreference(RuntimeEnvironment.getApplication(), "appOpenCount", appOpenCount);
        return home();
    }

    /** Chooses stars in the open rating dialog and submits. */
    private static void rate(int stars) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        find(d.getWindow().getDecorView(), RatingBar.class).setRating(stars);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the submit click posted, such as showing a
        // follow-up dialog or starting an activity, before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void coinsTapShowsTheRulesWithTheStoredTotalClosedOnlyByItsButton() throws Exception {
        TabContainerActivity a = home();
        feed(a);
        a.findViewById(R.id.coins_gained_today).performClick();
        idleUntil(() -> dialog(a, MojoCoinRules.class) != null);
        MojoCoinRules rules = dialog(a, MojoCoinRules.class);
        assertEquals("100", ((TextView) rules.getView().findViewById(R.id.total_coins)).getText().toString());
        // Back and outside taps cannot close the dialog; the lines below check that its cancel
        // button does.
        assertFalse(rules.isCancelable());
        assertTrue(((TextView) rules.getView().findViewById(R.id.mojo_coins_rules_text)).getText().length() > 0);

        rules.getView().findViewById(R.id.cancelButton).performClick();
        idleUntil(() -> dialog(a, MojoCoinRules.class) == null);
    }

    @Test
    public void uploadWithUnder100CoinsShowsTheRulesWithTheShortageLine() throws Exception {
        TabContainerActivity a = home();
        feed(a);
        // Set after the feed loads and just before the tap, so the check made at tap time sees 90,
        // under the 100 needed.
        prefs.setIntegerPreference(app, "totalMojoCoins", 90);
        ((View) a.findViewById(R.id.video_upload_image).getParent()).performClick();
        idleUntil(() -> dialog(a, MojoCoinRules.class) != null);
        TextView shortage = dialog(a, MojoCoinRules.class).getView().findViewById(R.id.error_message);
        assertEquals(View.VISIBLE, shortage.getVisibility());
        assertEquals("खबर भेजने के लिए 100 सिक्को की आवश्यकता है।", shortage.getText().toString());
        assertEquals("90", ((TextView) dialog(a, MojoCoinRules.class).getView().findViewById(R.id.total_coins)).getText().toString());
    }

    @Test
    public void ratingPromptShowsOnlyOnQualifyingOpens() throws Exception {
        // With one played video, neither open 2 nor open 3 prompts; with two plays, open 2 does.
        // So the prompt needs enough plays as well as a qualifying open.
        prefs.setIntegerPreference(app, "videoPlayedCount", 1);
        homeOnOpen(2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        homeOnOpen(3);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        prefs.setIntegerPreference(app, "videoPlayedCount", 2);
        homeOnOpen(2);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(shown);
        assertTrue(shadowOf(shown).getTitle().toString().contains("लखनऊ"));
    }

    @Test
    public void zeroStarsAsksAgainFiveOpensTheStoreFewerOpenWhatsAppToTheRegion() throws Exception {
        TabContainerActivity a = homeOnOpen(6);
        feed(a);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // Submitting no stars brings up a new dialog carrying a warning instead of accepting the
        // rating.
        rate(0);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != first && again.isShowing());
        assertNotNull(withText(again.getWindow().getDecorView(), "कृपया स्टार्स चुने!"));
        rate(5);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=com.braleria.android", store.getDataString());
        // A submitted rating is not asked for again on the next qualifying open.
        ShadowAlertDialog.reset();
        homeOnOpen(12);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Setting both flags makes the prompt due again on open 12. The three-star rating then
        // starts WhatsApp, with the region named in the text parameter.
        prefs.setBooleanPreference(app, "showFeedbackDialog", true);
        prefs.setBooleanPreference(app, "showFeedbackCard", true);
        TabContainerActivity b = homeOnOpen(12);
        feed(b);
        rate(3);
        Intent whatsApp = shadowOf(b).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertTrue(whatsApp.getDataString().startsWith("https://api.whatsapp.com/send?phone=919000000101&text="));
        assertTrue(whatsApp.getData().getQueryParameter("text").contains("लखनऊ"));
    }

    @Test
    public void backAtRootOffersTheWhatsAppGroupOnceWhenDueThenToastsThenExits() throws Exception {
        TabContainerActivity a = homeOnOpen(1);
        feed(a);
        // On open 1, the first back press offers the group dialog, the second shows the exit toast
        // and the third finishes.
        a.onBackPressed();
        idleUntil(() -> dialog(a, ContactUsPriorityFragment.class) != null);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertEquals("बंद करने के लिए फिर से बैक दबाएं ", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        TabContainerActivity notDue = homeOnOpen(2);
        feed(notDue);
        // When the offer is not due, the first back press shows no dialog and does not finish.
        notDue.onBackPressed();
        assertNull(dialog(notDue, ContactUsPriorityFragment.class));
        assertFalse(notDue.isFinishing());
    }

    @Test
    public void laterLaunchWithoutLocationPermissionAsksForItUnlessRefusedBefore() throws Exception {
        TabContainerActivity first = home();
        // The first launch does not ask; a later launch asks unless "loc_per_restrict" is set.
        assertNull(dialog(first, PermissionDialogFragment.class));

        TabContainerActivity later = home();
        idleUntil(() -> dialog(later, PermissionDialogFragment.class) != null);

        prefs.setBooleanPreference(app, "loc_per_restrict", true);
        TabContainerActivity refused = home();
        // Idling the looper gives a dialog the chance to appear before its absence is asserted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(dialog(refused, PermissionDialogFragment.class));
    }

    @Test
    public void lostConnectionIsToldWhileHomeLives() throws Exception {
        onboarded();
        // Built through a controller so the test can later pause, stop and destroy the activity
        // itself.
        ActivityController<TabContainerActivity> c = Robolectric.buildActivity(TabContainerActivity.class).setup();
        TabContainerActivity a = c.get();
        feed(a);
        ShadowToast.reset();
        // A connectivity broadcast without EXTRA_NO_CONNECTIVITY shows no toast; only one that
        // says there is no connectivity does.
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("ओह हो! इंटरनेट काम नहीं कर रहा है, फिर से प्रयास करें।", ShadowToast.getTextOfLatestToast());

        c.pause().stop().destroy();
        // After destroy, no NetworkChangeReceiver may stay registered with the application.
        for (ShadowApplication.Wrapper w : shadowOf((Application) app).getRegisteredReceivers()) {
            assertFalse(w.broadcastReceiver instanceof NetworkChangeReceiver);
        }
    }

    @Test
    public void unsupportedVersionShowsTheUpdateStrip() throws Exception {
        // Raises the minimum version code the server reports above the app's own, and reruns
        // startup so the home screen shows the update strip.
        serveDataWith("\"min_version_code\": 70", "\"min_version_code\": 100000");
        try {
            ((BraleRiaApp) app).onCreate();
            TabContainerActivity a = home();
            feed(a);
            assertEquals(View.VISIBLE, a.findViewById(R.id.update_strip).getVisibility());
        } finally {
            // Restarting the server in finally runs whether or not the assertions pass.
            server.stop();
            startServer();
        }
    }
}
