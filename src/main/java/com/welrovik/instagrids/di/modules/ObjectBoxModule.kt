/*
 * Opens the ObjectBox store once per component and hands out typed boxes over it.
 */
package com.welrovik.instagrids.di.modules

import android.content.Context
import com.welrovik.instagrids.models.stickers.MyObjectBox
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.models.stickers.StickerPackData
import dagger.Module
import dagger.Provides
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Singleton

@Module
class ObjectBoxModule constructor(private val context: Context) {

    /**
     * build() is asserted non-null with !!, so a null result throws NullPointerException while the
     * graph is being resolved.
     */
    @Provides
    @Singleton
    fun provideBoxStore(): BoxStore =
        MyObjectBox.builder().androidContext(context).build()!!

    /**
     * Both box providers receive the same singleton BoxStore, so sticker packs and sticker data
     * share one store.
     */
    @Provides
    @Singleton
    fun provideStickerPacksBox(boxStore: BoxStore): Box<StickerPackData> =
        boxStore.boxFor(StickerPackData::class.java)

    @Provides
    @Singleton
    fun provideStickerDataBox(boxStore: BoxStore): Box<StickerData> =
        boxStore.boxFor(StickerData::class.java)
}
