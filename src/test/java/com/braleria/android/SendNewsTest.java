/*
 * Robolectric tests for sending a news video from the toolbar's upload button. Choosing a video
 * first fetches a signed upload URL and then starts a picker, which the Gallery provider answers
 * with a test file. Submitting shows a ProgressDialog and starts FileUploadServiceHelper.
 * deliver() plays the system's part by running the service with the intent the app started.
 * Results are then read from dialogs, toasts, the fragment shown and the server. galleryAndHome
 * runs before each test: it writes the 40000-byte video, registers the gallery and opens the home
 * screen once the coins read 100.
 */
package com.braleria.android;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.helpers.FileUploadServiceHelper;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsFragment;
import com.braleria.android.ui.activities.tabcontainer.videoUpload.VideoUploadFragment;
import com.braleria.android.utils.CommonUtils;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: send news from the toolbar's upload button through VideoUploadFragment and the upload service. */
@RunWith(RobolectricTestRunner.class)
public class SendNewsTest extends ServerRule {
    private static final String FILL_FORM = "कृपया फॉर्म पूरा भरें।";
    /**
     * This is the only URI the gallery resolves; any other id gives an empty cursor.
     */
    private static final Uri PICKED = Uri.parse("content://media/external/video/media/7");
    /**
     * The field is static so that the provider, which Robolectric builds from its class, can read
     * the file written in setup.
     */
    private static File video;

    private final Application app = RuntimeEnvironment.getApplication();
    private TabContainerActivity home;

    /** The gallery: one video row, PICKED, whose data column is the file the test wrote. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns a single DATA column, with one row holding the test file's path for PICKED and
         * no rows for any other URI.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA});
            if (uri.equals(PICKED)) c.addRow(new Object[]{video.getPath()});
            return c;
        }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void galleryAndHome() throws Exception {
        video = File.createTempFile("clip", ".mp4");
        video.deleteOnExit();
        // The file is 40000 zero bytes; the content does not matter, only the size checked after
        // the upload.
        Files.write(video.toPath(), new byte[40000]);
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // The media player shadow reports the file as 125000 ms long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(125000, 0));

        // firstLaunch set to false and a saved district let the home screen start as it does for a
        // returning user.
        prefs.setBooleanPreference(app, "firstLaunch", false);
        prefs.setStringPreference(app, "savedDistrictId", "d1");
        prefs.setStringPreference(app, "savedDistrictName", "लखनऊ");
        home = Robolectric.buildActivity(TabContainerActivity.class).setup().get();
        // 100 coins on screen means the home data has loaded, and the coin checks later start from
        // this total.
        idleUntil(() -> "100".contentEquals(((TextView) home.findViewById(R.id.coins_gained_today)).getText()));
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Opens the upload screen from the toolbar. */
    private VideoUploadFragment openUpload() throws Exception {
        home.getContainerBinding().videoUpload.performClick();
        idleUntil(() -> shown() instanceof VideoUploadFragment);
        return (VideoUploadFragment) shown();
    }

    /** Chooses the video: the picker opens and the gallery hands back the test's file. */
    private void pick(VideoUploadFragment f) throws Exception {
        f.getViewDataBinding().buttonChoose.performClick();
        // The upload URL is fetched before the picker opens, so the wait is on signedUrl.
        idleUntil(() -> f.signedUrl != null);
        Intent picker = shadowOf(home).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("video/*", picker.getType());
        // PICKED is handed back as the picker's result, as the system would return it.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(PICKED));
    }

    private static void fill(VideoUploadFragment f, String headline, String story) {
        ((EditText) f.getView().findViewById(R.id.headline)).setText(headline);
        ((EditText) f.getView().findViewById(R.id.story)).setText(story);
    }

    private static void submit(VideoUploadFragment f) {
        f.getViewDataBinding().upl.performClick();
    }

    /** Plays the host's part: runs the service the app started with the intent it sent. */
    private ServiceController<FileUploadServiceHelper> deliver(Intent intent) {
        // startCommand(0, 1) passes no flags and start id 1.
        return Robolectric.buildService(FileUploadServiceHelper.class, intent).create().startCommand(0, 1);
    }

    /** After a submit: plays the upload service's part and confirms the finished upload; returns the
     *  intent that started the service. */
    private Intent uploadAndConfirm() throws Exception {
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The progress dialog must be showing before the service runs.
        assertTrue(confirm instanceof ProgressDialog && confirm.isShowing());
        Intent start = shadowOf(app).getNextStartedService();
        deliver(start);
        // A different latest dialog means the outcome of the upload is now being shown.
        idleUntil(() -> ShadowDialog.getLatestDialog() != confirm);
        assertFalse(confirm.isShowing());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing the positive button acknowledges the finished upload so the flow can go on.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return start;
    }

