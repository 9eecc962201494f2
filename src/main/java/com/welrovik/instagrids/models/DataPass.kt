/*
 * Callback for handing a selected photo sticker's file path onward.
 */
package com.welrovik.instagrids.models

interface DataPass {
    fun onPhotoStickerSelected(photoPath: String)
}
