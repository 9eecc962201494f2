/*
 * Glide decoder that turns a SegmentModel into a bitmap of just its bounds region, read from the
 * image file. It downsamples by a power of two based only on the requested width. The region
 * decoder is freed after every call.
 */
package com.welrovik.basecomponents.utils.glide

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.io.IOException
import kotlin.math.ceil

class SegmentDecoder(var bitmapPool: BitmapPool) : ResourceDecoder<SegmentModel, Bitmap> {
    @Throws(IOException::class)
    override fun decode(source: SegmentModel, width: Int, height: Int, options: Options): Resource<Bitmap>? {
        val regionDecoder = BitmapRegionDecoder.newInstance(source.getImagePath(), false)
        val decodeOptions = BitmapFactory.Options()
        // Worked example: a segment 1000 px wide with a target width of 300 gives ceil(3.33) = 4,
        // which becomes inSampleSize 4 and about 250 px. With a target of 200, ceil gives 5, which
        // drops to 4. A zero or negative ratio, for example from a negative width, ends up as 1,
        // meaning full resolution.
        val maxSample = ceil(source.getSegmentBounds().width().toDouble() / width).toInt()
        decodeOptions.inSampleSize = 1.coerceAtLeast(maxSample.takeHighestOneBit())
        decodeOptions.inMutable = true
        val cropRect = Rect()
        // The float bounds are rounded to whole pixels for decodeRegion.
        source.getSegmentBounds().round(cropRect)
        try {
            return BitmapResource.obtain(regionDecoder.decodeRegion(cropRect, decodeOptions), bitmapPool)
        } finally {
            // Runs whether decodeRegion returns or throws, so the native decoder is released in
            // both cases.
            regionDecoder.recycle()
        }
    }

    override fun handles(source: SegmentModel, options: Options): Boolean {
        return true
    }
}
