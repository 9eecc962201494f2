/*
 * Stands in for the platform media store under Robolectric. install empties earlier rows and
 * saves, marks external storage mounted and registers the provider under MediaStore.AUTHORITY, so
 * the app's queries and inserts land here. addPhoto writes a real JPEG into the app's files
 * directory and adds a row of image columns; query returns those rows, in the projection asked
 * for, for URIs whose first segment is external. insert allots a content URI and a file that
 * openFile later opens, and savedFile lets tests read back what the app wrote.
 */
package com.welrovik.instagrids

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment

/** The device's media store for tests: the photos on its external volume. */
class FakeMediaStore : ContentProvider() {
    companion object {
        /**
         * Companion state, so it outlives each provider instance; install clears it before each
         * use.
         */
        private val photos = mutableListOf<Map<String, Any?>>()
        private val saved = mutableMapOf<Uri, File>()

        /** The file behind an image that the app saved to the gallery. */
        fun savedFile(uri: Uri): File = saved.getValue(uri)

        fun install() {
            photos.clear()
            saved.clear()
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** Writes a JPEG of that size and colour and lists it as modified at that time. */
        fun addPhoto(name: String, modified: Long, width: Int = 300, height: Int = 300, color: Int = Color.RED): File {
            val file = File(AppHost.app.filesDir, name)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // Ids run 1, 2, … in insertion order, and every photo shares bucket 1, named Camera.
            photos += mapOf(
                MediaStore.Images.ImageColumns._ID to (photos.size + 1).toLong(),
                MediaStore.Images.ImageColumns.DATA to file.path,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME to "Camera",
                MediaStore.Images.ImageColumns.BUCKET_ID to 1L,
                MediaStore.Images.ImageColumns.DATE_MODIFIED to modified,
                MediaStore.Images.ImageColumns.SIZE to file.length(),
                MediaStore.Images.ImageColumns.MIME_TYPE to "image/jpeg",
                MediaStore.Images.ImageColumns.DISPLAY_NAME to name,
            )
            return file
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Images.ImageColumns._ID)
        val cursor = MatrixCursor(columns)
        // Columns a row lacks come back null; a URI not starting with external gives an empty
        // cursor that still has the requested columns.
        if (uri.pathSegments.firstOrNull() == "external") photos.forEach { row -> cursor.addRow(columns.map { row[it] }) }
        return cursor
    }

    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // saved.size is read before the put, so the first insert yields …/media/1000 mapped to
        // gallery-0.jpg, and the next yields 1001 and gallery-1.jpg.
        val inserted = Uri.parse("content://${MediaStore.AUTHORITY}/external/images/media/${1000 + saved.size}")
        saved[inserted] = File(AppHost.app.filesDir, "gallery-${saved.size}.jpg")
        return inserted
    }

    /**
     * savedFile uses getValue, so a URI that insert never returned throws NoSuchElementException.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(savedFile(uri), ParcelFileDescriptor.parseMode(mode))
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
