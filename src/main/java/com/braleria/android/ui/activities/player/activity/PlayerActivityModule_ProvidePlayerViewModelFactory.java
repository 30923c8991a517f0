/*
 * One module and two providers are stored, and create() and the constructor build the factory
 * alike. On every get() the DataManager and SchedulerProvider providers are asked again, so
 * sharing of those objects depends on the providers and not on this factory.
 */
package com.braleria.android.ui.activities.player.activity;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls PlayerActivityModule.providePlayerViewModel on every get(), so each call builds a new PlayerViewModel.
 * A null from the module throws NullPointerException with the message shown.
 */
public final class PlayerActivityModule_ProvidePlayerViewModelFactory implements Factory<PlayerViewModel> {
  private final PlayerActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PlayerActivityModule_ProvidePlayerViewModelFactory(
      PlayerActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PlayerViewModel get() {
    // The DataManager provider is queried before the SchedulerProvider provider, matching the
    // module method's argument order.
    return Preconditions.checkNotNull(
        module.providePlayerViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create forwards to the constructor without checking its arguments, so a null module fails only
   * when get() first runs.
   */
  public static PlayerActivityModule_ProvidePlayerViewModelFactory create(
      PlayerActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new PlayerActivityModule_ProvidePlayerViewModelFactory(
        module, dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the module and both dependencies.
   */
  public static PlayerViewModel proxyProvidePlayerViewModel(
      PlayerActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // No provider is involved here; the given module and dependencies are used as they are.
    return Preconditions.checkNotNull(
        instance.providePlayerViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
