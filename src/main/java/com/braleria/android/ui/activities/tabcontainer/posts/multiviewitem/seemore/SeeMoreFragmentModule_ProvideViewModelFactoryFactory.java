/*
 * Chains two providers. The SeeMoreViewModel provider feeds provideViewModelFactory, so the
 * factory the fragment gets is built around whatever view model that provider returns at that
 * moment. Each get() builds a new wrapper.
 */
package com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ViewModelProvider.Factory. It resolves SeeMoreViewModel from its provider on every
 * get() call and then asks the module to wrap it.
 */
public final class SeeMoreFragmentModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The module that builds the ViewModelProvider.Factory.
   */
  private final SeeMoreFragmentModule module;

  /**
   * Read on each get(), so each Factory can wrap a different SeeMoreViewModel instance.
   */
  private final Provider<SeeMoreViewModel> seeMoreViewModelProvider;

  public SeeMoreFragmentModule_ProvideViewModelFactoryFactory(
      SeeMoreFragmentModule module, Provider<SeeMoreViewModel> seeMoreViewModelProvider) {
    this.module = module;
    this.seeMoreViewModelProvider = seeMoreViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A null from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(seeMoreViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeeMoreFragmentModule_ProvideViewModelFactoryFactory create(
      SeeMoreFragmentModule module, Provider<SeeMoreViewModel> seeMoreViewModelProvider) {
    return new SeeMoreFragmentModule_ProvideViewModelFactoryFactory(module, seeMoreViewModelProvider);
  }

  /**
   * Same call and null check as get(), but it takes a ready view model instead of a provider.
   */
  public static ViewModelProvider.Factory proxyProvideViewModelFactory(
      SeeMoreFragmentModule instance, SeeMoreViewModel seeMoreViewModel) {
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(seeMoreViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
