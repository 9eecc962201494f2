package com.welrovik.basecomponents.utils.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module: it teaches Glide to load a SegmentModel as the bitmap of its segment.
 */
@GlideModule
class SegmentGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(SegmentModel::class.java, SegmentModel::class.java, SegmentLoader.Factory())
        registry.prepend(SegmentModel::class.java, Bitmap::class.java, SegmentDecoder(glide.bitmapPool))
    }

    override fun isManifestParsingEnabled(): Boolean = false
}
