/*
 * Supplies TabContainerViewModel instances by calling the module's provideTabContainerViewModel.
 * create() pairs the module with a DataManager provider and a SchedulerProvider provider. Then
 * get() pulls one value from each provider and hands both to the module. The static proxy does the
 * same null-checked call with values the caller already has, and touches no provider.
 */
package com.braleria.android.ui.activities.tabcontainer;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls TabContainerActivityModule.provideTabContainerViewModel on every get(), so each call builds a new TabContainerViewModel.
 * A null from the module throws NullPointerException with the message shown.
 */
public final class TabContainerActivityModule_ProvideFeedViewModelFactory implements Factory<TabContainerViewModel> {
  private final TabContainerActivityModule module;

  /**
   * Read on every get(), not at construction, so the provider's scoping decides whether instances
   * are shared between view models.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public TabContainerActivityModule_ProvideFeedViewModelFactory(
      TabContainerActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Nothing is checked here, so a null module or provider surfaces as a NullPointerException at
    // the first get().
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public TabContainerViewModel get() {
    // The DataManager is fetched before the SchedulerProvider, because Java evaluates arguments
    // left to right.
    return Preconditions.checkNotNull(
        module.provideTabContainerViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabContainerActivityModule_ProvideFeedViewModelFactory create(
      TabContainerActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Does the same as the constructor, as a static entry point.
    return new TabContainerActivityModule_ProvideFeedViewModelFactory(
        module, dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the module and both dependencies.
   */
  public static TabContainerViewModel proxyProvideFeedViewModel(
      TabContainerActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // No provider lookups happen here; the caller's instances go straight to the module.
    return Preconditions.checkNotNull(
        instance.provideTabContainerViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
