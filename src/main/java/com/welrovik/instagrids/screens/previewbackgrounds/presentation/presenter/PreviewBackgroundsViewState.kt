/*
 * Implements the view interface as a Moxy view state that records each call as a command and
 * relays it to the attached views. Every method builds its command and queues it through
 * viewCommands.beforeApply. It then calls each attached view directly, if any are attached, and
 * finishes with afterApply. All commands use AddToEndSingleStrategy, so the queue keeps only the
 * newest command of each type and replays it to views that attach later.
 */
package com.welrovik.instagrids.screens.previewbackgrounds.presentation.presenter

import com.welrovik.instagrids.models.stickers.StickerData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Extends MvpViewState for the views list and command queue, and implements the view interface, so
 * the presenter's viewState calls land here.
 */
open class `PreviewBackgroundsView$$State` : MvpViewState<PreviewBackgroundsView>(), PreviewBackgroundsView {

    /**
     * The tag string and strategy class decide how the queue treats this command, and apply is
     * what Moxy calls when it replays the command to a newly attached view.
     */
    inner class OnLoadingStartedCommand :
        ViewCommand<PreviewBackgroundsView>("onLoadingStarted", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewBackgroundsView) {
            view.onLoadingStarted()
        }
    }

    override fun onLoadingStarted() {
        val command = OnLoadingStartedCommand()
        // The command is queued before the view check, so a call made while no view is attached is
        // still kept and replayed later.
        viewCommands.beforeApply(command)

        // With no views attached, the method stops here and skips afterApply.
        if (hasNotView()) {
            return
        }

        // Several views may be attached, and each one receives the call directly rather than
        // through command.apply.
        for (view in views) {
            view.onLoadingStarted()
        }

        // afterApply lets the strategy adjust the queue after delivery, and this strategy leaves
        // the command queued.
        viewCommands.afterApply(command)
    }

    inner class OnLoadingFinishedCommand :
        ViewCommand<PreviewBackgroundsView>("onLoadingFinished", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewBackgroundsView) {
            view.onLoadingFinished()
        }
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

    /**
     * The list is stored in the command so that a replay shows the same stickers, and a later
     * onDataLoaded replaces this command in the queue.
     */
    inner class OnDataLoadedCommand(
        @JvmField val stickers: List<StickerData>
    ) : ViewCommand<PreviewBackgroundsView>("onDataLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewBackgroundsView) {
            view.onDataLoaded(stickers)
        }
    }

    override fun onDataLoaded(stickers: List<StickerData>) {
        val command = OnDataLoadedCommand(stickers)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onDataLoaded(stickers)
        }

        viewCommands.afterApply(command)
    }

    inner class OnLoadingErrorCommand :
        ViewCommand<PreviewBackgroundsView>("onLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewBackgroundsView) {
            view.onLoadingError()
        }
    }

    override fun onLoadingError() {
        val command = OnLoadingErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoadingError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * RemovePreviewCommand is a different command type, so it does not remove a queued
     * ShowPreviewCommand, and both replay in queue order.
     */
    inner class ShowPreviewCommand(
        @JvmField val stickerData: StickerData
    ) : ViewCommand<PreviewBackgroundsView>("showPreview", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewBackgroundsView) {
            view.showPreview(stickerData)
        }
    }

    override fun showPreview(stickerData: StickerData) {
        val command = ShowPreviewCommand(stickerData)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPreview(stickerData)
        }

        viewCommands.afterApply(command)
    }

    /**
     * After updateTitle("A") and then updateTitle("B"), a view that attaches later receives only
     * "B".
     */
    inner class UpdateTitleCommand(
        @JvmField val title: String
    ) : ViewCommand<PreviewBackgroundsView>("updateTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewBackgroundsView) {
            view.updateTitle(title)
        }
    }

    override fun updateTitle(title: String) {
        val command = UpdateTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateTitle(title)
        }

        viewCommands.afterApply(command)
    }

    inner class RemovePreviewCommand :
        ViewCommand<PreviewBackgroundsView>("removePreview", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewBackgroundsView) {
            view.removePreview()
        }
    }

    override fun removePreview() {
        val command = RemovePreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views){
            view.removePreview()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries the sticker confirmed through onDoneClicked, and it stays queued for replay like
     * every other command here.
     */
    inner class OnStickerSelectedCommand(
        @JvmField val stickerData: StickerData
    ) : ViewCommand<PreviewBackgroundsView>("onStickerSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewBackgroundsView) {
            view.onStickerSelected(stickerData)
        }
    }

    override fun onStickerSelected(stickerData: StickerData) {
        val command = OnStickerSelectedCommand(stickerData)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views){
            view.onStickerSelected(stickerData)
        }

        viewCommands.afterApply(command)
    }


}
