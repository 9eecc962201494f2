/*
 * Supplies a PermissionsManager from the module's no-argument provider method. The module is the
 * only dependency, so get() needs no other providers.
 */
package com.welrovik.instagrids.screens.main.di.module;

import com.welrovik.instagrids.common.business.system.PermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidePermissionsManagerFactory
    implements Factory<PermissionsManager> {
  private final MainModule module;

  public MainModule_ProvidePermissionsManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public PermissionsManager get() {
    return providePermissionsManager(module);
  }

  public static MainModule_ProvidePermissionsManagerFactory create(MainModule module) {
    return new MainModule_ProvidePermissionsManagerFactory(module);
  }

  public static PermissionsManager providePermissionsManager(MainModule instance) {
    // A null return from the module method causes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager());
  }
}
