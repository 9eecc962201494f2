/*
 * Produces the Box for StickerPackData from ObjectBoxModule and a BoxStore, in the same way as the
 * sticker-data factory. Holding a Provider lets the store be created lazily, at the first get(),
 * instead of when the factory is built. The static helper does no lookup of its own, so it can
 * also be called directly with a ready store.
 */
package com.welrovik.instagrids.di.modules;

import com.welrovik.instagrids.models.stickers.StickerPackData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxModule_ProvideStickerPacksBoxFactory
    implements Factory<Box<StickerPackData>> {
  private final ObjectBoxModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxModule_ProvideStickerPacksBoxFactory(
      ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public Box<StickerPackData> get() {
    return provideStickerPacksBox(module, boxStoreProvider.get());
  }

  public static ObjectBoxModule_ProvideStickerPacksBoxFactory create(
      ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxModule_ProvideStickerPacksBoxFactory(module, boxStoreProvider);
  }

  /**
   * Throws NullPointerException when the module returns a null box, so callers never receive null.
   */
  public static Box<StickerPackData> provideStickerPacksBox(
      ObjectBoxModule instance, BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideStickerPacksBox(boxStore));
  }
}
