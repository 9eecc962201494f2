/*
 * Loads device images from MediaStore into MediaModel lists, newest first, optionally limited to
 * one album. getAll moves to the IO dispatcher and picks a selection. getData then reads each
 * cursor that getQuery opened and attaches a content URI to every item.
 */
package com.welrovik.instagrids.common.repositories

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.welrovik.instagrids.models.MediaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImagesRepository(private val context: Context) {

    /**
     * An albumId of -1 means all images. Any other value filters by bucket: for example, 42
     * becomes the selection bucket_id=? with the argument "42".
     */
    suspend fun getAll(albumId: Long = -1): MutableList<MediaModel> = withContext(Dispatchers.IO) {
        return@withContext when (albumId) {
            -1L -> getData(context, null, null)
            else -> {
                getData(context, BUCKET_SELECTION, arrayOf(albumId.toString()))
            }
        }
    }

    private fun getData(context: Context, selection: String?, selectionArgs: Array<String>?): MutableList<MediaModel> {
        val data: MutableList<MediaModel> = mutableListOf()
        getQuery(context, selection, selectionArgs).forEach {
            val cursor = it.cursor
            // The resolver returns a null cursor when the query fails. That source is skipped,
            // which can leave the list empty.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    MediaModel.from(cursor).apply {
                        // Builds the item URI from the base URI and the row id, for example
                        // EXTERNAL_CONTENT_URI with /42 appended.
                        uri = ContentUris.withAppendedId(it.uri, id)
                    }.also { data += it }
                }
                cursor.close()
            }
        }


        if (data.size > 1) {
            // The query sorts ascending by DATE_MODIFIED, so this re-sorts the list newest first.
            data.sortByDescending { it.dateModified }
        }


        return data
    }

    private fun getQuery(context: Context, selection: String?, selectionArgs: Array<String>?): ArrayList<Data> {
        val listImages = ArrayList<Data>()
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FILLED_PROJECTION_PHOTO, selection, selectionArgs,
                MediaStore.Images.Media.DATE_MODIFIED).also {
            listImages.add(Data(it, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }

        return listImages
    }


    /**
     * Pairs a cursor with the base URI that its row ids belong to.
     */
    private class Data(val cursor: Cursor?, val uri: Uri)

    companion object {
        val FILLED_PROJECTION_PHOTO = arrayOf(
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Images.ImageColumns.SIZE
        )

        private const val BUCKET_SELECTION = "${MediaStore.MediaColumns.BUCKET_ID}=?"
    }

}
