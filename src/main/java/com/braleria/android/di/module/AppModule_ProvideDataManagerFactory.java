/*
 * Dagger factory for the DataManager binding: it passes the AppDataManager from its provider to
 * the held AppModule instance's provideDataManager. Code that asks for DataManager gets whatever
 * that method returns for the AppDataManager. A null result throws a NullPointerException through
 * checkNotNull.
 */
package com.braleria.android.di.module;

import com.braleria.android.data.AppDataManager;
import com.braleria.android.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Needs the AppModule instance because provideDataManager is an instance method.
 */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // The AppDataManager provider is asked on every call; whether it returns the same instance
    // depends on how that provider was built.
    return Preconditions.checkNotNull(
        module.provideDataManager(appDataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDataManagerFactory create(
      AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  /**
   * The static form, for callers that already have the module and an AppDataManager.
   */
  public static DataManager proxyProvideDataManager(
      AppModule instance, AppDataManager appDataManager) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(appDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
