/*
 * Turns the module's wrapping method into a Dagger Factory. create builds the factory, and
 * proxyProvideBlogViewModel wraps a view model the caller already holds; both paths throw
 * NullPointerException on a null result.
 */
package com.braleria.android.ui.activities.tabcontainer.trending;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ViewModelProvider.Factory. It resolves TrendingViewModel from its provider on every
 * get() call and then asks the module to wrap it.
 */
public final class TrendingListFragmentModule_ProvideBlogViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TrendingListFragmentModule module;

  /**
   * Called on every get(); whether that gives a new view model each time depends on this provider.
   */
  private final Provider<TrendingViewModel> trendingViewModelProvider;

  public TrendingListFragmentModule_ProvideBlogViewModelFactory(
      TrendingListFragmentModule module, Provider<TrendingViewModel> trendingViewModelProvider) {
    this.module = module;
    this.trendingViewModelProvider = trendingViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return Preconditions.checkNotNull(
        module.provideBlogViewModel(trendingViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrendingListFragmentModule_ProvideBlogViewModelFactory create(
      TrendingListFragmentModule module, Provider<TrendingViewModel> trendingViewModelProvider) {
    return new TrendingListFragmentModule_ProvideBlogViewModelFactory(module, trendingViewModelProvider);
  }

  public static ViewModelProvider.Factory proxyProvideBlogViewModel(
      TrendingListFragmentModule instance, TrendingViewModel trendingViewModel) {
    return Preconditions.checkNotNull(
        instance.provideBlogViewModel(trendingViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
