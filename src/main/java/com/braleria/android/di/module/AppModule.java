/*
 * Wires the app-wide object graph. The Application, bound as Context, feeds the HTTP cache and the
 * request interceptor, and these together with a logging interceptor build one OkHttpClient. That
 * client backs two Retrofit services, each built from its own base URL passed through
 * AppConstants.getBaseUrl. Bindings marked @Singleton are created once per component and shared,
 * while the scheduler provider is unscoped. Three qualified String bindings supply fixed names,
 * and DataManager is bound to AppDataManager.
 */
package com.braleria.android.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.braleria.android.data.AppDataManager;
import com.braleria.android.data.DataManager;
import com.braleria.android.data.network.requestLayer.ApiService;
import com.braleria.android.data.network.requestLayer.EventsApiService;
import com.braleria.android.data.network.requestLayer.MyServiceInterceptor;
import com.braleria.android.di.ApiInfo;
import com.braleria.android.di.DatabaseInfo;
import com.braleria.android.di.PreferenceInfo;
import com.braleria.android.utils.AppConstants;
import com.braleria.android.utils.SharedPrefsUtils;
import com.braleria.android.utils.rx.AppSchedulerProvider;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * <p>
 * Dagger module for providing dependencies at application level
 **/
@Module
public class AppModule {

    /**
     * The RxJava 2 call adapter lets service methods return Rx types, and requests go through the
     * shared client, so its timeouts, cache and interceptors apply.
     */
    @Provides
    @Singleton
    static ApiService provideApiService(OkHttpClient okHttpClient, Gson gson) {

        return new Retrofit.Builder()
                .baseUrl(AppConstants.getBaseUrl("https://api.newsfeed.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
    }

    /**
     * Same setup as ApiService, differing only in base URL and service interface, and both
     * services reuse the one singleton client.
     */
    @Provides
    @Singleton
    static EventsApiService provideEventsApiService(OkHttpClient okHttpClient, Gson gson) {

        return new Retrofit.Builder()
                .baseUrl(AppConstants.getBaseUrl("https://events.newsfeed.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(EventsApiService.class);
    }

    /**
     * Application interceptors run in the order they are added. MyServiceInterceptor therefore
     * sees each request first, and the logger records the request after that interceptor has
     * changed it.
     */
    @Provides
    @Singleton
    static OkHttpClient provideOkhttp(MyServiceInterceptor myServiceInterceptor,
                                      HttpLoggingInterceptor httpLoggingInterceptor, Cache cache) {

        OkHttpClient.Builder client = new OkHttpClient.Builder();

        // Any connect, write or read that takes longer than 15 seconds fails the call with a
        // timeout.
        client.connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(myServiceInterceptor)
                .addInterceptor(httpLoggingInterceptor);
        return client.build();
    }

    @Provides
    @Singleton
    static Cache provideCache(Context context) {
        // Responses are cached in an HttpCache folder under the app cache directory, and mkdirs
        // creates the folder on first use while leaving an existing one untouched.
        File httpCacheDirectory = new File(context.getCacheDir(), "HttpCache");
        httpCacheDirectory.mkdirs();

        // The maximum size is 10 * 1000 * 1000 = 10,000,000 bytes, and OkHttp evicts the least
        // recently used entries beyond that.
        return new Cache(httpCacheDirectory, 10 * 1000 * 1000); //10 MB
    }

    @Provides
    @Singleton
    static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor(
                        new HttpLoggingInterceptor.Logger() {
                            @Override
                            public void log(String message) {
                                Timber.d(message);
                            }
                        });
        // BODY level logs request and response lines, headers and bodies. Each line goes to Timber
        // at debug level, so the planted Timber trees decide where it appears.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    @Provides
    @Singleton
    static MyServiceInterceptor getServiceInterceptor(Context context) {
        return new MyServiceInterceptor(context);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // This Gson serializes and deserializes only fields annotated with @Expose and skips all
        // other fields in both directions.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    @Provides
    @Singleton
    SharedPrefsUtils providePreferencesHelper() {
        return new SharedPrefsUtils();
    }

    /**
     * The binding has no scope, so each injection point gets a fresh AppSchedulerProvider.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }


    /**
     * Returns the Application passed to AppComponent.Builder.application, so every Context
     * injection receives the application context rather than an activity.
     */
    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application;
    }


    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @ApiInfo
    String provideApiKey() {
        return "YOUR_API_KEY";
    }

    @Provides
    @DatabaseInfo
    String provideDatabaseName() {
        return "braleria";
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return "sharedmojopref";
    }
}
