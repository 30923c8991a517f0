/*
 * Android application class that prepares the process, then runs two launch-time jobs against
 * shared preferences. Startup sets up multidex, crash reporting and dependency injection, in that
 * order. The inject call fills the activity injector field that activityInjector hands out. After
 * that, the class sends a stored push token to the server until one send succeeds. It also bumps
 * an open counter and records the first open of each calendar day. The static application
 * reference is set early in onCreate, because every later getNonUiContext call depends on it.
 */
package com.braleria.android.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.braleria.android.data.network.models.common.Requests.FcmTokenWrapper;
import com.braleria.android.data.network.requestLayer.ApiService;
import com.braleria.android.data.network.requestLayer.MyServiceInterceptor;
import com.braleria.android.di.component.DaggerAppComponent;
import com.braleria.android.utils.AppConstants;
import com.braleria.android.utils.SharedPrefsUtils;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.Fabric;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BraleRiaApp extends MultiDexApplication implements HasActivityInjector {
  /**
   * In-memory flag only, read and written through getDownloadStatus and setDownloadStatus; it is
   * false again after each process restart.
   */
  private boolean downloadInProgress = false;
  SharedPrefsUtils preferencesHelper = new SharedPrefsUtils();
  @Inject
  DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
  /**
   * Holds the single Application instance once onCreate has run; getNonUiContext dereferences it,
   * so calling that method earlier throws NullPointerException.
   */
  static Application application;

  public boolean getDownloadStatus() {
    return downloadInProgress;
  }

  public void setDownloadStatus(boolean status) {
    this.downloadInProgress = status;
  }

  public static Context getNonUiContext() {
    return application.getApplicationContext();
  }


  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs in attachBaseContext so the secondary dex files are loaded before onCreate or any other
    // class code in them executes.
    MultiDex.install(this);
  }

  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return activityDispatchingAndroidInjector;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    Fabric.with(this, new Crashlytics());

    // Must precede the preference calls below, all of which reach the context through
    // getNonUiContext.
    application = this;

    // Filling activityDispatchingAndroidInjector here is what lets activityInjector return a
    // non-null injector to activities.
    DaggerAppComponent.builder().application(this).build().inject(this);

    configureCrashReporting();

        /*
         * If value is false the fcm token has not been sent yet and it should be sent to the server.
         */
    if (!preferencesHelper.getBooleanPreference(BraleRiaApp.getNonUiContext(), "fcmTokenSent", false)) {
      // Only reached while fcmTokenSent is false or absent; a null or empty token skips the send,
      // so a later launch checks again.
      String token = preferencesHelper.getStringPreference(this, "fcmToken");
      if (token != null && !token.isEmpty()) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Each phase of the request gets a 15 second limit, and the interceptor adds its
        // processing to this one call.
        httpClient.connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new MyServiceInterceptor(this));

        OkHttpClient client = httpClient.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.getBaseUrl("https://api.newsfeed.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        ApiService myInterface = retrofit.create(ApiService.class);
        Call<ResponseBody> call = myInterface.postFcmToken(new FcmTokenWrapper(preferencesHelper.getStringPreference(this, "fcmToken")));
        // The request runs asynchronously, so onCreate returns without waiting for it.
        call.enqueue(new Callback<ResponseBody>() {
          @Override
          public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            // Only a 2xx response marks the token as sent; an error status or onFailure leaves the
            // flag false, so the next launch resends.
            if (response.isSuccessful()) {
              preferencesHelper.setBooleanPreference(BraleRiaApp.getNonUiContext(), "fcmTokenSent", true);
            }
          }

          @Override
          public void onFailure(Call<ResponseBody> call, Throwable t) {

          }
        });
      }
    }

    /*
     * Counts app opens and stores the last app open date, e.g. 01/01/2018, format MM/dd/yyyy
     */
    preferencesHelper.setIntegerPreference(BraleRiaApp.getNonUiContext(), "appOpenCount", preferencesHelper.getIntegerPreference(BraleRiaApp.getNonUiContext(), "appOpenCount", 0) + 1);
    // Formatting today and parsing it back drops the time of day, so now and lastUpdate compare as
    // whole days.
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
    String currentDate = dateFormat.format(Calendar.getInstance().getTime());
    try {
      Date now = dateFormat.parse(currentDate);
      String lastDate = preferencesHelper.getStringPreference(BraleRiaApp.getNonUiContext(), "lastAppOpened");
      boolean isreset = false;
      // No stored date means the app has never recorded an open, which counts as a new day.
      if (lastDate == null) {
        isreset = true;
      } else {
        Date lastUpdate = dateFormat.parse(lastDate);
        // A stored day before today gives a negative result and triggers the reset; a second open
        // on the same day gives 0, so nothing is rewritten.
        if (lastUpdate.compareTo(now) < 0) {
          isreset = true;
        }
      }
      if (isreset) {
        preferencesHelper.setStringPreference(BraleRiaApp.getNonUiContext(), "lastAppOpened", dateFormat.format(now));
        // Set true only on the first open of each day, together with the new lastAppOpened value.
        preferencesHelper.setBooleanPreference(BraleRiaApp.getNonUiContext(), "isOpenedFirstTimeToday", true);
      }
    } catch (ParseException e1) {

    }
  }

  /**
   * Builds a Crashlytics core with disabled(false), so crash reporting stays on, and registers it
   * with Fabric.
   */
  private void configureCrashReporting() {
    final CrashlyticsCore core = new CrashlyticsCore.Builder()
            .disabled(false)
            .build();
    Fabric.with(this, new Crashlytics.Builder().core(core).build());
  }

}
