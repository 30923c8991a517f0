/*
 * Wraps ProfileModule.provideViewModelFactory as a Factory. get first asks the ProfileViewModel
 * provider for a view model, then passes it to the module, so the resulting
 * ViewModelProvider.Factory is built around that instance. The static proxy does the same with a
 * view model that the caller supplies. Both reject a null result.
 */
package com.braleria.android.ui.activities.tabcontainer.profile;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ProfileModule module;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  public ProfileModule_ProvideProfileViewModelFactory(ProfileModule module,
      Provider<ProfileViewModel> profileViewModelProvider) {
    this.module = module;
    this.profileViewModelProvider = profileViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model provider is asked on every get call, so each returned factory wraps whatever
    // instance that provider returns at that moment.
    return Preconditions.checkNotNull(module.provideViewModelFactory(profileViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileModule_ProvideProfileViewModelFactory create(ProfileModule module,
      Provider<ProfileViewModel> profileViewModelProvider) {
    return new ProfileModule_ProvideProfileViewModelFactory(module, profileViewModelProvider);
  }

  /**
   * Proxies {@link ProfileModule#provideViewModelFactory(ProfileViewModel)}.
   */
  public static ViewModelProvider.Factory proxyProvideProfileViewModel(ProfileModule instance,
      ProfileViewModel profileViewModel) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(profileViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
