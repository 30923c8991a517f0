/*
 * Supplies MyServiceInterceptor instances by taking a Context from the given provider, passing it
 * to AppModule.getServiceInterceptor and rejecting a null result.
 */
package com.braleria.android.di.module;

import android.content.Context;

import com.braleria.android.data.network.requestLayer.MyServiceInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetServiceInterceptorFactory implements Factory<MyServiceInterceptor> {
  /**
   * Read on each get() rather than in the constructor, so the Context is resolved only when an
   * interceptor is needed.
   */
  private final Provider<Context> contextProvider;

  public AppModule_GetServiceInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new interceptor on every call because the factory keeps none, and a null result
   * throws NullPointerException with the message shown.
   */
  @Override
  public MyServiceInterceptor get() {
    return Preconditions.checkNotNull(
        AppModule.getServiceInterceptor(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetServiceInterceptorFactory create(Provider<Context> contextProvider) {
    return new AppModule_GetServiceInterceptorFactory(contextProvider);
  }

  /**
   * Static helper for callers that already hold a Context and need no Provider.
   */
  public static MyServiceInterceptor proxyGetServiceInterceptor(Context context) {
    return Preconditions.checkNotNull(
        AppModule.getServiceInterceptor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
