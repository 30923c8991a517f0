/*
 * Adapts DynamicTabsModule's view-model-factory method to Dagger's Factory interface: get resolves
 * a view model from its provider, passes it to the module and turns a null result into a
 * NullPointerException with the given message. The static proxy does the same for a view model the
 * caller already holds.
 */
package com.braleria.android.ui.activities.tabcontainer.dynamictabs;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicTabsModule_ProvideDynamicTabsViewModelFactory
    implements Factory<ViewModelProvider.Factory> {
  private final DynamicTabsModule module;

  private final Provider<DynamicTabsViewModel> dynamicTabsViewModelProvider;

  public DynamicTabsModule_ProvideDynamicTabsViewModelFactory(
      DynamicTabsModule module, Provider<DynamicTabsViewModel> dynamicTabsViewModelProvider) {
    this.module = module;
    this.dynamicTabsViewModelProvider = dynamicTabsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get asks the provider again, so repeated calls may return factories around different
    // view models if that provider builds a new one each time.
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(dynamicTabsViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DynamicTabsModule_ProvideDynamicTabsViewModelFactory create(
      DynamicTabsModule module, Provider<DynamicTabsViewModel> dynamicTabsViewModelProvider) {
    return new DynamicTabsModule_ProvideDynamicTabsViewModelFactory(
        module, dynamicTabsViewModelProvider);
  }

  public static ViewModelProvider.Factory proxyProvideDynamicTabsViewModel(
      DynamicTabsModule instance, DynamicTabsViewModel dynamicTabsViewModel) {
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(dynamicTabsViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
