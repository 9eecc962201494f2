/*
 * Creates a ConfigDelegate from IGSettings and a ConfigRepository by delegating to the module. The
 * settings and repository providers are kept until get runs, which fetches the settings before the
 * repository and hands both to the static helper; that helper null-checks the module's result.
 */
package com.welrovik.instagrids.di.analytics;

import com.welrovik.instagrids.common.delegates.ConfigDelegate;
import com.welrovik.instagrids.common.prefs.IGSettings;
import com.welrovik.instagrids.common.repositories.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideConfigDelegateFactory implements Factory<ConfigDelegate> {
  private final AnalyticsModule module;

  private final Provider<IGSettings> igSettingsProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public AnalyticsModule_ProvideConfigDelegateFactory(AnalyticsModule module,
      Provider<IGSettings> igSettingsProvider, Provider<ConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.igSettingsProvider = igSettingsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConfigDelegate get() {
    // Each call asks both providers again and builds a new delegate, unless the providers cache
    // their values themselves, as the component's DoubleCheck wrappers do.
    return provideConfigDelegate(module, igSettingsProvider.get(), configRepositoryProvider.get());
  }

  public static AnalyticsModule_ProvideConfigDelegateFactory create(AnalyticsModule module,
      Provider<IGSettings> igSettingsProvider, Provider<ConfigRepository> configRepositoryProvider) {
    return new AnalyticsModule_ProvideConfigDelegateFactory(module, igSettingsProvider, configRepositoryProvider);
  }

  // Usable without a factory when the caller already holds both dependencies.
  public static ConfigDelegate provideConfigDelegate(AnalyticsModule module, IGSettings igSettings,
      ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideConfigDelegate(igSettings, configRepository));
  }
}