    @Test
    public void pickedVideoIsUploadedThenStoryIsCreatedAndFiftyCoinsTaken() throws Exception {
        VideoUploadFragment f = openUpload();
        pick(f);
        // The signed URL points at the test server's upload path, which keeps whatever is sent to
        // it.
        assertTrue(f.signedUrl.startsWith(server.baseUrl() + "upload/"));
        assertEquals(View.VISIBLE, f.getViewDataBinding().uploadVideoView.getVisibility());
        // The preview plays the picked URI.
        assertEquals(PICKED.toString(), shadowOf(f.getViewDataBinding().uploadVideoView).getVideoURIString());

        fill(f, "नई सड़क बनी", "गांव में नई सड़क का काम पूरा हुआ");
        submit(f);
        Intent start = uploadAndConfirm();
        assertEquals(video.getPath(), start.getStringExtra(FileUploadServiceHelper.VIDEO_FILE_NAME));
        assertEquals(f.signedUrl, start.getStringExtra(FileUploadServiceHelper.UPLOAD_URL_VIDEO));
        // The stored file holds exactly the 40000 bytes written in setup.
        assertEquals(40000, uploadedSize(f.signedUrl));

        // Once the story is created the app goes back to the tabs, thanks the sender and shows the
        // headline in the feed.
        idleUntil(() -> shown() instanceof DynamicTabsFragment);
        assertEquals("खबर भेजने के लिए धन्यवाद!", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> withText(home.findViewById(R.id.frame_container), "नई सड़क बनी") != null);
        // The feed's reload and the deduction race to the stored total (the app's own order), so
        // the 50 coins taken are read where they are kept: on the server, for this device.
        idleUntil(() -> serverCoins() == 50);
    }

    @Test
    public void storyTheServerRefusesIsNotThankedAndTakesNoCoins() throws Exception {
        VideoUploadFragment f = openUpload();
        pick(f);
        fill(f, "नई सड़क बनी", " ");   // blanks only: the app lets it through, the server refuses it
        submit(f);
        uploadAndConfirm();
        // A refused story gets the retry toast instead of thanks.
        idleUntil(() -> "इंटरनेट चेक करें और फिर से प्रयास करें।".equals(ShadowToast.getTextOfLatestToast()));
        // Running the main looper until idle lets any late navigation happen before the fragment
        // is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof VideoUploadFragment);
        // No coins are taken, so the server still holds 100.
        assertEquals(100, serverCoins());
    }

    @Test
    public void refusedUploadUrlIsToldAndNothingElseHappens() throws Exception {
        // answering starts a server that gives every request a 500 status and an empty JSON
        // object; serveAgain in finally brings back the normal server.
        HttpServer failing = answering(500, "{}");
        try {
            ((BraleRiaApp) app).onCreate();   // a new graph reads the setting
            home = Robolectric.buildActivity(TabContainerActivity.class).setup().get();
            VideoUploadFragment f = openUpload();
            f.getViewDataBinding().buttonChoose.performClick();
            // Without a signed URL the picker never opens, and only the retry toast is shown.
            idleUntil(() -> "इंटरनेट चेक करें और फिर से प्रयास करें।".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(f.signedUrl);
        } finally {
            serveAgain(failing);
        }
    }

    private int serverCoins() throws Exception {
        URLConnection c = new URL(server.baseUrl() + "home/").openConnection();
        // Coins are kept per device, so the request sends the same device id the app uses.
        c.setRequestProperty("Device-id", CommonUtils.getDevId(app));
        // The \A delimiter makes next() return the whole body as one token.
        String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        return new JsonParser().parse(body).getAsJsonObject().get("total_coins").getAsInt();
    }

    @Test
    public void incompleteFormShowsTheToastAndSendsNothing() throws Exception {
        VideoUploadFragment f = openUpload();
        fill(f, "शीर्षक", "खबर");
        submit(f);   // no upload URL and no video yet
        // Each refused submit adds exactly one toast, giving counts of 1 here, then 2, 3 and 4.
        assertEquals(1, ShadowToast.shownToastCount());
        f.getViewDataBinding().buttonChoose.performClick();
        idleUntil(() -> f.signedUrl != null);
        // A cancelled picker comes back with no data.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        submit(f);   // the picker came back without a video
        assertEquals(2, ShadowToast.shownToastCount());
        f.getViewDataBinding().buttonChoose.performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/video/media/8")));
        submit(f);   // the gallery no longer has the video picked
        assertEquals(3, ShadowToast.shownToastCount());
        pick(f);
        fill(f, "", "खबर");
        submit(f);
        // The fourth refusal comes with a video present but an empty headline, and its toast asks
        // for the form to be filled in.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals(FILL_FORM, ShadowToast.getTextOfLatestToast());
        // No dialog was ever shown, so no upload started.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelUploadStopsTheService() throws Exception {
        VideoUploadFragment f = openUpload();
        pick(f);
        fill(f, "शीर्षक", "खबर");
        submit(f);
        // Clearing the started services leaves only what the cancel starts.
        shadowOf(app).clearStartedServices();
        ProgressDialog confirm = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog's positive button cancels the upload.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(FileUploadServiceHelper.class.getName(), stop.getComponent().getClassName());
        // Cancelling sends the stop action to the same service and sets the progress back to 0.
        assertEquals(FileUploadServiceHelper.ACTION_STOP_FOREGROUND_SERVICE, stop.getAction());
        assertEquals(0, confirm.getProgress());
        // Running the stop intent makes the service stop itself.
        assertTrue(shadowOf(deliver(stop).get()).isStoppedBySelf());
    }

    /** The size of the file the server keeps under the signed URL's name. */
    private static int uploadedSize(String signedUrl) throws Exception {
        // The server keeps an upload under the last path segment of the signed URL.
        String name = Uri.parse(signedUrl).getLastPathSegment();
        URLConnection c = new URL(server.baseUrl() + "media/uploads/" + name).openConnection();
        // getContentLength reads the Content-Length header and returns -1 when it is absent.
        return c.getContentLength();
    }
}
