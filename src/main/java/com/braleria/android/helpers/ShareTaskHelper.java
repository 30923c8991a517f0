/*
 * Each share or save goes through download, which runs a blocking OkHttp call on the io scheduler,
 * streams the body into a file with Okio and delivers that file to a subscriber on the main
 * thread. WhatsApp and Facebook shares write into a "shared" folder of the app cache and hand the
 * file to the target app as a FileProvider content URI with a read grant. downloadFromUrl writes
 * into the public Downloads directory instead. Both success callbacks and onDownloadFailed reset
 * the application's download status, which the caller sets before starting, as PlayerViewModel's
 * share does.
 */
package com.braleria.android.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.network.models.postlisting.Responses.Result;

import java.io.File;
import java.io.IOException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads a post's video off the main thread, then shares it to WhatsApp or Facebook or keeps it
 * in Downloads. Every download clears the app's download status when it ends, success or failure.
 */
public class ShareTaskHelper {

    private static final String WHATSAPP_PACKAGE = "com.whatsapp";
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();
    private Context context;

    /**
     * The stored context is used only by downloadAndSharePostOnWhatsApp; the Facebook and
     * Downloads methods take their own context.
     */
    public static ShareTaskHelper getNewInstance(Context context) {
        ShareTaskHelper shareTaskHelper = new ShareTaskHelper();
        shareTaskHelper.context = context;
        return shareTaskHelper;
    }

    public void downloadAndSharePostOnWhatsApp(Result result) {
        downloadAndShare(context, result, WHATSAPP_PACKAGE);
    }

    public void downloadAndSharePostOnFacebook(Context context, Result result) {
        downloadAndShare(context, result, FACEBOOK_PACKAGE);
    }

    public void downloadFromUrl(String url, String title, Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Each run of characters that are not letters, marks or digits becomes one underscore, so
        // the title "Hello, world!" gives "Hello_world_.mp4" and a null title gives "video.mp4".
        String name = title == null ? "video" : title.replaceAll("[^\\p{L}\\p{M}\\p{N}]+", "_");
        download(url, new File(dir, name + ".mp4"))
                .subscribe(file -> {
                    ((BraleRiaApp) BraleRiaApp.getNonUiContext()).setDownloadStatus(false);
                    Toast.makeText(context, "वीडियो डाउनलोड हो गया", Toast.LENGTH_SHORT).show();
                }, throwable -> onDownloadFailed(context));
    }

    /**
     * Opens a WhatsApp chat with the given number, the message already typed in.
     */
    public void sendMessageToParticularNumber(Context context, String message, String phone) {
        // Every plus sign is removed from the number and the message is URL-encoded, so
        // "+919876543210" is sent as "919876543210".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="
                + phone.replace("+", "") + "&text=" + Uri.encode(message)));
        // Pinning the package means startActivity throws ActivityNotFoundException when WhatsApp
        // is missing, which the catch turns into a toast.
        intent.setPackage(WHATSAPP_PACKAGE);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp इंस्टॉल नहीं है", Toast.LENGTH_SHORT).show();
        }
    }

    private void downloadAndShare(Context context, Result result, String packageName) {
        // The file is named by post id, so sharing the same post again overwrites the same cached
        // file.
        File dir = new File(context.getCacheDir(), "shared");
        download(result.getGistUrl(), new File(dir, "post_" + result.getId() + ".mp4"))
                .subscribe(file -> {
                    ((BraleRiaApp) BraleRiaApp.getNonUiContext()).setDownloadStatus(false);
                    // The authority must match the FileProvider declared for this app as its
                    // package name plus ".fileprovider".
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_TEXT, result.getTitle());
                    // The read grant lets the receiving app open the content URI without any
                    // storage permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setPackage(packageName);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "यह ऐप इंस्टॉल नहीं है", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> onDownloadFailed(context));
    }

    private void onDownloadFailed(Context context) {
        ((BraleRiaApp) BraleRiaApp.getNonUiContext()).setDownloadStatus(false);
        Toast.makeText(context, "ओह हो! इंटरनेट काम नहीं कर रहा है, फिर से प्रयास करें।", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches url into target on the io scheduler and delivers the file on the main thread.
     */
    private Single<File> download(String url, File target) {
        // fromCallable defers the work until subscribe, and subscribeOn puts the blocking
        // execute() on an io thread.
        return Single.fromCallable(() -> {
            Response response = HTTP_CLIENT.newCall(new Request.Builder().url(url).build()).execute();
            try {
                // A non-2xx reply or a missing body is turned into an IOException, so the
                // subscriber's error path runs onDownloadFailed and clears the download status.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("Download failed: " + response.code());
                }
                // mkdirs creates the folder on first use; its false result when the folder already
                // exists is ignored.
                target.getParentFile().mkdirs();
                BufferedSink sink = Okio.buffer(Okio.sink(target));
                sink.writeAll(response.body().source());
                sink.close();
                return target;
            } finally {
                // The finally block closes the response on both success and error, releasing the
                // connection.
                response.close();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
