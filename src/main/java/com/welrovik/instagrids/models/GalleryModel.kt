/*
 * Turns the current image-cursor row into an id, file path, modification date and content URI; the
 * companion holds a matching projection and a bucket-id selection.
 */
package com.welrovik.instagrids.models

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Columns are read by index, so the cursor must sit on a row whose columns are ordered like
 * FILLED_PROJECTION_PHOTO: 0 id, 1 data path, 2 date modified.
 */
class GalleryModel(cursor: Cursor) {
    var id: Long = cursor.getLong(0)
    var path: String? = cursor.getString(1)
    var dateModified: Long = cursor.getLong(2)
    /**
     * An id of 42 gives the external images content URI followed by "/42".
     */
    var uri: Uri? = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + File.separator + id)

    override fun toString(): String {
        return "GalleryModel{" +
                "id=" + id +
                ", path='" + path + '\'' +
                '}'
    }

    companion object {
        val FILLED_PROJECTION_PHOTO = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.SIZE)
        var BUCKET_SELECTION = MediaStore.MediaColumns.BUCKET_ID + "=?"
    }
}
