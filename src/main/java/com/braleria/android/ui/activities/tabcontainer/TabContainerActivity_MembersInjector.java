/*
 * Fills TabContainerActivity's two injected fields from Dagger providers. injectMembers takes one
 * value from each provider and hands it to the static helpers, which assign the activity's
 * package-private fragmentInjector and viewModel fields directly. Because the fields are written
 * by plain assignment, they cannot be private and the activity must stay in this package.
 */
package com.braleria.android.ui.activities.tabcontainer;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TabContainerActivity_MembersInjector implements MembersInjector<TabContainerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the value assigned to the activity's viewModel field.
   */
  private final Provider<TabContainerViewModel> mFeedViewModelProvider;

  public TabContainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<TabContainerViewModel> mFeedViewModelProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mFeedViewModelProvider = mFeedViewModelProvider;
  }

  public static MembersInjector<TabContainerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<TabContainerViewModel> mFeedViewModelProvider) {
    return new TabContainerActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mFeedViewModelProvider);
  }

  /**
   * Calls get on each provider once per injection, so each activity instance receives whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(TabContainerActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMFeedViewModel(instance, mFeedViewModelProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can assign it without a provider.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      TabContainerActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectMFeedViewModel(
      TabContainerActivity instance, TabContainerViewModel mFeedViewModel) {
    instance.viewModel = mFeedViewModel;
  }
}
