/*
 * Dagger factory that builds a Retrofit instance from ConfigModule. get first asks the
 * OkHttpClient provider for a client and then passes it to the module. The static provideRetrofit
 * rejects a null result with a NullPointerException. Nothing is cached here, so whether repeated
 * calls share one Retrofit or one client depends on the module and on the provider.
 */
package com.welrovik.instagrids.net.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ConfigModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ConfigModule_ProvideRetrofitFactory(ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on every get, so this provider decides whether calls share one
    // OkHttpClient.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static ConfigModule_ProvideRetrofitFactory create(ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ConfigModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Takes the client directly, so callers that already hold one can skip the provider.
   */
  public static Retrofit provideRetrofit(ConfigModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
