/*
 * Supplies a FirebaseAnalytics instance by calling the module's providesFirebaseAnalytics and
 * rejecting a null result.
 */
package com.welrovik.instagrids.di.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesFirebaseAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    // DaggerAnalyticsComponent uses this factory without a DoubleCheck wrapper, unlike the other
    // analytics factories, so every get asks the module again; in that component it is read only
    // while the cached AnalyticsDelegate is built.
    return providesFirebaseAnalytics(module);
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(AnalyticsModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesFirebaseAnalytics());
  }
}
