/*
 * Supplies DistrictSwitcherActivityViewModel instances by calling the module's
 * provideDistrictSwitcherViewModel. create() stores the module and providers for DataManager and
 * SchedulerProvider. Then every get() fetches one value from each provider, passes them to the
 * module, and checks the result for null. proxyProvideDistrictSwitcherActivityViewModel makes that
 * same checked call with a module and dependencies the caller already holds, bypassing the
 * providers.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DistrictSwitcherActivityModule.provideDistrictSwitcherViewModel on every get(), so each call builds a new DistrictSwitcherActivityViewModel.
 * A null from the module throws NullPointerException with the message shown.
 */
public final class DistrictSwitcherActivityModule_ProvideDistrictSwitcherActivityViewModelFactory implements Factory<DistrictSwitcherActivityViewModel> {
  private final DistrictSwitcherActivityModule module;

  /**
   * The provider is consulted at each get(), not when the factory is built. Its scoping decides
   * whether two view models see the same DataManager.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public DistrictSwitcherActivityModule_ProvideDistrictSwitcherActivityViewModelFactory(
      DistrictSwitcherActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // The fields are stored without validation. A null module or provider fails with a
    // NullPointerException only when get() first runs.
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DistrictSwitcherActivityViewModel get() {
    // Java evaluates arguments left to right, so the DataManager is obtained before the
    // SchedulerProvider.
    return Preconditions.checkNotNull(
        module.provideDistrictSwitcherViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DistrictSwitcherActivityModule_ProvideDistrictSwitcherActivityViewModelFactory create(
      DistrictSwitcherActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Does the same as the constructor, as a static entry point.
    return new DistrictSwitcherActivityModule_ProvideDistrictSwitcherActivityViewModelFactory(
        module, dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the module and both dependencies.
   */
  public static DistrictSwitcherActivityViewModel proxyProvideDistrictSwitcherActivityViewModel(
      DistrictSwitcherActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // No provider is called; the given instances are handed directly to the module.
    return Preconditions.checkNotNull(
        instance.provideDistrictSwitcherViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
