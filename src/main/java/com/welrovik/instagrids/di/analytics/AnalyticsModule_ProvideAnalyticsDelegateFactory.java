/*
 * Builds an AnalyticsDelegate by asking the module to combine an Amplitude client and a
 * FirebaseAnalytics instance. get pulls both dependencies from their providers at the moment it is
 * called, Amplitude first and then Firebase, and passes them to the static helper, which can also
 * be called directly with instances the caller already holds.
 */
package com.welrovik.instagrids.di.analytics;

import com.amplitude.android.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrovik.instagrids.common.delegates.AnalyticsDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAnalyticsDelegateFactory implements Factory<AnalyticsDelegate> {
  private final AnalyticsModule module;

  private final Provider<Amplitude> amplitudeProvider;

  private final Provider<FirebaseAnalytics> firebaseProvider;

  public AnalyticsModule_ProvideAnalyticsDelegateFactory(AnalyticsModule module,
      Provider<Amplitude> amplitudeProvider, Provider<FirebaseAnalytics> firebaseProvider) {
    this.module = module;
    this.amplitudeProvider = amplitudeProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public AnalyticsDelegate get() {
    // Nothing is cached here; a caller wanting a single instance must wrap this factory, as
    // DaggerAnalyticsComponent does with DoubleCheck.
    return provideAnalyticsDelegate(module, amplitudeProvider.get(), firebaseProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsDelegateFactory create(AnalyticsModule module,
      Provider<Amplitude> amplitudeProvider, Provider<FirebaseAnalytics> firebaseProvider) {
    return new AnalyticsModule_ProvideAnalyticsDelegateFactory(module, amplitudeProvider, firebaseProvider);
  }

  // Throws a NullPointerException if the module method returns null, rather than passing null on.
  public static AnalyticsDelegate provideAnalyticsDelegate(AnalyticsModule module,
      Amplitude amplitude, FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsDelegate(amplitude, firebaseAnalytics));
  }
}
