/*
 * Describes one image segment of a grid by path, bounds rectangle and position, and exposes these
 * through the basecomponents glide SegmentModel interface.
 */
package com.welrovik.instagrids.models

import android.graphics.RectF

data class SegmentModel(
    var path: String,
    var bounds: RectF,
    var exported: Boolean = false,
    var position: Int,
    var watermark: Boolean = false
): com.welrovik.basecomponents.utils.glide.SegmentModel {

    /**
     * The key is the toString text, so it covers path, bounds and position but not exported or
     * watermark.
     */
    override fun getKey() = toString()
    override fun getSegmentBounds() = bounds
    override fun getImagePath() = path

    override fun toString(): String {
        return "SegmentModel(path='$path', bounds=$bounds, position=$position)"
    }

    val textPosition: String
        get() = "${position}"
}
