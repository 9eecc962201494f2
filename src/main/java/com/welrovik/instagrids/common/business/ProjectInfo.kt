/*
 * Reads two integer resources, for the sticker and background store folders, once at construction.
 */
package com.welrovik.instagrids.common.business

import android.content.Context

import com.welrovik.instagrids.R

class ProjectInfo(val context: Context) {
    val folderStoreSticker = context.resources.getInteger(R.integer.folder_store_sticker)

    val folderStoreBackground = context.resources.getInteger(R.integer.folder_store_background)
}
