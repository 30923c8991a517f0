/*
 * Builds OkHttpClient through AppModule.provideOkhttp from three providers, one for each input:
 * the service interceptor, the logging interceptor and the cache. Inputs are fetched only when
 * get() runs, so creating this factory builds nothing.
 */
package com.braleria.android.di.module;

import com.braleria.android.data.network.requestLayer.MyServiceInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkhttpFactory implements Factory<OkHttpClient> {
    /**
     * Providers are stored instead of values, so each get() resolves its inputs at call time.
     */
    private final Provider<MyServiceInterceptor> myServiceInterceptorProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private final Provider<Cache> cacheProvider;

    public AppModule_ProvideOkhttpFactory(
            Provider<MyServiceInterceptor> myServiceInterceptorProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<Cache> cacheProvider) {
        this.myServiceInterceptorProvider = myServiceInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Arguments are fetched in parameter order, service interceptor then logging interceptor then
     * cache, and provideOkhttp adds the interceptors in that same order. The factory keeps no
     * client, so every call yields another OkHttpClient with its own connection pool.
     */
    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(
                AppModule.provideOkhttp(
                        myServiceInterceptorProvider.get(),
                        httpLoggingInterceptorProvider.get(),
                        cacheProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static AppModule_ProvideOkhttpFactory create(
            Provider<MyServiceInterceptor> myServiceInterceptorProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<Cache> cacheProvider) {
        return new AppModule_ProvideOkhttpFactory(
                myServiceInterceptorProvider, httpLoggingInterceptorProvider, cacheProvider);
    }

    /**
     * Takes already resolved inputs and applies the same null check, throwing NullPointerException
     * if provideOkhttp returns null.
     */
    public static OkHttpClient proxyProvideOkhttp(
            MyServiceInterceptor myServiceInterceptor,
            HttpLoggingInterceptor httpLoggingInterceptor,
            Cache cache) {
        return Preconditions.checkNotNull(
                AppModule.provideOkhttp(myServiceInterceptor, httpLoggingInterceptor, cache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
