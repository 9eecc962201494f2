/*
 * Declares the gallery operations: a one-time load of all images, and starting and stopping change
 * watching.
 */
package com.welrovik.instagrids.common.business.interactor

import com.welrovik.instagrids.models.GalleryModel

import io.reactivex.Observable
import io.reactivex.Single

interface GalleryInteractor {

    fun getAllGalleryImages(): Single<List<GalleryModel>>

    fun startWatch(): Observable<List<GalleryModel>>

    fun stopWatching()
}
