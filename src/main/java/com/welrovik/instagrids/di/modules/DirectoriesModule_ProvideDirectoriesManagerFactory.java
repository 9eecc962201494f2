/*
 * Lets the component obtain a DirectoriesManager from DirectoriesModule through the Factory
 * interface. get() delegates to the static provideDirectoriesManager, which calls the module every
 * time without caching and throws NullPointerException if the module returns null.
 * DaggerLegacyComponent wraps this factory in DoubleCheck to keep one instance.
 */
package com.welrovik.instagrids.di.modules;

import com.welrovik.instagrids.common.business.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectoriesModule_ProvideDirectoriesManagerFactory
    implements Factory<DirectoriesManager> {
  private final DirectoriesModule module;

  public DirectoriesModule_ProvideDirectoriesManagerFactory(DirectoriesModule module) {
    this.module = module;
  }

  @Override
  public DirectoriesManager get() {
    return provideDirectoriesManager(module);
  }

  public static DirectoriesModule_ProvideDirectoriesManagerFactory create(
      DirectoriesModule module) {
    return new DirectoriesModule_ProvideDirectoriesManagerFactory(module);
  }

  public static DirectoriesManager provideDirectoriesManager(DirectoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDirectoriesManager());
  }
}
