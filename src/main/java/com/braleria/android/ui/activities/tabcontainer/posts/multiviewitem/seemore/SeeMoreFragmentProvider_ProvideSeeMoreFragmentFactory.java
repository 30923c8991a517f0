/*
 * Dagger module that only names a subcomponent. Installing it lets a component create the
 * SeeMoreFragment injector.
 */
package com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Links SeeMoreFragment injection to a subcomponent that installs SeeMoreFragmentModule.
 */
@dagger.Module(subcomponents = SeeMoreFragmentProvider_ProvideSeeMoreFragmentFactory.SeeMoreFragmentSubcomponent.class)
public abstract class SeeMoreFragmentProvider_ProvideSeeMoreFragmentFactory {
  /**
   * Never instantiated; it exists for its annotations.
   */
  private SeeMoreFragmentProvider_ProvideSeeMoreFragmentFactory() {}

  @Subcomponent(modules = SeeMoreFragmentModule.class)
  public interface SeeMoreFragmentSubcomponent extends AndroidInjector<SeeMoreFragment> {
    /**
     * Takes the SeeMoreFragment instance before build() creates the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SeeMoreFragment> {}
  }
}
