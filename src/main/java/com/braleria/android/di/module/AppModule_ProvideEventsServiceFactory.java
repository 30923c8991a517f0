/*
 * Dagger factory that builds an EventsApiService through the static
 * AppModule.provideEventsApiService, passing it the OkHttpClient and Gson from the two providers.
 * Because the module method is static, no module instance is kept. checkNotNull makes a null
 * return fail with a NullPointerException instead of reaching the injection site.
 */
package com.braleria.android.di.module;

import com.google.gson.Gson;
import com.braleria.android.data.network.requestLayer.EventsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the EventsApiService from the shared OkHttpClient and Gson.
 */
public final class AppModule_ProvideEventsServiceFactory implements Factory<EventsApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideEventsServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EventsApiService get() {
    // Both dependencies are resolved again on every call, and nothing is cached here.
    return Preconditions.checkNotNull(
        AppModule.provideEventsApiService(okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideEventsServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideEventsServiceFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * The static form, for callers that already hold the client and the Gson.
   */
  public static EventsApiService proxyProvideEventsApiService(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(
        AppModule.provideEventsApiService(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
