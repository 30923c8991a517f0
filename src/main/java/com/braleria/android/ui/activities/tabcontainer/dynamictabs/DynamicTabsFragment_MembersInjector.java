/*
 * Fills the view model and view-model-factory fields of a DynamicTabsFragment from two providers.
 * injectMembers calls each provider once and passes the result to a static setter that writes the
 * fragment's package-visible field directly.
 */
package com.braleria.android.ui.activities.tabcontainer.dynamictabs;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicTabsFragment_MembersInjector
        implements MembersInjector<DynamicTabsFragment> {
  private final Provider<DynamicTabsViewModel> mDynamicTabsViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public DynamicTabsFragment_MembersInjector(
      Provider<DynamicTabsViewModel> mDynamicTabsViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mDynamicTabsViewModelProvider = mDynamicTabsViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DynamicTabsFragment> create(
      Provider<DynamicTabsViewModel> mDynamicTabsViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new DynamicTabsFragment_MembersInjector(
        mDynamicTabsViewModelProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DynamicTabsFragment instance) {
    // The module's provides methods carry no scope, so the factory injected next may wrap a
    // different view model instance from the one set here; the fragment itself uses this directly
    // injected one.
    injectMDynamicTabsViewModel(instance, mDynamicTabsViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMDynamicTabsViewModel(
      DynamicTabsFragment instance, DynamicTabsViewModel mDynamicTabsViewModel) {
    instance.dynamicTabsViewModel = mDynamicTabsViewModel;
  }

  public static void injectMViewModelFactory(
      DynamicTabsFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.viewModelFactory = mViewModelFactory;
  }
}
