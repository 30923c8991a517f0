/*
 * Registers a Dagger subcomponent for DistrictListFragment that installs
 * DistrictListFragmentModule, so a fragment injected through it receives that module's adapter and
 * view-model factory. The private constructor keeps this holder class from being instantiated.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents =
      DistrictListFragmentProvider_ProvideDistrictFragmentFactory.DistrictListFragmentSubcomponent
          .class
)
public abstract class DistrictListFragmentProvider_ProvideDistrictFragmentFactory {
  private DistrictListFragmentProvider_ProvideDistrictFragmentFactory() {}

  /** Binder for {@link DistrictListFragment}. */
  @Subcomponent(modules = DistrictListFragmentModule.class)
  public interface DistrictListFragmentSubcomponent
      extends AndroidInjector<DistrictListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DistrictListFragment> {}
  }
}
