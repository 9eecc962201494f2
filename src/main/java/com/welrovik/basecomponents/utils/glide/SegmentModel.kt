/*
 * A crop of an image file, with a key used by Glide's caches.
 */
package com.welrovik.basecomponents.utils.glide

import android.graphics.RectF

interface SegmentModel {

    fun getImagePath(): String?
    fun getSegmentBounds(): RectF
    fun getKey(): String
}
