/*
 * Registers a subcomponent that injects a ProfileFragment using the bindings from ProfileModule.
 * Its Builder is the AndroidInjector builder for that fragment, and the private constructor keeps
 * this class from being instantiated.
 */
package com.braleria.android.ui.activities.tabcontainer.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileProvider_ProvideProfileFragmentFactory.ProfileFragmentSubcomponent.class)
public abstract class ProfileProvider_ProvideProfileFragmentFactory {
  private ProfileProvider_ProvideProfileFragmentFactory() {}

  @Subcomponent(
    modules = ProfileModule.class
  )
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {
    }
  }
}
