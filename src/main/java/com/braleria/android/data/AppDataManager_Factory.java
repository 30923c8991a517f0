/*
 * Factory that builds an AppDataManager from five providers. Each call to get resolves a context,
 * the preferences helper, both API services and a Gson instance, in the constructor's parameter
 * order. It then passes them to a new manager.
 */
package com.braleria.android.data;

import android.content.Context;

import com.google.gson.Gson;
import com.braleria.android.data.network.requestLayer.ApiService;
import com.braleria.android.data.network.requestLayer.EventsApiService;
import com.braleria.android.utils.SharedPrefsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager>{
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsUtils> preferencesHelperProvider;

  private final Provider<ApiService> apiHelperProvider;

  private final Provider<EventsApiService> eventsApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only keeps the providers; no dependency is resolved at construction time.
   */
  public AppDataManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefsUtils> preferencesHelperProvider, Provider<ApiService> apiHelperProvider,
      Provider<EventsApiService> eventsApiServiceProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.eventsApiServiceProvider = eventsApiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppDataManager get() {
    return new AppDataManager(
        contextProvider.get(),
        preferencesHelperProvider.get(),
        apiHelperProvider.get(),
        eventsApiServiceProvider.get(),
        gsonProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static entry point taking the same five
   * providers.
   */
  public static AppDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPrefsUtils> preferencesHelperProvider,
      Provider<ApiService> apiHelperProvider,
      Provider<EventsApiService> eventsApiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new AppDataManager_Factory(
        contextProvider,
        preferencesHelperProvider,
        apiHelperProvider,
        eventsApiServiceProvider,
        gsonProvider);
  }
}
