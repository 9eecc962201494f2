/*
 * Declares the commands the gallery presenter sends to its screen. Each one uses the
 * AddToEndSingle strategy, so the view state keeps at most one queued call of each command and
 * replays it to views that attach later.
 */
package com.welrovik.instagrids.screens.gallery.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BaseView
import com.welrovik.instagrids.models.GalleryModel
import moxy.viewstate.strategy.alias.AddToEndSingle

interface GalleryView : BaseView {

    @AddToEndSingle
    fun onImagesLoadingStarted()
    @AddToEndSingle
    fun onImagesLoadingFinished()

    @AddToEndSingle
    fun showEmptyMessage()

    @AddToEndSingle
    fun onImagesLoaded(images: List<GalleryModel>)
    @AddToEndSingle
    fun onImagesLoadingFailed()

    @AddToEndSingle
    fun finishWithoutResult()
    @AddToEndSingle
    fun finishWithImage(path: String)
}
