package com.welrovik.instagrids.di.modules;

import com.welrovik.instagrids.common.business.ProjectInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The bound type is ProjectInfo, whatever the method name suggests. Each get() goes to the module.
 */
public final class InfoModule_ProvideAdsManagerFactory implements Factory<ProjectInfo> {
  private final InfoModule module;

  public InfoModule_ProvideAdsManagerFactory(InfoModule module) {
    this.module = module;
  }

  @Override
  public ProjectInfo get() {
    return provideAdsManager(module);
  }

  public static InfoModule_ProvideAdsManagerFactory create(InfoModule module) {
    return new InfoModule_ProvideAdsManagerFactory(module);
  }

  public static ProjectInfo provideAdsManager(InfoModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsManager());
  }
}
