/*
 * Supplies ImagesRepository objects by taking a Context from the stored provider and handing it to
 * OnboardingModule.provideImagesRepository, once per get call with nothing cached.
 */
package com.welrovik.instagrids.screens.onboarding.di.module;

import android.content.Context;

import com.welrovik.instagrids.common.repositories.ImagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideImagesRepositoryFactory implements Factory<ImagesRepository> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvideImagesRepositoryFactory(OnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagesRepository get() {
    return provideImagesRepository(module, contextProvider.get());
  }

  public static OnboardingModule_ProvideImagesRepositoryFactory create(OnboardingModule module,
      Provider<Context> contextProvider) {
    return new OnboardingModule_ProvideImagesRepositoryFactory(module, contextProvider);
  }

  /**
   * Being static, this can be called with just a module instance and a Context, without a factory
   * object. A null from the module method throws NullPointerException.
   */
  public static ImagesRepository provideImagesRepository(OnboardingModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideImagesRepository(context));
  }
}
