/*
 * Wraps GalleryModule's provideGalleryInteractor as a Factory. Each get() calls the module again
 * through the static helper, which turns a null result into a NullPointerException. The factory
 * keeps no state beyond the module, so sharing one interactor relies on the DoubleCheck wrapper in
 * DaggerLegacyComponent.
 */
package com.welrovik.instagrids.di.modules;

import com.welrovik.instagrids.common.business.interactor.GalleryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModule_ProvideGalleryInteractorFactory
    implements Factory<GalleryInteractor> {
  private final GalleryModule module;

  public GalleryModule_ProvideGalleryInteractorFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryInteractor get() {
    return provideGalleryInteractor(module);
  }

  public static GalleryModule_ProvideGalleryInteractorFactory create(GalleryModule module) {
    return new GalleryModule_ProvideGalleryInteractorFactory(module);
  }

  public static GalleryInteractor provideGalleryInteractor(GalleryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryInteractor());
  }
}
