/*
 * Lists what the legacy graph hands out to callers, with Dagger implementing each getter from the
 * included modules. Every getter except provideStickersManager returns a per-component singleton.
 * Each provideStickersManager call builds a new StickersManager over the same sticker-pack box.
 */
package com.welrovik.instagrids.di.legacy

import com.welrovik.instagrids.common.business.DirectoriesManager
import com.welrovik.instagrids.common.business.ProjectInfo
import com.welrovik.instagrids.common.business.StickersManager
import com.welrovik.instagrids.common.business.interactor.GalleryInteractor
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.models.stickers.StickerPackData
import io.objectbox.Box
import io.objectbox.BoxStore

interface LegacyProvider {
    fun provideDirectoriesManager(): DirectoriesManager
    fun provideProjectInfo(): ProjectInfo
    fun provideStickersManager(): StickersManager
    fun provideGalleryInteractor(): GalleryInteractor
    fun provideBoxStore(): BoxStore
    fun provideStickerPacksBox(): Box<StickerPackData>
    fun provideStickerDataBox(): Box<StickerData>
}
