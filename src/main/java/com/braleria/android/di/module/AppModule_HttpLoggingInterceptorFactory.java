/*
 * Exposes AppModule.provideHttpLoggingInterceptor as a Factory. That method is static and takes no
 * inputs, so the factory holds no state and one shared instance serves all callers.
 */
package com.braleria.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_HttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
    /**
     * Because the factory is stateless, this single instance is enough.
     */
    private static final AppModule_HttpLoggingInterceptorFactory INSTANCE =
            new AppModule_HttpLoggingInterceptorFactory();

    /**
     * Each call returns a newly configured interceptor.
     */
    @Override
    public HttpLoggingInterceptor get() {
        return Preconditions.checkNotNull(
                AppModule.provideHttpLoggingInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_HttpLoggingInterceptorFactory create() {
        return INSTANCE;
    }

    /**
     * Direct call with the same null check, for use without a factory object.
     */
    public static HttpLoggingInterceptor proxyHttpLoggingInterceptor() {
        return Preconditions.checkNotNull(
                AppModule.provideHttpLoggingInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
