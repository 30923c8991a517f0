/*
 * Builds DynamicTabsViewModel instances through the module's provideDynamicTabsViewModel. create()
 * keeps the module and the two providers. Then get() takes the current DataManager and
 * SchedulerProvider from those providers and passes them to the module. proxyDynamicTabsViewModel
 * does the same checked call with caller-held instances.
 */
package com.braleria.android.ui.activities.tabcontainer.dynamictabs;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DynamicTabsModule.provideDynamicTabsViewModel on every get(), so each call builds a new DynamicTabsViewModel.
 * A null from the module throws NullPointerException with the message shown.
 */
public final class DynamicTabsModule_DynamicTabsViewModelFactory implements Factory<DynamicTabsViewModel> {
  private final DynamicTabsModule module;

  /**
   * Read on every get(), so whether a DataManager is shared depends on how this provider is
   * scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public DynamicTabsModule_DynamicTabsViewModelFactory(
      DynamicTabsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Not validated, so a null module or provider surfaces at the first get() as a
    // NullPointerException.
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DynamicTabsViewModel get() {
    // Java evaluates arguments left to right: DataManager first, then SchedulerProvider.
    return Preconditions.checkNotNull(
        module.provideDynamicTabsViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DynamicTabsModule_DynamicTabsViewModelFactory create(
      DynamicTabsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Does the same as the constructor, as a static entry point.
    return new DynamicTabsModule_DynamicTabsViewModelFactory(
        module, dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the module and both dependencies.
   */
  public static DynamicTabsViewModel proxyDynamicTabsViewModel(
      DynamicTabsModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Skips both providers and hands the caller's values to the module.
    return Preconditions.checkNotNull(
        instance.provideDynamicTabsViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
