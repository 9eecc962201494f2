/*
 * Implements GalleryView as a Moxy view state. Each call wraps itself in a command object, records
 * it in viewCommands, and then forwards it to every attached view. The command is stored before
 * the attached-view check, so a call made while no view is present is still kept and later
 * replayed through the command's apply. Each inner command class pairs its method name with
 * AddToEndSingleStrategy and holds any argument, so a replay passes the same value.
 */
package com.welrovik.instagrids.screens.gallery.presentation.presenter

import com.welrovik.instagrids.models.GalleryModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `GalleryView$$State` : MvpViewState<GalleryView>(), GalleryView {

    override fun onImagesLoadingStarted() {
        val command = OnImagesLoadingStartedCommand()
        // beforeApply runs first so the command is queued even when the early return below fires.
        viewCommands.beforeApply(command)

        // With no view attached the call stops here, and the queued command is applied once a view
        // attaches.
        if (hasNotView()) return

        for (view in views) {
            view.onImagesLoadingStarted()
        }

        // This line is skipped on the early return above, so it runs only after at least one view
        // has received the call.
        viewCommands.afterApply(command)
    }

    override fun onImagesLoadingFinished() {
        val command = OnImagesLoadingFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onImagesLoadingFinished()
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyMessage() {
        val command = ShowEmptyMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyMessage()
        }

        viewCommands.afterApply(command)
    }

    override fun onImagesLoaded(images: List<GalleryModel>) {
        // The list is captured in the command, so a replay shows these same models rather than a
        // reloaded set.
        val command = OnImagesLoadedCommand(images)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onImagesLoaded(images)
        }

        viewCommands.afterApply(command)
    }

    override fun onImagesLoadingFailed() {
        val command = OnImagesLoadingFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onImagesLoadingFailed()
        }

        viewCommands.afterApply(command)
    }

    override fun finishWithoutResult() {
        val command = FinishWithoutResultCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.finishWithoutResult()
        }

        viewCommands.afterApply(command)
    }

    override fun finishWithImage(path: String) {
        val command = FinishWithImageCommand(path)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.finishWithImage(path)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's name, and the strategy class governs how repeated calls of this
     * command are kept in the queue.
     */
    inner class OnImagesLoadingStartedCommand : ViewCommand<GalleryView>("onImagesLoadingStarted", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.onImagesLoadingStarted()
        }
    }

    inner class OnImagesLoadingFinishedCommand : ViewCommand<GalleryView>("onImagesLoadingFinished", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.onImagesLoadingFinished()
        }
    }

    inner class ShowEmptyMessageCommand : ViewCommand<GalleryView>("showEmptyMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.showEmptyMessage()
        }
    }

    /**
     * images is held as a property so that apply can pass the stored list to a view that attaches
     * after the original call.
     */
    inner class OnImagesLoadedCommand constructor(val images: List<GalleryModel>) : ViewCommand<GalleryView>("onImagesLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.onImagesLoaded(images)
        }
    }

    inner class OnImagesLoadingFailedCommand : ViewCommand<GalleryView>("onImagesLoadingFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.onImagesLoadingFailed()
        }
    }

    inner class FinishWithoutResultCommand : ViewCommand<GalleryView>("finishWithoutResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.finishWithoutResult()
        }
    }

    /**
     * path is held so that a replayed finish returns the same image path.
     */
    inner class FinishWithImageCommand constructor(val path: String) : ViewCommand<GalleryView>("finishWithImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.finishWithImage(path)
        }
    }
}
