/*
 * Supplies an OkHttpClient through the Factory interface by fetching an HttpLoggingInterceptor
 * from its provider and handing it to the module.
 */
package com.welrovik.instagrids.net.di;

import com.welrovik.basecomponents.utils.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * This is a dagger.internal code generated
 * implementation of the {@link OkHttpClientModule#okHttpClient(HttpLoggingInterceptor)} method.
 */
public final class OkHttpClientModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpClientModule_OkHttpClientFactory(OkHttpClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is consulted on every call and nothing is cached here, so each
    // get() calls the module again.
    return okHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static OkHttpClientModule_OkHttpClientFactory create(OkHttpClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new OkHttpClientModule_OkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  /**
   * Static entry point that works without a Factory instance; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static OkHttpClient okHttpClient(OkHttpClientModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        instance.okHttpClient(httpLoggingInterceptor));
  }
}
