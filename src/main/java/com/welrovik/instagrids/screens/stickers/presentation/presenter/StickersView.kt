package com.welrovik.instagrids.screens.stickers.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BaseView
import com.welrovik.instagrids.models.ColorData
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.models.stickers.StickerPackData
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * State commands carry AddToEndSingle, so the view state keeps only the latest call of each method.
 * A view that attaches later receives those calls again, in the order they were last made. Sticker
 * actions and navigation carry OneExecution: each call reaches a view once and is not replayed.
 */
interface StickersView: BaseView {

    @AddToEndSingle
    fun loadImage(imagePath: String, lines: Int)

    @AddToEndSingle
    fun onBadImagePath()
    @AddToEndSingle
    fun openPhotoView()
    @AddToEndSingle
    fun hidePhotoView()
    @OneExecution
    fun addImageSticker(imagePath: String)
    @OneExecution
    fun addTextSticker(fontPath: String)
    @OneExecution
    fun replaceImageSticker(imagePath: String)
    @OneExecution
    fun replaceTextSticker(fontPath: String)
    @AddToEndSingle
    fun onStickerPacksLoaded(list: List<StickerPackData>)
    @AddToEndSingle
    fun onStickersLoaded(stickers: List<StickerData>)
    @AddToEndSingle
    fun openStore()

    @AddToEndSingle
    fun showStickerControls()
    @AddToEndSingle
    fun hideStickerControls()

    @AddToEndSingle
    fun showToolbar()
    @AddToEndSingle
    fun hideToolbar()

    @AddToEndSingle
    fun showTabs()
    @AddToEndSingle
    fun hideTabs()
    @AddToEndSingle
    fun showTextControls(stickerText: String)
    @AddToEndSingle
    fun hideTextControls(stickerText: String)

    @AddToEndSingle
    fun showLayersControls()
    @AddToEndSingle
    fun hideLayersControls()

    @AddToEndSingle
    fun hideList()
    @AddToEndSingle
    fun showList()

    @OneExecution
    fun deleteCurrentSticker()
    @OneExecution
    fun applyCurrentSticker()

    @OneExecution
    fun moveCurrentStickerUp()
    @OneExecution
    fun moveCurrentStickerDown()

    @AddToEndSingle
    fun invalidateStickersAdapter()
    @AddToEndSingle
    fun invalidateAllAdapters()

    @AddToEndSingle
    fun selectStickersTab()
    @OneExecution
    fun applyStickers(originalPath: String)

    @AddToEndSingle
    fun showTextColorControls()
    @AddToEndSingle
    fun hideTextColorControls()
    @AddToEndSingle
    fun showCustomColorPicker()
    @AddToEndSingle
    fun changeTextColor(color: Int)
    @AddToEndSingle
    fun hideCustomColorPicker()
    @AddToEndSingle
    fun setSelectedColor(colorData: ColorData?)

    @AddToEndSingle
    fun showApplyingProgress()
    @AddToEndSingle
    fun hideApplyingProgress()

    @AddToEndSingle
    fun onApplyingToOriginalFailed()

    @OneExecution
    fun share(path: String, lines: Int)
    @OneExecution
    fun openSubscription(from: String)
    @AddToEndSingle
    fun openStorePreview(productId: String)
    /**
     * Like the state commands, finish stays queued after delivery, so a view attaching afterwards
     * receives it again.
     */
    @AddToEndSingle
    fun finish()
}
