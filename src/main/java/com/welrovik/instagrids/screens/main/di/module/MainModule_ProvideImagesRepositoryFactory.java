/*
 * Supplies an ImagesRepository built from an Android Context. get() pulls the Context from its
 * provider and passes it, with the module, to the static helper, which calls the module method and
 * checks the result.
 */
package com.welrovik.instagrids.screens.main.di.module;

import android.content.Context;

import com.welrovik.instagrids.common.repositories.ImagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideImagesRepositoryFactory implements Factory<ImagesRepository> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideImagesRepositoryFactory(MainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagesRepository get() {
    return provideImagesRepository(module, contextProvider.get());
  }

  public static MainModule_ProvideImagesRepositoryFactory create(MainModule module, Provider<Context> contextProvider) {
    return new MainModule_ProvideImagesRepositoryFactory(module, contextProvider);
  }

  public static ImagesRepository provideImagesRepository(MainModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideImagesRepository(context));
  }
}
