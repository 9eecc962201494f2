/*
 * Supplies the Amplitude client by calling the module's providesAmplitude and refusing a null
 * result.
 */
package com.welrovik.instagrids.di.analytics;

import com.amplitude.android.Amplitude;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvidesAmplitudeFactory implements Factory<Amplitude> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesAmplitudeFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Amplitude get() {
    // No caching here; the analytics component wraps this factory in DoubleCheck, so a single
    // Amplitude client is shared.
    return providesAmplitude(module);
  }

  public static AnalyticsModule_ProvidesAmplitudeFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidesAmplitudeFactory(module);
  }

  // Static form for callers that hold the module directly.
  public static Amplitude providesAmplitude(AnalyticsModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesAmplitude());
  }
}
