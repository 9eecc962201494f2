package com.welrovik.instagrids.screens.stickers.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BaseView
import com.welrovik.instagrids.models.GalleryModel
import com.welrovik.instagrids.models.stickers.StickerPackData
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface PhotoView : BaseView {
    /**
     * With AddToEndSingle, a new call drops any queued call of the same method, so a reattached
     * view replays only the latest of each.
     */
    @AddToEndSingle
    fun onLoadingStarted()

    @AddToEndSingle
    fun onLoadingFinished()

    @AddToEndSingle
    fun showEmptyMessage()

    @AddToEndSingle
    fun onImagesLoaded(images: List<GalleryModel>)

    @AddToEndSingle
    fun onLoadingFailed()

    @AddToEndSingle
    fun onStickerLoaded(stickers: List<StickerPackData>)

    /**
     * Opening a preview and picking a photo are actions: each reaches a view once and is not
     * replayed.
     */
    @OneExecution
    fun showStickerPackPreview(productId: String)

    @OneExecution
    fun onPhotoSelected(galleryModel: GalleryModel)
}
