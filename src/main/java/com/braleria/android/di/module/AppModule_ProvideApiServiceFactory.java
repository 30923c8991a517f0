/*
 * Dagger factory that produces an ApiService by calling the static AppModule.provideApiService
 * with an OkHttpClient and a Gson taken from their providers. Because that method is static, no
 * module instance is kept. checkNotNull turns a null result into a NullPointerException carrying
 * the shown message.
 */
package com.braleria.android.di.module;

import com.google.gson.Gson;
import com.braleria.android.data.network.requestLayer.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the ApiService from the shared OkHttpClient and Gson.
 */
public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiService get() {
    // Nothing is cached here: each get() asks both providers and calls the module method again.
    return Preconditions.checkNotNull(
        AppModule.provideApiService(okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideApiServiceFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * The same call without providers, for callers that already hold both dependencies.
   */
  public static ApiService proxyProvideApiService(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(
        AppModule.provideApiService(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
