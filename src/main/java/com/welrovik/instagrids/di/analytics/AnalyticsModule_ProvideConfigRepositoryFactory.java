/*
 * Turns a ConfigApi into a ConfigRepository through the module's provideConfigRepository. The
 * ConfigApi provider is read only when get is called, so creating this factory does not yet
 * request a ConfigApi.
 */
package com.welrovik.instagrids.di.analytics;

import com.welrovik.instagrids.common.repositories.ConfigRepository;
import com.welrovik.instagrids.net.config.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final AnalyticsModule module;

  private final Provider<ConfigApi> configApiProvider;

  public AnalyticsModule_ProvideConfigRepositoryFactory(AnalyticsModule module,
      Provider<ConfigApi> configApiProvider) {
    this.module = module;
    this.configApiProvider = configApiProvider;
  }

  @Override
  public ConfigRepository get() {
    // Every call produces a new repository; single-instance behaviour comes only from wrapping
    // this factory.
    return provideConfigRepository(module, configApiProvider.get());
  }

  public static AnalyticsModule_ProvideConfigRepositoryFactory create(AnalyticsModule module,
      Provider<ConfigApi> configApiProvider) {
    return new AnalyticsModule_ProvideConfigRepositoryFactory(module, configApiProvider);
  }

  // Rejects a null result from the module with a NullPointerException.
  public static ConfigRepository provideConfigRepository(AnalyticsModule module,
      ConfigApi configApi) {
    return Preconditions.checkNotNullFromProvides(module.provideConfigRepository(configApi));
  }
}
