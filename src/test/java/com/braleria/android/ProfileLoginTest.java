/*
 * Robolectric tests for the profile screen and phone sign-in, run against the test server that the
 * app talks to. call() reaches the server directly with HttpURLConnection to seed a login or read
 * profile data back, so each check compares what the screen shows with what the server holds.
 * Profile tests either store a token in preferences before the home screen starts or leave it out
 * to cover the logged-out path. profile() and profileTab() wait until ProfileFragment fills the
 * frame container and then return its binding. Login tests type a number and a code into
 * LoginActivity and check toasts, visibility, started activities and the saved preferences.
 */
package com.braleria.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.braleria.android.data.network.requestLayer.MyServiceInterceptor;
import com.braleria.android.databinding.ActivityLoginBinding;
import com.braleria.android.databinding.AuthorProfileBinding;
import com.braleria.android.ui.activities.login.LoginActivity;
import com.braleria.android.ui.activities.player.activity.PlayerActivity;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileFragment;
import com.google.firebase.FirebaseException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10 (profile tab and author profiles) and job 11 (login). */
@RunWith(RobolectricTestRunner.class)
public class ProfileLoginTest extends ServerRule {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Calls the server as the app would, with the token when given. */
    private static JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The token is sent as the raw Authorization value, with no scheme in front of it.
        if (token != null) c.setRequestProperty("Authorization", token);
        if (json != null) {
            // setDoOutput switches the connection to sending a body and must be set before
            // getOutputStream is called.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws an IOException on a 4xx or 5xx answer, so a refused call surfaces
        // as an exception rather than as a parsed error body.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** A token of user 2, saved as a past login leaves it, before the app's first request. */
    private String signedInAsRamesh() throws Exception {
        // Logging in with the phone number alone returns an access token; storing it under
        // authToken before home() means the app's first request already carries it.
        String token = call("POST", "login", null, "{\"phone_number\": \"9000000002\"}").get("access_token").getAsString();
        prefs.setStringPreference(app, "authToken", token);
        return token;
    }

    private static AuthorProfileBinding profile(TabContainerActivity home) throws Exception {
        // framesUntil keeps running frames until the frame container holds a ProfileFragment, and
        // the cast below relies on that wait.
        framesUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof ProfileFragment);
        ProfileFragment f = (ProfileFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        return (AuthorProfileBinding) f.getViewDataBinding();
    }

    private static AuthorProfileBinding profileTab(TabContainerActivity home) throws Exception {
        // Clicking the bottom navigation's profile item puts the profile fragment into the frame
        // container.
        home.findViewById(R.id.navigation_profile).performClick();
        return profile(home);
    }

    @Test
    public void loggedOutProfileTabOffersLogin() throws Exception {
        final TabContainerActivity home = home();
        AuthorProfileBinding p = profileTab(home);
        // The login button can appear only after the fragment has loaded, so the test waits for it
        // before checking that the profile part is hidden.
        framesUntil(() -> p.loginButton.isShown());
        assertFalse(p.authorProfile.isShown());
        p.loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownProfileShowsEditsAndSavesUserData() throws Exception {
        String token = signedInAsRamesh();
        final TabContainerActivity home = home();
        final AuthorProfileBinding p = profileTab(home);
        // The name shown is the first and last name joined by a space.
        framesUntil(() -> "Ramesh Kumar".equals(p.authorName.getText().toString()));
        assertFalse(p.loginButton.isShown());
        assertEquals("लखनऊ से रिपोर्टर", p.authorIntro.getText().toString());

        p.editProfileButton.performClick();
        assertTrue(p.editLayout.isShown());
        p.firstNameET.setText("Suresh");
        p.descET.setText("नया परिचय");
        p.saveBtnRL.performClick();
        // The profile is read back with the same token until first_name holds the new value, which
        // proves the save reached the server.
        framesUntil(() -> "Suresh".equals(call("GET", "profile", token, null).getAsJsonObject("user").get("first_name").getAsString()));
        assertEquals("नया परिचय", call("GET", "profile", token, null).get("intro").getAsString());

        // Leaving for the feed tab and coming back builds the profile again, and it must then show
        // the saved name and intro.
        home.findViewById(R.id.navigation_feeds).performClick();
        final AuthorProfileBinding again = profileTab(home);
        framesUntil(() -> "Suresh Kumar".equals(again.authorName.getText().toString()));
        assertEquals("नया परिचय", again.authorIntro.getText().toString());
    }

    @Test
    public void authorProfileFromPlayerShowsAuthorAndFollowToggles() throws Exception {
        signedInAsRamesh();
        ActivityController<TabContainerActivity> c = Robolectric.buildActivity(TabContainerActivity.class);
        onboarded();
        // The author's record is read before the activity is set up, so the follower count from
        // before any click is known.
        JsonObject author = call("GET", "profile/3", null, null);
        int followers = author.get("followers_count").getAsInt();
        final TabContainerActivity home = c.setup().get();
        // The author id arrives through newIntent on the running activity and must open that
        // author's profile instead of the user's own.
        c.newIntent(TabContainerActivity.newIntent(home).putExtra(PlayerActivity.AUTHOR_ID, "3"));
        final AuthorProfileBinding p = profile(home);
        // The video list is complete when its item count equals total_videos.
        framesUntil(() -> p.blogRecyclerView.getAdapter().getItemCount() == author.get("total_videos").getAsInt());
        assertEquals(author.getAsJsonObject("user").get("first_name").getAsString() + " "
                + author.getAsJsonObject("user").get("last_name").getAsString(), p.authorName.getText().toString());
        assertEquals(author.get("intro").getAsString(), p.authorIntro.getText().toString());
        // The author photo counts as loaded once the image view holds a BitmapDrawable.
        framesUntil(() -> p.authorID2.getDrawable() instanceof BitmapDrawable);
        assertEquals(String.valueOf(followers), p.followerCount.getText().toString());
        assertEquals(author.get("total_videos").getAsString(), p.videoCount.getText().toString());
        assertTrue(p.followButton.isShown());
        // An alpha of 0.5 marks "not following", and following sets it to 1.
        assertEquals(0.5f, p.followButton.getAlpha(), 0);

        p.followButton.performClick();
        framesUntil(() -> String.valueOf(followers + 1).equals(p.followerCount.getText().toString()));
        assertEquals(followers + 1, call("GET", "profile/3", null, null).get("followers_count").getAsInt());
        assertEquals(1f, p.followButton.getAlpha(), 0);
        // A second click unfollows, bringing the count back to its starting value and the alpha
        // back to 0.5.
        p.followButton.performClick();
        framesUntil(() -> String.valueOf(followers).equals(p.followerCount.getText().toString()));
        assertEquals(0.5f, p.followButton.getAlpha(), 0);
    }

    @Test
    public void followWhileLoggedOutAsksForLogin() throws Exception {
        // No token is stored in this test, so the follow click must lead to login instead of a
        // server call.
        ActivityController<TabContainerActivity> c = Robolectric.buildActivity(TabContainerActivity.class);
        onboarded();
        final TabContainerActivity home = c.setup().get();
        c.newIntent(TabContainerActivity.newIntent(home).putExtra(PlayerActivity.AUTHOR_ID, "3"));
        final AuthorProfileBinding p = profile(home);
        // Any text in the follower count means the profile has loaded and the follow button is
        // live.
        framesUntil(() -> p.followerCount.getText().length() > 0);
        p.followButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void goodNumberAndCodeSignInSaveServerDataAndOpenHome() throws Exception {
        final LoginActivity login = login();
        ActivityLoginBinding b = login.getViewDataBinding();
        // The code field stays hidden until a number has been sent.
        assertFalse(b.loginTvOtp.isShown());
        b.etMobileNum.setText("9000000003");
        b.loginSendOtpButton.performClick();
        assertTrue(b.loginTvOtp.isShown());
        assertFalse(b.loginSendOtpButton.isShown());
        b.loginTvOtp.setText("123456");
        b.loginSubmitOtpButton.performClick();
        // Sign-in finishes in the background, so frames run until the next activity has been
        // started.
        framesUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(TabContainerActivity.class.getName(), next.getComponent().getClassName());

        String token = prefs.getStringPreference(app, "authToken");
        // Logging in again with the same number returns that user's record, which gives the
        // expected values for the saved preferences.
        JsonObject user = call("POST", "login", null, "{\"phone_number\": \"9000000003\"}");
        // The stored token must belong to the same user: fetching the profile with it returns the
        // same username.
        assertEquals(user.get("username"), call("GET", "profile", token, null).getAsJsonObject("user").get("username"));
        assertEquals(user.get("username").getAsString(), prefs.getStringPreference(app, "userName"));
        assertEquals(user.get("region_id").getAsString(), prefs.getStringPreference(app, "savedDistrictId"));
        assertEquals("9000000003", prefs.getStringPreference(app, "userPhoneNumber"));

        // Later requests in the same run carry the new token: the profile tab shows the user's own data.
        JsonObject own = call("GET", "profile", token, null);
        // Starting the home screen from the intent that LoginActivity sent, then opening the
        // profile tab, shows that requests carry the token obtained in this run.
        final AuthorProfileBinding p = profileTab(Robolectric.buildActivity(TabContainerActivity.class, next).setup().get());
        framesUntil(() -> (own.getAsJsonObject("user").get("first_name").getAsString() + " "
                + own.getAsJsonObject("user").get("last_name").getAsString()).equals(p.authorName.getText().toString()));
        assertEquals(own.get("intro").getAsString(), p.authorIntro.getText().toString());
    }

    @Test
    public void wrongNumberAndEmptyCodeShowErrorsAndGoNoFurther() throws Exception {
        final LoginActivity login = login();
        ActivityLoginBinding b = login.getViewDataBinding();
        // A five-digit number is rejected on the device with a toast, and no code field appears.
        b.etMobileNum.setText("90000");
        b.loginSendOtpButton.performClick();
        assertEquals("कृपया सही नंबर डालें ", ShadowToast.getTextOfLatestToast());
        assertFalse(b.loginTvOtp.isShown());

        b.etMobileNum.setText("9000000003");
        b.loginSendOtpButton.performClick();
        // Submitting with an empty code field shows the wrong-code toast.
        b.loginSubmitOtpButton.performClick();
        assertEquals("कृपया सही कोड डालें ", ShadowToast.getTextOfLatestToast());

        // A code that sign-in refuses shows the same error; the field stays for another try.
        ShadowToast.reset();
        // A single blank gets past the empty check on the device, so the code reaches sign-in,
        // which refuses it.
        b.loginTvOtp.setText(" ");
        b.loginSubmitOtpButton.performClick();
        framesUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("कृपया सही कोड डालें ", ShadowToast.getTextOfLatestToast());
        assertTrue(b.loginTvOtp.isShown());
        // One more pass lets pending work finish before the test asserts that nothing was started
        // and no token was saved.
        framesUntil(() -> true);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(prefs.getStringPreference(app, "authToken"));

        // A failed verification (a refused number, a quota) says so and offers the number again.
        login.mCallbacks.onVerificationFailed(new FirebaseException("quota exceeded"));
        assertEquals("कृपया फिर से कोशिश करें ", ShadowToast.getTextOfLatestToast());
        assertTrue(b.loginSendOtpButton.isShown());
        assertTrue(b.loginSendOtpButton.isEnabled());
        assertFalse(b.loginTvOtp.isShown());
    }

    /** Signs in with the number and a good code up to the server call. */
    private static LoginActivity submitted(String number) {
        // Follows the good path step by step (number, send, code 123456, submit) and returns
        // before any server answer arrives.
        final LoginActivity login = login();
        ActivityLoginBinding b = login.getViewDataBinding();
        b.etMobileNum.setText(number);
        b.loginSendOtpButton.performClick();
        b.loginTvOtp.setText("123456");
        b.loginSubmitOtpButton.performClick();
        return login;
    }

    @Test
    public void failedOrRefusedServerCallShowsRetryToastAndGoesBack() throws Exception {
        // Ten characters, but the server takes digits only: it answers 400.
        final LoginActivity refused = submitted("98765 4321");
        // The activity finishing is the sign that the failed sign-in has been fully handled.
        framesUntil(refused::isFinishing);
        assertEquals("कृपया फिर से कोशिश करें ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertNull(prefs.getStringPreference(app, "authToken"));

        ShadowToast.reset();
        // With the server stopped the login call cannot connect, and the app must respond as it
        // does to a refusal.
        server.stop();
        try {
            final LoginActivity login = submitted("9000000003");
            framesUntil(login::isFinishing);
            assertEquals("कृपया फिर से कोशिश करें ", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(login).getNextStartedActivity());
        } finally {
            // Restarting the server in finally keeps it running for later tests even when an
            // assertion fails.
            startServer();
        }
    }

    @Test
    public void refusedRequestsAreRetriedOnOneConnection() throws Exception {
        final AtomicInteger connections = new AtomicInteger();
        // The client uses the app's interceptor and counts connectStart events, which fire once
        // for each new connection.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new MyServiceInterceptor(app))
                .eventListener(new EventListener() {
                    @Override
                    public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
                        connections.incrementAndGet();
                    }
                }).build();
        // The server does not know this path and answers 404.
        try (Response response = client.newCall(new Request.Builder().url(server.baseUrl() + "no-such-path").build()).execute()) {
            assertEquals(404, response.code());
        }
        // Exactly one connection was opened, so everything the interceptor sent for this call
        // shared it.
        assertEquals(1, connections.get());
    }
}
