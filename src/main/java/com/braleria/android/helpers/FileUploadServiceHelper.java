/*
 * Started service that PUTs a local video file to an upload URL with OkHttp on its own thread.
 * onStartCommand acts on the intent's action: start reads the file path and URL extras and
 * launches the worker, while stop cancels the running call and stops the service. The request body
 * streams the file in 8192-byte chunks and broadcasts the whole percent written each time it
 * changes. A successful response then sends 200, and on any outcome the worker finishes by calling
 * stopSelf. uploadCall is written by the worker and read by cancelUpload on another thread, and it
 * is volatile.
 */
package com.braleria.android.helpers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Uploads the picked video file to the signed upload URL on a background thread. Progress goes out
 * as a local broadcast "local_event" with the percent in the int extra "contentData"; 200 means the
 * upload has finished.
 */
public class FileUploadServiceHelper extends Service {

    /**
     * Only these two actions are acted on; an intent with any other action just returns
     * START_NOT_STICKY.
     */
    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";
    public static final String VIDEO_FILE_NAME = "VIDEO_FILE_NAME";
    public static final String UPLOAD_URL_VIDEO = "UPLOAD_URL_VIDEO";
    public static final String FILTER_ACTION_KEY = "local_event";
    public static final String PROGRESS_KEY = "contentData";
    /**
     * The body reports only 0 to 100, so 200 marks completion as distinct from the last chunk
     * reaching 100.
     */
    public static final int UPLOAD_FINISHED = 200;

    private static final String TAG = "FileUploadService";
    private static final int BUFFER_SIZE = 8192;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Set just before execute and cleared in finally, so cancelUpload finds a call only while one
     * is in flight.
     */
    private volatile Call uploadCall;
    private Thread uploadThread;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; clients drive it only through start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || intent.getAction() == null) {
            return START_NOT_STICKY;
        }
        if (ACTION_START_FOREGROUND_SERVICE.equals(intent.getAction())) {
            // A start while an upload is still running is ignored, so one file is never sent twice
            // at once.
            if (uploadThread == null || !uploadThread.isAlive()) {
                startUpload(intent.getStringExtra(VIDEO_FILE_NAME), intent.getStringExtra(UPLOAD_URL_VIDEO));
            }
        } else if (ACTION_STOP_FOREGROUND_SERVICE.equals(intent.getAction())) {
            cancelUpload();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void startUpload(final String videoFileName, final String uploadUrl) {
        // Missing extras stop the service at once, with no thread started and no broadcast sent.
        if (videoFileName == null || uploadUrl == null) {
            stopSelf();
            return;
        }
        uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                upload(new File(videoFileName), uploadUrl);
            }
        });
        uploadThread.start();
    }

    private void upload(File videoFile, String uploadUrl) {
        Request request = new Request.Builder()
                .url(uploadUrl)
                .put(new ProgressRequestBody(videoFile))
                .build();
        Call call = okHttpClient.newCall(request);
        uploadCall = call;
        // try-with-resources closes the response on every path.
        try (Response response = call.execute()) {
            if (response.isSuccessful()) {
                sendProgress(UPLOAD_FINISHED);
            } else {
                // A non-2xx reply is only logged and no 200 is broadcast, so listeners keep the
                // last percent they received.
                Log.d(TAG, "upload failed with code " + response.code());
            }
        } catch (IOException e) {
            // Also reached after cancelUpload, since a canceled OkHttp call makes execute throw an
            // IOException.
            Log.d(TAG, "upload stopped: " + e.getMessage());
        } finally {
            uploadCall = null;
            // The service is stopped after every upload, whether it succeeded, failed or was
            // canceled.
            stopSelf();
        }
    }

    private void cancelUpload() {
        Call call = uploadCall;
        if (call != null) {
            // Canceling makes execute throw in the worker, which then runs its finally block.
            call.cancel();
        }
        if (uploadThread != null) {
            uploadThread.interrupt();
        }
    }

    private void sendProgress(int progress) {
        Intent intent = new Intent(FILTER_ACTION_KEY);
        intent.putExtra(PROGRESS_KEY, progress);
        // Local broadcasts stay inside the app's own process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Destroying the service also cancels an upload that is still running.
        cancelUpload();
        super.onDestroy();
    }

    /**
     * Streams the file and broadcasts the percent written each time it changes.
     */
    private class ProgressRequestBody extends RequestBody {
        private final File file;

        ProgressRequestBody(File file) {
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            // The type is always sent as video/mp4, whatever the file holds.
            return MediaType.parse("video/mp4");
        }

        @Override
        public long contentLength() {
            // File.length returns 0 for a missing file, and writeTo treats a zero total as 100
            // percent.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            long written = 0;
            // Starting at -1 makes the first chunk always broadcast.
            int lastPercent = -1;
            byte[] buffer = new byte[BUFFER_SIZE];
            // If the file cannot be opened, the FileNotFoundException (an IOException) comes out
            // of execute and lands in upload's catch block.
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    written += read;
                    // Example with 20000 bytes: 8192*100/20000 = 40, then 16384*100/20000 = 81,
                    // then 100. The product is taken as a long, so it does not overflow for large
                    // files.
                    int percent = total > 0 ? (int) (written * 100 / total) : 100;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        sendProgress(percent);
                    }
                }
            }
        }
    }
}
