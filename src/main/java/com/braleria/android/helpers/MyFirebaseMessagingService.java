/*
 * Turns Firebase Cloud Messaging data payloads into system notifications and reports refreshed
 * push tokens to the backend. onMessageReceived records each message in analytics and passes a
 * non-empty data map to createNotification. createNotification builds a fresh builder, fetches an
 * optional image, and on Android O and later hands layout and channel setup to configureBuilderNew
 * before posting. The builder and notification manager are fields shared by those two methods, so
 * both must be set before configureBuilderNew runs. onNewToken stores a changed token, subscribes
 * to the "all" topic until that succeeds once, and uploads the token, tracking success in a
 * preference flag.
 */
package com.braleria.android.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.braleria.android.R;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.network.models.common.Requests.FcmTokenWrapper;
import com.braleria.android.data.network.requestLayer.ApiService;
import com.braleria.android.data.network.requestLayer.MyServiceInterceptor;
import com.braleria.android.ui.activities.splash.SplashActivity;
import com.braleria.android.utils.AppConstants;
import com.braleria.android.utils.SharedPrefsUtils;
import com.squareup.picasso.Picasso;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("unused")
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Recreated for each notification in createNotification and then filled in by
     * configureBuilderNew on newer devices.
     */
    private NotificationCompat.Builder builder;
    /**
     * Fetched from the context on the first notification and kept for later ones;
     * configureBuilderNew uses it without a null check.
     */
    private NotificationManager notifManager;
    /**
     * Every notification is moved to this one channel on Android O and later, replacing the
     * per-message channel ID the builder was created with.
     */
    private final String NOTIFICATION_CHANNEL_ID = "com.braleria.android";
    private String APP_STATE = "app_state";
    private SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();
    private String TAG = MyFirebaseMessagingService.class.getSimpleName();

    /**
     * Gets or creates the high-importance channel, registers it, and fills a collapsed custom
     * layout with title, message and a picture. With an image it also adds an expanded big-picture
     * style. Without one, the collapsed view shows the app logo and no expanded style is set.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void configureBuilderNew(Context context, Bitmap image, String Title, String Message) {

        NotificationChannel notificationChannel = notifManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID);

        // Only a missing channel is created; an existing one is fetched, and its badge and
        // lock-screen settings are applied again before it is registered.
        if (notificationChannel == null) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Daily Pulse", importance);
        }

        //configuring the notification channel
        notificationChannel.setShowBadge(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        notifManager.createNotificationChannel(notificationChannel);

        if (image != null) {
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_collapsed);

            contentView.setTextViewText(R.id.content_title, Title);
            contentView.setTextViewText(R.id.content_text, Message);
            contentView.setImageViewBitmap(R.id.big_icon, image);

            builder
                    .setCustomContentView(contentView)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(image)
                            .bigLargeIcon(image)
                            .setBigContentTitle(Title)
                    );
        } else {
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_collapsed);

            contentView.setTextViewText(R.id.content_title, Title);
            contentView.setTextViewText(R.id.content_text, Message);
            contentView.setImageViewBitmap(R.id.big_icon, BitmapFactory.decodeResource(context.getResources(), R.drawable.braleria_logo));

            builder.setCustomContentView(contentView);
        }

        builder.setChannelId(NOTIFICATION_CHANNEL_ID);
    }

    /**
     * Decodes seven random bytes as UTF-8 into a group key, where invalid sequences become
     * replacement characters, so two notifications rarely share a group.
     */
    private String generateRandomString() {
        byte[] array = new byte[7]; // length is bounded by 7
        new Random().nextBytes(array);
        return new String(array, Charset.forName("UTF-8"));
    }

    public void createNotification(Map<String, String> data, Context context) {
        // Truncation gives an ID from 1,000,000 to 9,999,999; a random value of 0.5 yields
        // 5,500,000. Because notify uses this ID, a repeated value would replace an earlier
        // notification.
        int notificationId = (int) (Math.random() * 9000000 + 1000000);

        // Whole seconds as text, so 3,500 ms becomes "3". It stays the channel only below Oreo,
        // where channels are ignored.
        String chanelId = Long.toString(System.currentTimeMillis() / 1000);

        String Title = data.get("title");

        // Titles of 90 or more characters keep the first 90 plus "...", so a 120-character title
        // becomes 93. A payload without a title keeps it null.
        if (Title != null && Title.length() >= 90) {
            Title = Title.substring(0, 90) + "...";
        }
        String Message = data.get("body");
        String imageUrl = data.get("image_url");


        builder = new NotificationCompat.Builder(context, chanelId);
        Intent resultIntent = new Intent(this, SplashActivity.class);
        // PendingIntents that differ only in extras count as the same one, so with the fixed
        // request code and FLAG_UPDATE_CURRENT a shared action would overwrite earlier
        // notifications' target_url; the per-ID action keeps each tap's own URL.
        resultIntent.setAction("dummy_action_" + notificationId);
        resultIntent.putExtra("target_url", data.get("target_url"));
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        if (notifManager == null)
            notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Bitmap myBitmap = null;

        // A null or empty URL skips loading and falls back to the logo. Picasso's get() loads
        // synchronously; if it throws, loadNotificationBitmap tries three more times, so one image
        // gets up to four attempts before the notification is posted without it.
        if (imageUrl != null) {
            if (!imageUrl.isEmpty()) {
                try {
                    myBitmap = Picasso.get().load(imageUrl).get();
                    Log.d(TAG, "Inside try");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "Inside catch");
                    myBitmap = loadNotificationBitmap(imageUrl, 3);
                }
            }
        }
        // Check if Device is greater than or equal to Oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            configureBuilderNew(context, myBitmap, Title, Message);
        else {
            // Below Oreo, the same layout choice as in configureBuilderNew is made here, with no
            // channel to set up.
            Log.d(TAG, "Inside createNotif 1");
            if (myBitmap != null) {
                RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_collapsed);

                contentView.setTextViewText(R.id.content_title, Title);
                contentView.setTextViewText(R.id.content_text, Message);
                contentView.setImageViewBitmap(R.id.big_icon, myBitmap);

                builder
                        .setCustomContentView(contentView)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(myBitmap)
                                .bigLargeIcon(myBitmap)
                                .setBigContentTitle(Title)
                        );
            } else {
                RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_collapsed);

                contentView.setTextViewText(R.id.content_title, Title);
                contentView.setTextViewText(R.id.content_text, Message);
                contentView.setImageViewBitmap(R.id.big_icon, BitmapFactory.decodeResource(context.getResources(), R.drawable.braleria_logo));

                builder.setCustomContentView(contentView);
            }
        }

        // Settings common to both paths. Sound, vibration and priority take effect below Oreo;
        // from Oreo on, the channel's importance governs alerting. The vibration pattern lists
        // millisecond durations, beginning with a 100 ms wait and then alternating on and off.
        builder
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.mic)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(context.getResources().getColor(R.color.red_notif))
                .setContentTitle(Title)
                .setContentText(Message)
                .setGroup(generateRandomString())
                .setAutoCancel(true);

        Notification notification = builder.build();

        notifManager.notify(notificationId, notification);
    }


    /**
     * Tries a synchronous Picasso load up to tryCount times and returns the first bitmap obtained;
     * after the last failure it returns null. A tryCount of zero or less skips the loop and also
     * returns null. With tryCount 3, failures on attempts 0 and 1 and success on attempt 2 return
     * that bitmap.
     */
    public Bitmap loadNotificationBitmap(String imageUrl, int tryCount) {

        Bitmap bitmap = null;
        for (int i = 0; i < tryCount; i++) {
            try {
                bitmap = Picasso.get().load(imageUrl).get();
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
                if (i == tryCount - 1) {
                    return null;
                }
            }

        }

        return bitmap;
    }


    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).notificationReceived();
        if (remoteMessage.getData() != null)
            AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).sendNotificationData(remoteMessage.getData());
        // Messages with no data entries are counted in analytics above but are not displayed.
        if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            Log.d(TAG, " remote message data is non null");
            createNotification(remoteMessage.getData(), getApplicationContext());
        }
    }

    @Override
    public void onNewToken(final String s) {
        super.onNewToken(s);
        // A missing stored token counts as empty, so the first token received goes on to be saved.
        // An unchanged token returns early and skips both the subscription and the upload.
        String currentToken = new SharedPrefsUtils().getStringPreference(this, "fcmToken");
        if (currentToken == null) currentToken = "";
        if (currentToken.equals(s)) return;

        // fcmTokenSent is cleared before the upload starts, so it stays false unless the request
        // below succeeds.
        sharedPrefsUtils.setStringPreference(this, "fcmToken", s);
        sharedPrefsUtils.setBooleanPreference(this, "fcmTokenSent", false);

        // Runs only while subscribed_all is false and sets it on success, so a failed subscription
        // is tried again on the next new token.
        if (!sharedPrefsUtils.getBooleanPreference(this, "subscribed_all", false)) {

            Context context = this;
            FirebaseMessaging.getInstance().subscribeToTopic("all")
                    .addOnCompleteListener(task -> {
                        String msg = getString(R.string.msg_subscribed);
                        if (!task.isSuccessful()) {
                            msg = getString(R.string.msg_subscribe_failed);
                        } else
                            sharedPrefsUtils.setBooleanPreference(context, "subscribed_all", true);
                    });
        }

        // This client, with 15-second timeouts and MyServiceInterceptor, is built just for this
        // one request.
        OkHttpClient.Builder builder =
                new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new MyServiceInterceptor(this));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.getBaseUrl("https://api.newsportal.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);

        apiService.postFcmToken(new FcmTokenWrapper(sharedPrefsUtils.getStringPreference(this, "fcmToken")))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only a 2xx status marks the token as sent; any other status leaves
                        // fcmTokenSent false.
                        if (response.isSuccessful()) {
                            sharedPrefsUtils.setBooleanPreference(MyFirebaseMessagingService.this, "fcmTokenSent", true);
                        }
                    }

                    // A network failure is ignored, leaving fcmTokenSent false as set before the
                    // request.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }
}
