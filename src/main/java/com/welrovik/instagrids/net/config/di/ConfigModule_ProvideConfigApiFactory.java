/*
 * Supplies a ConfigApi through the Factory interface. get() pulls a Retrofit from the injected
 * provider and passes it, with the module, to the static provideConfigApi, which calls the module
 * and rejects a null result.
 */
package com.welrovik.instagrids.net.config.di;

import com.welrovik.instagrids.net.config.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final ConfigModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigModule_ProvideConfigApiFactory(ConfigModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    // A Retrofit is fetched on every call, so any caching depends on the provider passed in.
    return provideConfigApi(module, retrofitProvider.get());
  }

  public static ConfigModule_ProvideConfigApiFactory create(ConfigModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConfigModule_ProvideConfigApiFactory(module, retrofitProvider);
  }

  public static ConfigApi provideConfigApi(ConfigModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigApi(retrofit));
  }
}
