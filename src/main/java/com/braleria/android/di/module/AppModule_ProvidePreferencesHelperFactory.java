/*
 * Adapts the instance method AppModule.providePreferencesHelper to a Factory whose get() calls it
 * on the stored module and rejects a null result.
 */
package com.braleria.android.di.module;

import com.braleria.android.utils.SharedPrefsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferencesHelperFactory
    implements Factory<SharedPrefsUtils> {
  private final AppModule module;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The factory keeps no instance itself, so every call creates a new SharedPrefsUtils.
   */
  @Override
  public SharedPrefsUtils get() {
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module) {
    return new AppModule_ProvidePreferencesHelperFactory(module);
  }

  /**
   * Static form for callers that hold the module directly.
   */
  public static SharedPrefsUtils proxyProvidePreferencesHelper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
