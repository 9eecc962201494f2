/*
 * Inserts a JPEG entry into the device's MediaStore image collection and writes a bitmap into it.
 * It picks the storage URI and columns by API level through the build-version helpers. If writing
 * fails, it removes the inserted row again before passing the error on.
 */
package com.welrovik.basecomponents.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.welrovik.basecomponents.ext.downSdk29
import com.welrovik.basecomponents.ext.sdk29AndUp
import java.io.IOException

object PhotoUtils {

    /**
     * Returns the new content URI, or null if the insert failed. If bitmap is null, the row is
     * still created but no image data is written to it.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    @Throws(Exception::class)
    fun addImageJPEGToGallery(cr: ContentResolver, filepath: String?, name: String?, bitmap: Bitmap?): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, name)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
        values.put(MediaStore.Images.Media.DESCRIPTION, "")
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        // DATE_ADDED is stored in seconds, while DATE_TAKEN on the next line is stored in
        // milliseconds.
        values.put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        // The file path column is only set below API 29; newer versions use scoped storage and
        // place the file themselves.
        downSdk29 { values.put(MediaStore.Images.ImageColumns.DATA, filepath) }

        // Below API 29 the helper returns null, so the legacy external URI below is used instead.
        var uri = sdk29AndUp { MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) }
        if (uri == null) uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val result = cr.insert(uri, values)

        if (result != null && bitmap != null) {
            try {
                cr.openOutputStream(result)?.use {
                    // Quality 95 on JPEG's 0–100 scale; a false return from compress is turned
                    // into an IOException so the cleanup below runs.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)) {
                        throw IOException("Couldn't save bitmap")
                    }
                }
            } catch (e: Exception) {
                // The row without its image would stay in the gallery as a broken entry.
                cr.delete(result, null, null)
                throw e
            }
        }
        return result
    }
}
