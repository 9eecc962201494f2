/*
 * Supplies AnalyticsSettings by calling the module's provideAnalyticsSettings; it needs no inputs
 * of its own, and each get calls the module again.
 */
package com.welrovik.instagrids.di.analytics;

import com.welrovik.instagrids.common.prefs.AnalyticsSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAnalyticsSettingsFactory implements Factory<AnalyticsSettings> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsSettingsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsSettings get() {
    return provideAnalyticsSettings(module);
  }

  public static AnalyticsModule_ProvideAnalyticsSettingsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnalyticsSettingsFactory(module);
  }

  // A null from the module becomes a NullPointerException here, so get never yields null.
  public static AnalyticsSettings provideAnalyticsSettings(AnalyticsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsSettings());
  }
}
