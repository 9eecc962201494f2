/*
 * Supplies GetImagesUseCase objects by passing an ImagesRepository, fetched from the stored
 * provider, to OnboardingModule.provideGetImagesUseCase. The constructor and create only store
 * their arguments. get fetches a repository and calls the module method on every call, with no
 * caching here.
 */
package com.welrovik.instagrids.screens.onboarding.di.module;

import com.welrovik.instagrids.common.repositories.ImagesRepository;
import com.welrovik.instagrids.screens.main.business.usecases.GetImagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideGetImagesUseCaseFactory implements Factory<GetImagesUseCase> {
  private final OnboardingModule module;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public OnboardingModule_ProvideGetImagesUseCaseFactory(OnboardingModule module,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.module = module;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  @Override
  public GetImagesUseCase get() {
    return provideGetImagesUseCase(module, imagesRepositoryProvider.get());
  }

  public static OnboardingModule_ProvideGetImagesUseCaseFactory create(OnboardingModule module,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new OnboardingModule_ProvideGetImagesUseCaseFactory(module, imagesRepositoryProvider);
  }

  public static GetImagesUseCase provideGetImagesUseCase(OnboardingModule instance,
      ImagesRepository imagesRepository) {
    // A null result from the module method throws NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetImagesUseCase(imagesRepository));
  }
}
