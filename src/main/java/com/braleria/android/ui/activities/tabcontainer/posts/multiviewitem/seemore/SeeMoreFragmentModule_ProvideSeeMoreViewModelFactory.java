/*
 * Adapts SeeMoreFragmentModule's view model method to Dagger's Factory interface, so a component
 * can produce SeeMoreViewModel on demand. The constructor only stores the module and the
 * providers. DataManager and SchedulerProvider are fetched when get() runs, so this factory can be
 * built before their bindings can be resolved.
 */
package com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls SeeMoreFragmentModule.provideSeeMoreViewModel on every get(), so each call builds a new
 * SeeMoreViewModel. A null from the module throws NullPointerException with the message shown.
 */
public final class SeeMoreFragmentModule_ProvideSeeMoreViewModelFactory implements Factory<SeeMoreViewModel> {
  /**
   * The module whose provideSeeMoreViewModel builds the view model.
   */
  private final SeeMoreFragmentModule module;

  /**
   * Read on each get() call; the DataManager it yields goes straight into the module method.
   */
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Read on each get() call, right after dataManagerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SeeMoreFragmentModule_ProvideSeeMoreViewModelFactory(
      SeeMoreFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SeeMoreViewModel get() {
    // Order per call: DataManager, then SchedulerProvider, then the module call, then the null
    // check.
    return Preconditions.checkNotNull(
        module.provideSeeMoreViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it stores the same three arguments and does no other
   * work.
   */
  public static SeeMoreFragmentModule_ProvideSeeMoreViewModelFactory create(
      SeeMoreFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SeeMoreFragmentModule_ProvideSeeMoreViewModelFactory(
        module, dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the module and both dependencies.
   */
  public static SeeMoreViewModel proxyProvideSeeMoreViewModel(
      SeeMoreFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // No Provider lookup happens here: the caller passes the module and both dependencies
    // directly.
    return Preconditions.checkNotNull(
        instance.provideSeeMoreViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
