/*
 * injectMembers asks the provider for a LoginViewModel on each call and passes it to the static
 * injectMLoginViewModel, which callers that already hold a view model can use directly. Injecting
 * the same activity twice replaces its viewModel with whatever the provider returns next.
 */
package com.braleria.android.ui.activities.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's viewModel field directly from this package, so that field must not be made
 * private.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> mLoginViewModelProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel> mLoginViewModelProvider) {
    this.mLoginViewModelProvider = mLoginViewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginViewModel> mLoginViewModelProvider) {
    return new LoginActivity_MembersInjector(mLoginViewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMLoginViewModel(instance, mLoginViewModelProvider.get());
  }

  public static void injectMLoginViewModel(LoginActivity instance, LoginViewModel mLoginViewModel) {
    instance.viewModel = mLoginViewModel;
  }
}
