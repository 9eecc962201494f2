/*
 * Supplies IGSettings straight from the module's provideSettings, with no inputs of its own. get
 * delegates to the static helper, which turns a null result into a NullPointerException.
 */
package com.welrovik.instagrids.di.analytics;

import com.welrovik.instagrids.common.prefs.IGSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideSettingsFactory implements Factory<IGSettings> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideSettingsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public IGSettings get() {
    // Calls the module each time; DaggerAnalyticsComponent wraps this factory in DoubleCheck, so
    // its settings are built once per component.
    return provideSettings(module);
  }

  public static AnalyticsModule_ProvideSettingsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideSettingsFactory(module);
  }

  public static IGSettings provideSettings(AnalyticsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSettings());
  }
}
