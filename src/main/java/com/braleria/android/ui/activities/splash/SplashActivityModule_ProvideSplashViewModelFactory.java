/*
 * Supplies SplashViewModel instances to the dependency graph through the module's provide method.
 * create() builds the factory from the module and two providers. Then get() asks each provider for
 * its current DataManager and SchedulerProvider and passes them, in that order, to the module.
 * proxyProvideSplashViewModel skips both providers for callers that already hold the values.
 */
package com.braleria.android.ui.activities.splash;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls SplashActivityModule.provideSplashViewModel on every get(), so each call builds a new SplashViewModel.
 * A null from the module throws NullPointerException with the message shown.
 */
public final class SplashActivityModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private final SplashActivityModule module;

  /**
   * This provider is asked again on every get(), so whether view models share one DataManager
   * depends on how this provider is scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SplashActivityModule_ProvideSplashViewModelFactory(
      SplashActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Stored without checks, so a null module or provider fails only at the first get().
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates the arguments left to right, so the DataManager is fetched before the
    // SchedulerProvider.
    return Preconditions.checkNotNull(
        module.provideSplashViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashActivityModule_ProvideSplashViewModelFactory create(
      SplashActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Does the same as the constructor, as a static entry point.
    return new SplashActivityModule_ProvideSplashViewModelFactory(
        module, dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the module and both dependencies.
   */
  public static SplashViewModel proxyProvideSplashViewModel(
      SplashActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideSplashViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
