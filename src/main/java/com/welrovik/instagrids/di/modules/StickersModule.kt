/*
 * Wraps the sticker-pack box in a StickersManager. Because the binding is unscoped, each request
 * builds a new manager around the same singleton box.
 */
package com.welrovik.instagrids.di.modules

import com.welrovik.instagrids.common.business.StickersManager
import com.welrovik.instagrids.models.stickers.StickerPackData
import dagger.Module
import dagger.Provides
import io.objectbox.Box

@Module
class StickersModule constructor() {

    @Provides
    fun provideStickersManager(stickerPackBox: Box<StickerPackData>): StickersManager =
        StickersManager(stickerPackBox)
}
