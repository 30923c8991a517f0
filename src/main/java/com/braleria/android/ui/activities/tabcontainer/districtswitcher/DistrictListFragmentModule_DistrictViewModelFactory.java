/*
 * Builds DistrictViewModel instances for the district list by calling the module's
 * provideDistrictViewModel. create() binds the module to providers of DataManager and
 * SchedulerProvider. Then get() takes a fresh value from each provider and passes them to the
 * module in that order. proxyDistrictViewModel runs the same null-checked call on instances the
 * caller supplies.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DistrictListFragmentModule.provideDistrictViewModel on every get(), so each call builds a new DistrictViewModel.
 * A null from the module throws NullPointerException with the message shown.
 */
public final class DistrictListFragmentModule_DistrictViewModelFactory implements Factory<DistrictViewModel> {
  private final DistrictListFragmentModule module;

  /**
   * Queried on each get() rather than once, so whether instances are shared depends on how the
   * provider is scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public DistrictListFragmentModule_DistrictViewModelFactory(
      DistrictListFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Stored as given. A null module or provider shows up only when get() first runs, as a
    // NullPointerException.
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DistrictViewModel get() {
    // Java evaluates arguments left to right, so the DataManager comes first, then the
    // SchedulerProvider.
    return Preconditions.checkNotNull(
        module.provideDistrictViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DistrictListFragmentModule_DistrictViewModelFactory create(
      DistrictListFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Does the same as the constructor, as a static entry point.
    return new DistrictListFragmentModule_DistrictViewModelFactory(
        module, dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the module and both dependencies.
   */
  public static DistrictViewModel proxyDistrictViewModel(
      DistrictListFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Neither provider is involved; the two passed values reach the module unchanged.
    return Preconditions.checkNotNull(
        instance.provideDistrictViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
