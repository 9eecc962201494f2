/*
 * Holds one media row's id, name, album id, count, path, content URI and date, built empty or from
 * a cursor.
 */
package com.welrovik.instagrids.models

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File

data class MediaModel(
        var id: Long,
        var name: String?,
        var albumId: Long,
        var count: Long,
        var path: String?,
        var uri: Uri? ,
        var dateModified: Long) {

    constructor():this(0,null,-1,0,null,null,0)

    companion object {
        // Reads by index 0 id, 1 path, 2 name, 3 album id, 4 date; count is set to 0.
        fun from(cursor: Cursor): MediaModel {
            return MediaModel(cursor.getLong(0),
                    cursor.getString(2),
                    cursor.getLong(3),
                    0,
                    cursor.getString(1),
                    Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + File.separator + cursor.getLong(0)),
                    cursor.getLong(4))
        }

    }


}
