/*
 * Produces the Box for StickerData from ObjectBoxModule, given a BoxStore. The store arrives as a
 * Provider rather than a value, so it is resolved only when get() runs, and the module's
 * provideStickerDataBox receives that store. A null box from the module ends in
 * NullPointerException.
 */
package com.welrovik.instagrids.di.modules;

import com.welrovik.instagrids.models.stickers.StickerData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxModule_ProvideStickerDataBoxFactory
    implements Factory<Box<StickerData>> {
  private final ObjectBoxModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxModule_ProvideStickerDataBoxFactory(
      ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public Box<StickerData> get() {
    // Each get() asks the provider again. With the DoubleCheck-wrapped store from
    // DaggerLegacyComponent, this yields the same store every time.
    return provideStickerDataBox(module, boxStoreProvider.get());
  }

  public static ObjectBoxModule_ProvideStickerDataBoxFactory create(
      ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxModule_ProvideStickerDataBoxFactory(module, boxStoreProvider);
  }

  public static Box<StickerData> provideStickerDataBox(
      ObjectBoxModule instance, BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideStickerDataBox(boxStore));
  }
}
