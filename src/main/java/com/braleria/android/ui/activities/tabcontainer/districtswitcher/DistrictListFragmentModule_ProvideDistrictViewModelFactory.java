/*
 * Exposes provideViewModelFactory as a Dagger Factory that depends on a DistrictViewModel
 * provider. Each get first obtains a view model from that provider and then asks the module to
 * wrap it. A null result is rejected with a NullPointerException. create stores the module and
 * provider unchanged.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DistrictListFragmentModule_ProvideDistrictViewModelFactory
    implements Factory<ViewModelProvider.Factory> {
  private final DistrictListFragmentModule module;

  private final Provider<DistrictViewModel> districtViewModelProvider;

  public DistrictListFragmentModule_ProvideDistrictViewModelFactory(
      DistrictListFragmentModule module, Provider<DistrictViewModel> districtViewModelProvider) {
    this.module = module;
    this.districtViewModelProvider = districtViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider is asked on every get, so repeated calls wrap view models the provider returns
    // anew rather than one shared instance.
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(districtViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DistrictListFragmentModule_ProvideDistrictViewModelFactory create(
      DistrictListFragmentModule module, Provider<DistrictViewModel> districtViewModelProvider) {
    return new DistrictListFragmentModule_ProvideDistrictViewModelFactory(
        module, districtViewModelProvider);
  }

  /**
   * Takes an already built DistrictViewModel rather than a provider, and returns the null-checked
   * factory from provideViewModelFactory.
   */
  public static ViewModelProvider.Factory proxyProvideDistrictViewModel(
      DistrictListFragmentModule instance, DistrictViewModel districtViewModel) {
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(districtViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
