/*
 * Supplies a GetImagesUseCase for dependency injection by taking an ImagesRepository from its
 * provider and passing it to the module's provideGetImagesUseCase method. Each get() call repeats
 * both steps, so any reuse of instances has to come from the providers or the component that holds
 * this factory.
 */
package com.welrovik.instagrids.screens.main.di.module;

import com.welrovik.instagrids.common.repositories.ImagesRepository;
import com.welrovik.instagrids.screens.main.business.usecases.GetImagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideGetImagesUseCaseFactory implements Factory<GetImagesUseCase> {
  private final MainModule module;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public MainModule_ProvideGetImagesUseCaseFactory(
      MainModule module, Provider<ImagesRepository> imagesRepositoryProvider) {
    this.module = module;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  @Override
  public GetImagesUseCase get() {
    // The repository is fetched when a use case is requested, not when the factory is built, so
    // the provider is consulted only on demand.
    return provideGetImagesUseCase(module, imagesRepositoryProvider.get());
  }

  public static MainModule_ProvideGetImagesUseCaseFactory create(
      MainModule module, Provider<ImagesRepository> imagesRepositoryProvider) {
    return new MainModule_ProvideGetImagesUseCaseFactory(module, imagesRepositoryProvider);
  }

  public static GetImagesUseCase provideGetImagesUseCase(
      MainModule instance, ImagesRepository imagesRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetImagesUseCase(imagesRepository));
  }
}
