/*
 * Injects SplashActivity's view model. injectMembers asks the provider for a SplashViewModel on
 * each call and passes it to injectMSplashViewModel, which can also be called directly with a view
 * model already in hand.
 */
package com.braleria.android.ui.activities.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's viewModel field directly from this package, so that field must not be made
 * private.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModel> mSplashViewModelProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> mSplashViewModelProvider) {
    this.mSplashViewModelProvider = mSplashViewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashViewModel> mSplashViewModelProvider) {
    return new SplashActivity_MembersInjector(mSplashViewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMSplashViewModel(instance, mSplashViewModelProvider.get());
  }

  public static void injectMSplashViewModel(SplashActivity instance, SplashViewModel mSplashViewModel) {
    // Replaces any earlier value, and a null argument is stored as given.
    instance.viewModel = mSplashViewModel;
  }
}
