/*
 * Declares the commands this screen's view receives: loading state, sticker list, title, preview
 * and final selection. Every method uses AddToEndSingle, so a reattached view is replayed only the
 * latest call of each method.
 */
package com.welrovik.instagrids.screens.previewbackgrounds.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BaseView
import com.welrovik.instagrids.models.stickers.StickerData
import moxy.viewstate.strategy.alias.AddToEndSingle

interface PreviewBackgroundsView : BaseView {

    @AddToEndSingle
    fun onLoadingStarted()

    @AddToEndSingle
    fun onLoadingFinished()

    @AddToEndSingle
    fun onDataLoaded(stickers: List<StickerData>)

    @AddToEndSingle
    fun onLoadingError()

    @AddToEndSingle
    fun showPreview(stickerData: StickerData)

    @AddToEndSingle
    fun updateTitle(title: String)

    @AddToEndSingle
    fun removePreview()

    @AddToEndSingle
    fun onStickerSelected(stickerData: StickerData)

}
