package com.welrovik.instagrids.screens.stickers.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BaseView
import com.welrovik.instagrids.models.ColorData
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.models.stickers.StickerPackData
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Every method here carries AddToEndSingle, so the view state keeps only the latest call of each
 * method. A view that attaches later receives those calls again, in the order they were last made.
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
    @AddToEndSingle
    fun addImageSticker(imagePath: String)
    @AddToEndSingle
    fun addTextSticker(fontPath: String)
    @AddToEndSingle
    fun replaceImageSticker(imagePath: String)
    @AddToEndSingle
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

    @AddToEndSingle
    fun deleteCurrentSticker()
    @AddToEndSingle
    fun applyCurrentSticker()

    @AddToEndSingle
    fun moveCurrentStickerUp()
    @AddToEndSingle
    fun moveCurrentStickerDown()

    @AddToEndSingle
    fun invalidateStickersAdapter()
    @AddToEndSingle
    fun invalidateAllAdapters()

    @AddToEndSingle
    fun selectStickersTab()
    @AddToEndSingle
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

    @AddToEndSingle
    fun share(path: String, lines: Int)
    @AddToEndSingle
    fun openSubscription(from: String)
    @AddToEndSingle
    fun openStorePreview(productId: String)
    /**
     * Like every other command, finish stays queued after delivery, so a view attaching afterwards
     * receives it again.
     */
    @AddToEndSingle
    fun finish()
}
