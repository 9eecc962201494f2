/*
 * Loads device images from MediaStore and exposes them as an RxJava Single. The internal and, when
 * external storage is mounted, external image tables are queried, joined in a MergeCursor,
 * filtered row by row into GalleryModel objects, and sorted newest first. getAllGalleryImages runs
 * this on the io scheduler, keeps the last result in images, and lowers canNotifyAboutChange while
 * a load is running. startWatch registers one observer on both image URIs and returns the shared
 * subject. stopWatching removes that observer from both.
 */
package com.welrovik.instagrids.common.business.interactor

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.database.MergeCursor
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Log

import com.welrovik.instagrids.models.GalleryModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GalleryInteractorImpl(val context: Context) : GalleryInteractor {

    /**
     * Last list delivered by getAllGalleryImages; it stays null until the first load succeeds.
     */
    private var images: ArrayList<GalleryModel>? = null
    /**
     * Handler() with no arguments binds to the Looper of the constructing thread, so this class
     * must be created on a thread that has one.
     */
    private val galleryObserver = GalleryObserver(Handler())
    private val subject = PublishSubject.create<List<GalleryModel>>()
    /**
     * False until a load finishes, and reset to false each time a new load is subscribed.
     */
    private var canNotifyAboutChange = false

    override fun getAllGalleryImages(): Single<List<GalleryModel>> {
        return createMediaStoreRequest()
            .doOnSubscribe { _ -> canNotifyAboutChange = false }
            .doOnSuccess { result ->
                images = result as ArrayList<GalleryModel>
                canNotifyAboutChange = true
            }
            .subscribeOn(Schedulers.io())
    }

    private fun createMediaStoreRequest(): Single<List<GalleryModel>> {
        return Single.create { e ->
            e.onSuccess(getData(context, null, null))
        }
    }

    /**
     * Both parameters are passed straight to the two queries; null for both selects every row.
     */
    private fun getData(context: Context, selection: String?, args: Array<String>?): List<GalleryModel> {
        val result = ArrayList<GalleryModel>()
        val imagesCursor = getQuery(context, selection, args)

        val count = imagesCursor.count
        val hasData = imagesCursor.moveToFirst()

        // Close early and return an empty list when neither query gave rows, including when both
        // cursors were null and the MergeCursor is empty.
        if (count == 0 && !hasData) {
            imagesCursor.close()
            return result
        }

        // The first row is checked before the loop because moveToFirst above already positioned
        // the cursor on it.
        try {
            if (filter(imagesCursor))
                result.add(GalleryModel(imagesCursor))

            while (imagesCursor.moveToNext()) {
                if (filter(imagesCursor)) {
                    result.add(GalleryModel(imagesCursor))
                }
            }
        } finally {
            imagesCursor.close()
        }
        // Each query is sorted ascending on its own, and the MergeCursor just appends them. For
        // example, internal rows [1, 5] and external rows [2, 3] merge as [1, 5, 2, 3] and end up
        // as [5, 3, 2, 1].
        if (result.size > 1)
            result.sortByDescending {
                it.dateModified
            }
        return result
    }

    private fun getQuery(context: Context, selection: String?, args: Array<String>?) : MergeCursor {
        val cursors = ArrayList<Cursor>()
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            GalleryModel.FILLED_PROJECTION_PHOTO, selection, args, MediaStore.MediaColumns.DATE_MODIFIED)
        // A null cursor is skipped rather than added, so the MergeCursor only wraps real cursors.
        if (cursor != null)
            cursors.add(cursor)

        if (isSDCardPresent()) {
            Log.i("logd", "Device has sd card, cursor for search added")
            val sdCursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                GalleryModel.FILLED_PROJECTION_PHOTO, selection, args, MediaStore.MediaColumns.DATE_MODIFIED)
            if (sdCursor != null)
                cursors.add(sdCursor)
        }

        return MergeCursor(cursors.toTypedArray())
    }

    override fun startWatch(): Observable<List<GalleryModel>> {
        // The same observer object is registered for both URIs, with descendants included, so the
        // single unregister call in stopWatching covers both.
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            galleryObserver)
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            true,
            galleryObserver)
        return subject
    }

    override fun stopWatching() {
        context.contentResolver.unregisterContentObserver(galleryObserver)
    }

    private fun isSDCardPresent(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    private fun filter(cursor: Cursor): Boolean {
        // Columns are read by position, so these indices depend on the column order of
        // GalleryModel.FILLED_PROJECTION_PHOTO. A row is kept only if column 5 is positive and the
        // column 1 string neither ends with ".gif" (case-sensitive) nor contains "/system/media/".
        val isRealImage = cursor.getInt(5) > 0
        val notGif = !cursor.getString(1).endsWith(".gif")
        val notInSystem = !cursor.getString(1).contains("/system/media/")
        return isRealImage && notGif && notInSystem
    }

    private inner class GalleryObserver(handler: Handler) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            if (canNotifyAboutChange){
            }
        }
    }

}
