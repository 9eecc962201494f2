/*
 * Produces the AnalyticsUseCase, which the module builds from analytics settings, a config
 * delegate and an analytics delegate. The three providers are stored at construction and queried
 * only inside get, so each dependency is fetched when the use case is requested, in argument
 * order. The static create and provideAnalyticsUseCase methods let a component either keep a
 * factory or build the object directly from instances it already holds.
 */
package com.welrovik.instagrids.di.analytics;

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase;
import com.welrovik.instagrids.common.delegates.AnalyticsDelegate;
import com.welrovik.instagrids.common.delegates.ConfigDelegate;
import com.welrovik.instagrids.common.prefs.AnalyticsSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAnalyticsUseCaseFactory implements Factory<AnalyticsUseCase> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsSettings> analyticsSettingsProvider;

  private final Provider<ConfigDelegate> configDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  public AnalyticsModule_ProvideAnalyticsUseCaseFactory(AnalyticsModule module,
      Provider<AnalyticsSettings> analyticsSettingsProvider,
      Provider<ConfigDelegate> configDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    this.module = module;
    this.analyticsSettingsProvider = analyticsSettingsProvider;
    this.configDelegateProvider = configDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public AnalyticsUseCase get() {
    // Dependencies are resolved left to right: settings first, then the config delegate, then the
    // analytics delegate; if an earlier provider throws, the later ones are never called. No
    // result is cached here.
    return provideAnalyticsUseCase(module, analyticsSettingsProvider.get(), configDelegateProvider.get(), analyticsDelegateProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsUseCaseFactory create(AnalyticsModule module,
      Provider<AnalyticsSettings> analyticsSettingsProvider,
      Provider<ConfigDelegate> configDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    return new AnalyticsModule_ProvideAnalyticsUseCaseFactory(module, analyticsSettingsProvider, configDelegateProvider, analyticsDelegateProvider);
  }

  // A null from the module becomes a NullPointerException, so consumers can assume a non-null use
  // case.
  public static AnalyticsUseCase provideAnalyticsUseCase(AnalyticsModule module,
      AnalyticsSettings analyticsSettings, ConfigDelegate configDelegate,
      AnalyticsDelegate analyticsDelegate) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsUseCase(analyticsSettings, configDelegate, analyticsDelegate));
  }
}
