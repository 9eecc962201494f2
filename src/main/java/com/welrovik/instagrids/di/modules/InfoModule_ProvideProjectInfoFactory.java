/*
 * Dagger factory for ProjectInfo. create and the constructor both just wrap the module, and get
 * routes through the static provideProjectInfo. Because nothing is cached here, whether callers
 * share one ProjectInfo depends on the module or a scoping wrapper around this factory.
 */
package com.welrovik.instagrids.di.modules;

import com.welrovik.instagrids.common.business.ProjectInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() goes to the module.
 */
public final class InfoModule_ProvideProjectInfoFactory implements Factory<ProjectInfo> {
  /**
   * The module is held for the factory's whole life, so any state it keeps is shared by every get.
   */
  private final InfoModule module;

  public InfoModule_ProvideProjectInfoFactory(InfoModule module) {
    this.module = module;
  }

  @Override
  public ProjectInfo get() {
    return provideProjectInfo(module);
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static InfoModule_ProvideProjectInfoFactory create(InfoModule module) {
    return new InfoModule_ProvideProjectInfoFactory(module);
  }

  public static ProjectInfo provideProjectInfo(InfoModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProjectInfo());
  }
}
