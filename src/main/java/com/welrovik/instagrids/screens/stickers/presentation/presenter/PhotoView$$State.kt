/*
 * Sits between PhotoPresenter and the attached PhotoViews. Each PhotoView call is wrapped in a
 * ViewCommand, recorded in Moxy's command queue by beforeApply, sent to every attached view, and
 * then passed to afterApply. With no view attached, a method returns after beforeApply, so the
 * command stays queued under its strategy and reaches a view when one attaches. Commands that
 * carry data keep their argument, so a replay calls the view with the same value. The preview and
 * photo-selection commands use OneExecutionStateStrategy, and all the others use
 * AddToEndSingleStrategy.
 */
package com.welrovik.instagrids.screens.stickers.presentation.presenter

import com.welrovik.instagrids.models.GalleryModel
import com.welrovik.instagrids.models.stickers.StickerPackData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PhotoView$$State`: MvpViewState<PhotoView>(), PhotoView {
    override fun onLoadingStarted() {
        val command = OnLoadingStartedCommand()
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached. AddToEndSingle removes any earlier command of the same class and appends this
        // one.
        viewCommands.beforeApply(command)

        // afterApply is skipped here, and the queued command is applied when a view attaches.
        if (hasNotView()) {
            return
        }

        // views holds every attached PhotoView, and each receives the call.
        for (view in views) {
            view.onLoadingStarted()
        }

        // Example of queue order: start, finish, start, finish leaves [started, finished]. A view
        // that attaches later replays the start and then the finish, so it does not show a stuck
        // spinner.
        viewCommands.afterApply(command)
    }

    override fun onLoadingFinished() {
        val command = OnLoadingFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoadingFinished()
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyMessage() {
        val command = ShowEmptyMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmptyMessage()
        }

        viewCommands.afterApply(command)
    }

    override fun onImagesLoaded(images: List<GalleryModel>) {
        val command = OnImagesLoadedCommand(images)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onImagesLoaded(images)
        }

        viewCommands.afterApply(command)
    }

    override fun onLoadingFailed() {
        val command = OnLoadingFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoadingFailed()
        }

        viewCommands.afterApply(command)
    }

    override fun onStickerLoaded(stickers: List<StickerPackData>) {
        // Each command class is kept separately. If both tabs have loaded, a newly attached view
        // replays both the sticker list and the image list, in queue order.
        val command = OnStickerLoadedCommand(stickers)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onStickerLoaded(stickers)
        }

        viewCommands.afterApply(command)
    }

    override fun showStickerPackPreview(productId: String) {
        // Under OneExecutionStateStrategy the command is queued in beforeApply and removed in
        // afterApply. It reaches the views attached now once, or waits for the first view if none
        // is attached.
        val command = ShowStickerPackPreviewCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showStickerPackPreview(productId)
        }

        viewCommands.afterApply(command)
    }

    override fun onPhotoSelected(galleryModel: GalleryModel) {
        val command = OnPhotoSelectedCommand(galleryModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onPhotoSelected(galleryModel)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string is the command tag, and AddToEndSingleStrategy matches earlier commands by this
     * class when it replaces them.
     */
    inner class OnLoadingStartedCommand : ViewCommand<PhotoView>("onLoadingStarted", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoView) {
            view.onLoadingStarted()
        }
    }

    inner class OnLoadingFinishedCommand : ViewCommand<PhotoView>("onLoadingFinished", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoView) {
            view.onLoadingFinished()
        }
    }

    inner class ShowEmptyMessageCommand : ViewCommand<PhotoView>("showEmptyMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoView) {
            view.showEmptyMessage()
        }
    }

    /**
     * The command keeps the list passed in, and a replay hands that same list to the view.
     */
    inner class OnImagesLoadedCommand(val images: List<GalleryModel>) : ViewCommand<PhotoView>("onImagesLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoView) {
            view.onImagesLoaded(images)
        }
    }

    inner class OnLoadingFailedCommand : ViewCommand<PhotoView>("onLoadingFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoView) {
            view.onLoadingFailed()
        }
    }

    inner class OnStickerLoadedCommand(val stickers: List<StickerPackData>) : ViewCommand<PhotoView>("onStickerLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoView) {
            view.onStickerLoaded(stickers)
        }
    }

    /**
     * productId is stored so that a view attaching later can still receive a preview that was
     * queued while no view was attached.
     */
    inner class ShowStickerPackPreviewCommand(val productId: String) : ViewCommand<PhotoView>("showStickerPackPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoView) {
            view.showStickerPackPreview(productId)
        }
    }

    /**
     * The selected GalleryModel is held until the command is applied once, and then the strategy
     * drops it.
     */
    inner class OnPhotoSelectedCommand(val galleryModel: GalleryModel) : ViewCommand<PhotoView>("onPhotoSelected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoView) {
            view.onPhotoSelected(galleryModel)
        }
    }
}
