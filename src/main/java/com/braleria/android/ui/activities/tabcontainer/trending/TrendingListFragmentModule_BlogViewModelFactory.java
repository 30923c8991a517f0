/*
 * Dagger factory that turns the module's view model binding into a Factory<TrendingViewModel>. It
 * holds the module and one provider for each dependency. Each get() resolves both providers and
 * hands the values to the module. The static proxy method does the same for callers that already
 * have the values.
 */
package com.braleria.android.ui.activities.tabcontainer.trending;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls TrendingListFragmentModule.provideTrendingViewModel on every get(), so each call builds a new TrendingViewModel.
 * A null from the module throws NullPointerException with the message shown.
 */
public final class TrendingListFragmentModule_BlogViewModelFactory implements Factory<TrendingViewModel> {
  private final TrendingListFragmentModule module;

  /**
   * Resolved again on each get(), so this provider's own scoping decides whether the DataManager
   * is shared.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public TrendingListFragmentModule_BlogViewModelFactory(
      TrendingListFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public TrendingViewModel get() {
    // Java evaluates arguments left to right, so the DataManager is resolved before the
    // SchedulerProvider, and the module is called only after both have been resolved.
    return Preconditions.checkNotNull(
        module.provideTrendingViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor. No instance is cached here, so callers that want a single view
   * model must add their own scoping around the result.
   */
  public static TrendingListFragmentModule_BlogViewModelFactory create(
      TrendingListFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new TrendingListFragmentModule_BlogViewModelFactory(
        module, dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the module and both dependencies.
   */
  public static TrendingViewModel proxyBlogViewModel(
      TrendingListFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideTrendingViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
