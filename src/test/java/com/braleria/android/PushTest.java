/*
 * Robolectric tests for MyFirebaseMessagingService. Data messages are handed to onMessageReceived,
 * and the notifications it posts are read back through the shadow NotificationManager. onNewToken
 * is checked through the preferences it writes. receive() runs each delivery on its own thread and
 * joins it, so the notification is normally posted before the assertions run. message() builds a
 * data map whose image_url and target_url point at the test server.
 */
package com.braleria.android;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.braleria.android.helpers.MyFirebaseMessagingService;
import com.braleria.android.ui.activities.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: push messages and tokens given to MyFirebaseMessagingService as the push host gives them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends ServerRule {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One service instance, created through Robolectric, handles every call within a test.
     */
    private final MyFirebaseMessagingService service =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Delivers the message on a worker thread, as the push host does. */
    private void receive(Map<String, String> data) throws Exception {
        Thread host = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        host.start();
        // join waits at most 30 seconds, after which the assertions run whether or not the
        // delivery has finished.
        host.join(30000);
    }

    private Map<String, String> message(String title, String imageUrl) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("body", "पूरी खबर पढ़ें");
        data.put("image_url", imageUrl);
        data.put("target_url", server.baseUrl() + "post/101");
        return data;
    }

    @Test
    public void dataMessagePostsNotificationThatOpensSplashWithItsTarget() throws Exception {
        StringBuilder title = new StringBuilder();
        while (title.length() < 120) title.append("बड़ी खबर ");
        // The server does not have this image, so the notification must post without a picture.
        receive(message(title.toString(), server.baseUrl() + "no-such-image.png"));

        List<Notification> posted = notifications().getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        // A long title is cut to its first 90 characters followed by three dots.
        assertEquals(title.substring(0, 90) + "...", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("पूरी खबर पढ़ें", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(n.extras.get(Notification.EXTRA_PICTURE));
        // Inflating the custom content view shows whether big_icon was given a drawable.
        ImageView icon = n.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.big_icon);
        assertNotNull(icon.getDrawable());
        // A channel must have been created under the id com.braleria.android.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("com.braleria.android"));

        // The saved intent is what a tap on the notification opens: SplashActivity carrying the
        // target URL.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(server.baseUrl() + "post/101", open.getStringExtra("target_url"));
    }

    @Test
    public void imageThatLoadsIsShownAndShortTitleIsKept() throws Exception {
        receive(message("बारिश का अलर्ट", server.baseUrl() + "media/image/alert.png"));
        Notification n = notifications().getAllNotifications().get(0);
        assertEquals("बारिश का अलर्ट", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // An image the server does serve ends up as the big picture extra.
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void messageWithoutDataPostsNothingAndOneWithoutTitleStillPosts() throws Exception {
        // An empty data map posts no notification at all.
        receive(new HashMap<>());
        assertEquals(0, notifications().size());

        Map<String, String> untitled = message(null, "");
        // Removing the title leaves a message with only the body and the links.
        untitled.remove("title");
        receive(untitled);
        Notification n = notifications().getAllNotifications().get(0);
        assertEquals("पूरी खबर पढ़ें", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void newTokenIsStoredSubscribedAndPostedOnce() throws Exception {
        service.onNewToken("token-1");
        assertEquals("token-1", prefs.getStringPreference(app, "fcmToken"));
        // The token is posted in the background, and fcmTokenSent becomes true once that post
        // succeeds.
        idleUntil(() -> prefs.getBooleanPreference(app, "fcmTokenSent", false));
        assertTrue(prefs.getBooleanPreference(app, "subscribed_all", false));
    }

    @Test
    public void failedPostLeavesTokenUnsentAndTheSameTokenPostsNothing() throws Exception {
        server.stop();
        try {
            service.onNewToken("token-2");
            // The sleep gives the background post time to fail, and idleUntil(() -> true) then
            // runs the pending main-thread work.
            Thread.sleep(500);
            idleUntil(() -> true);
            assertEquals("token-2", prefs.getStringPreference(app, "fcmToken"));
            // With true as the default, this check fails unless false is actually stored.
            assertFalse(prefs.getBooleanPreference(app, "fcmTokenSent", true));
        } finally {
            startServer();
        }
        service.onNewToken("token-2");
        Thread.sleep(500);
        idleUntil(() -> true);
        // The same token arriving again, now with the server back, is not posted, so fcmTokenSent
        // stays false.
        assertFalse(prefs.getBooleanPreference(app, "fcmTokenSent", true));
    }
}
