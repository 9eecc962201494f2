/*
 * Builds a StickersManager from StickersModule and the sticker-pack Box. get() resolves the box
 * provider and passes the box to the static provideStickersManager. That method calls the module
 * and rejects a null manager with NullPointerException.
 */
package com.welrovik.instagrids.di.modules;

import com.welrovik.instagrids.common.business.StickersManager;
import com.welrovik.instagrids.models.stickers.StickerPackData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;

import javax.inject.Provider;

public final class StickersModule_ProvideStickersManagerFactory
    implements Factory<StickersManager> {
  private final StickersModule module;

  private final Provider<Box<StickerPackData>> stickerPackBoxProvider;

  public StickersModule_ProvideStickersManagerFactory(
      StickersModule module, Provider<Box<StickerPackData>> stickerPackBoxProvider) {
    this.module = module;
    this.stickerPackBoxProvider = stickerPackBoxProvider;
  }

  @Override
  public StickersManager get() {
    return provideStickersManager(module, stickerPackBoxProvider.get());
  }

  public static StickersModule_ProvideStickersManagerFactory create(
      StickersModule module, Provider<Box<StickerPackData>> stickerPackBoxProvider) {
    return new StickersModule_ProvideStickersManagerFactory(module, stickerPackBoxProvider);
  }

  /**
   * DaggerLegacyComponent calls this static method directly instead of using a factory instance,
   * passing its cached sticker-pack box. Each request for a manager therefore reaches the module,
   * while the box stays shared.
   */
  public static StickersManager provideStickersManager(
      StickersModule instance, Box<StickerPackData> stickerPackBox) {
    return Preconditions.checkNotNullFromProvides(instance.provideStickersManager(stickerPackBox));
  }
}
