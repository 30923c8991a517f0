/*
 * The factory holds one module and two providers; create() and the constructor build it the same
 * way. get() asks both providers again on every call, so whether the DataManager and
 * SchedulerProvider are shared is decided by those providers, not here.
 */
package com.braleria.android.ui.activities.login;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls LoginActivityModule.provideLoginViewModel on every get(), so each call builds a new LoginViewModel.
 * A null from the module throws NullPointerException with the message shown.
 */
public final class LoginActivityModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LoginActivityModule_ProvideLoginViewModelFactory(
      LoginActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LoginViewModel get() {
    // Dependencies are pulled in argument order, DataManager first and then SchedulerProvider,
    // before the module runs.
    return Preconditions.checkNotNull(
        module.provideLoginViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only forwards to the constructor and checks none of its arguments, so a null module
   * shows up only at the first get().
   */
  public static LoginActivityModule_ProvideLoginViewModelFactory create(
      LoginActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LoginActivityModule_ProvideLoginViewModelFactory(
        module, dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the module and both dependencies.
   */
  public static LoginViewModel proxyProvideLoginViewModel(
      LoginActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Unlike get(), no provider is consulted; the given objects go to the module as they are.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
