/*
 * Supplies the app's file locations. It creates a stickers folder under internal storage at
 * construction if that folder is missing. It also builds timestamped JPEG paths in the
 * app-specific external Pictures directory.
 */
package com.welrovik.instagrids.common.business

import android.content.Context
import android.os.Environment

import com.welrovik.instagrids.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class DirectoriesManager(val context: Context) {

    var filesDirectory: File = context.filesDir

    var stickersDirectory: File = File(filesDirectory, "stickers_packs")

    init {
        if (!stickersDirectory.exists()) {
            stickersDirectory.mkdirs()
        }
    }

    fun createImageFile(): File {
        // The name has one-second resolution, so two calls within the same second give the same
        // file name.
        val timeStamp = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(Date())
        val imageFileName = context.resources.getString(R.string.app_name) + "-" + timeStamp + ".jpg"
        // Can be null when external storage is unavailable.
        val storageDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // Only builds the path; no file is created on disk.
        return File(storageDirectory, imageFileName)
    }
}
