/*
 * Turns AppModule.provideCache into a Factory by fetching a Context from its provider on each
 * get() and checking the returned Cache for null.
 */
package com.braleria.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AppModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call constructs a new Cache on the same HttpCache directory, because the factory keeps no
   * instance itself.
   */
  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        AppModule.provideCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideCacheFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideCacheFactory(contextProvider);
  }

  /**
   * Same construction and null check for a caller that already holds a Context.
   */
  public static Cache proxyProvideCache(Context context) {
    return Preconditions.checkNotNull(
        AppModule.provideCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
