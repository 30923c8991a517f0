/*
 * Declares a Dagger subcomponent that injects DynamicTabsFragment using DynamicTabsModule's
 * bindings, and lists it in this module so an Android injector can build it for that fragment
 * type. The private constructor keeps the holder class from being instantiated.
 */
package com.braleria.android.ui.activities.tabcontainer.dynamictabs;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DynamicTabsProvider_ProvideDynamicTabsFragmentFactory.DynamicTabsFragmentSubcomponent.class)
public abstract class DynamicTabsProvider_ProvideDynamicTabsFragmentFactory {
  private DynamicTabsProvider_ProvideDynamicTabsFragmentFactory() {}

  @Subcomponent(modules = {DynamicTabsModule.class})
  public interface DynamicTabsFragmentSubcomponent extends AndroidInjector<DynamicTabsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DynamicTabsFragment> {}
  }
}
