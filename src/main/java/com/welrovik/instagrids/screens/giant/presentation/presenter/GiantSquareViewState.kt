/*
 * Routes every GiantSquareView call from a presenter through a Moxy command queue, so views that
 * attach, detach or are recreated still get the calls meant for them. Each override wraps its
 * arguments in a matching inner command, passes it to viewCommands.beforeApply, forwards the call
 * to each attached view and then calls afterApply. The strategy class on each command decides what
 * stays queued: AddToEndSingle commands stay for replay on attach, and OneExecution commands are
 * dropped after delivery. The command queue and the set of views come from MvpViewState and are
 * shared by every method here.
 */
package com.welrovik.instagrids.screens.giant.presentation.presenter

import java.io.File
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements GiantSquareView itself, so a presenter talks to this state with the same methods a
 * real view has, and the state both records and fans out each call.
 */
class `GiantSquareView$$State` : MvpViewState<GiantSquareView>(), GiantSquareView {
    override fun onImageLoadingFailed() {
        val viewCommand = OnImageLoadingFailedCommand()
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached; for AddToEndSingle it also removes an earlier queued command of the same kind.
        viewCommands.beforeApply(viewCommand)
        // With no attached view the method returns here and skips afterApply, so a OneExecution
        // command stays queued until Moxy replays it to the next view that attaches.
        if (hasNotView()) return
        // Each attached view gets the call directly with the passed arguments, not through the
        // command's apply.
        for (view in views) {
            view.onImageLoadingFailed()
        }
        // afterApply lets the strategy prune the queue: OneExecution removes the command now that
        // the views have it, and AddToEndSingle keeps it for views that attach later.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Only the newest imagePath and lines survive: after loadImage("a", 3) then loadImage("b", 4),
     * a view that attaches receives only loadImage("b", 4).
     */
    override fun loadImage(imagePath: String, lines: Int) {
        val viewCommand = LoadImageCommand(imagePath, lines)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.loadImage(imagePath, lines)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Show and hide are separate commands, so both can sit in the queue, and whichever was added
     * last is replayed last and decides the result. Calling show, hide, then show again removes
     * the first show and appends the new one, leaving hide then show, so an attaching view ends
     * with the controls shown.
     */
    override fun hideSquareControls() {
        val viewCommand = HideSquareControlsCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.hideSquareControls()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showSquareControls() {
        val viewCommand = ShowSquareControlsCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showSquareControls()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Follows the same ordering rule as the square controls: one entry each for show and hide,
     * ordered by their latest calls.
     */
    override fun showActionControls() {
        val viewCommand = ShowActionControlsCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showActionControls()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun hideActionControls() {
        val viewCommand = HideActionControlsCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.hideActionControls()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Navigation buttons use the same show/hide pairing, so the later of the two calls sets
     * visibility on replay.
     */
    override fun hideNavigationButtons() {
        val viewCommand = HideNavigationButtonsCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.hideNavigationButtons()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showNavigationButtons() {
        val viewCommand = ShowNavigationButtonsCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showNavigationButtons()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * enableDeleteButton and disableDeleteButton replay in the order of their latest calls, so the
     * one called last sets the button state after an attach.
     */
    override fun enableDeleteButton() {
        val viewCommand = EnableDeleteButtonCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.enableDeleteButton()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun disableDeleteButton() {
        val viewCommand = DisableDeleteButtonCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.disableDeleteButton()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecutionStateStrategy drops the command once a view has received it, so a view that
     * attaches later does not open the gallery again.
     */
    override fun openGallery() {
        val viewCommand = OpenGalleryCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.openGallery()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The command holds the File, so if no view is attached, the next view to attach opens the
     * camera once with this same File object.
     */
    override fun openCamera(imageFile: File) {
        val viewCommand = OpenCameraCommand(imageFile)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.openCamera(imageFile)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Uses AddToEndSingle, so the command stays queued after delivery and each view that attaches
     * later is told about the failure again.
     */
    override fun onCamerasTakingImageFailed() {
        val viewCommand = OnCamerasTakingImageFailedCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.onCamerasTakingImageFailed()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * finish is AddToEndSingle rather than OneExecution, so it stays queued and any view that
     * attaches after the call receives finish as well.
     */
    override fun finish() {
        val viewCommand = FinishCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.finish()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Two addImage calls made while detached both stay queued and reach the view in order.
     */
    override fun addImage(imagePath: String) {
        val viewCommand = AddImageCommand(imagePath)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.addImage(imagePath)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * deleteCurrentSquare, applyCurrentSquare and deleteLastSquare are OneExecution commands with
     * no arguments; several calls made while detached queue up and replay in call order, one
     * delivery each.
     */
    override fun deleteCurrentSquare() {
        val viewCommand = DeleteCurrentSquareCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.deleteCurrentSquare()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun applyCurrentSquare() {
        val viewCommand = ApplyCurrentSquareCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.applyCurrentSquare()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun deleteLastSquare() {
        val viewCommand = DeleteLastSquareCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.deleteLastSquare()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The imagePath is stored in ApplySquaresCommand, so a delivery delayed until attach still
     * carries the path of this call.
     */
    override fun applySquares(imagePath: String) {
        val viewCommand = ApplySquaresCommand(imagePath)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.applySquares(imagePath)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Like the other failure commands, this one is kept in the queue and shown again to each view
     * that attaches.
     */
    override fun onApplyingSquaresFailed() {
        val viewCommand = OnApplyingSquaresFailedCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.onApplyingSquaresFailed()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Both path and lines are captured for a delayed delivery; after one delivery the share is not
     * replayed.
     */
    override fun share(path: String, lines: Int) {
        val viewCommand = ShareCommand(path, lines)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.share(path, lines)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * showApplyingProgress and hideApplyingProgress follow the show/hide ordering rule, so the
     * progress state on attach matches whichever was called last.
     */
    override fun showApplyingProgress() {
        val viewCommand = ShowApplyingProgressCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showApplyingProgress()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun hideApplyingProgress() {
        val viewCommand = HideApplyingProgressCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.hideApplyingProgress()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Kept for replay on each attach; GiantSquareView declares no opposite command that could
     * follow it in the queue.
     */
    override fun showDeleteSquares() {
        val viewCommand = ShowDeleteSquaresCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showDeleteSquares()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The from string goes unchanged to each attached view, or to the next view that attaches.
     */
    override fun openSubscription(from: String) {
        val viewCommand = OpenSubscriptionCommand(from)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.openSubscription(from)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each command's tag is its method name, and its strategy class matches the annotation on that
     * method in GiantSquareView. apply is what Moxy calls when it replays a queued command to a
     * view.
     */
    inner class OnImageLoadingFailedCommand internal constructor() : ViewCommand<GiantSquareView>("onImageLoadingFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.onImageLoadingFailed()
        }
    }

    /**
     * imagePath and lines are vals set when loadImage was called, so a replay uses the values of
     * that call, not later ones.
     */
    inner class LoadImageCommand internal constructor(val imagePath: String, val lines: Int) : ViewCommand<GiantSquareView>("loadImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.loadImage(imagePath, lines)
        }
    }

    /**
     * As an inner class each command holds a reference to this state object, and the internal
     * constructor limits creation to this module.
     */
    inner class HideSquareControlsCommand internal constructor() : ViewCommand<GiantSquareView>("hideSquareControls", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.hideSquareControls()
        }
    }

    inner class ShowSquareControlsCommand internal constructor() : ViewCommand<GiantSquareView>("showSquareControls", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.showSquareControls()
        }
    }

    inner class ShowActionControlsCommand internal constructor() : ViewCommand<GiantSquareView>("showActionControls", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.showActionControls()
        }
    }

    inner class HideActionControlsCommand internal constructor() : ViewCommand<GiantSquareView>("hideActionControls", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.hideActionControls()
        }
    }

    inner class HideNavigationButtonsCommand internal constructor() : ViewCommand<GiantSquareView>("hideNavigationButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.hideNavigationButtons()
        }
    }

    inner class ShowNavigationButtonsCommand internal constructor() : ViewCommand<GiantSquareView>("showNavigationButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.showNavigationButtons()
        }
    }

    inner class EnableDeleteButtonCommand internal constructor() : ViewCommand<GiantSquareView>("enableDeleteButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.enableDeleteButton()
        }
    }

    inner class DisableDeleteButtonCommand internal constructor() : ViewCommand<GiantSquareView>("disableDeleteButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.disableDeleteButton()
        }
    }

    /**
     * viewCommands reads the strategy from the class passed to ViewCommand, so this
     * OneExecutionStateStrategy is what makes openGallery a one-time action here.
     */
    inner class OpenGalleryCommand internal constructor() : ViewCommand<GiantSquareView>("openGallery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.openGallery()
        }
    }

    inner class OpenCameraCommand internal constructor(val imageFile: File) : ViewCommand<GiantSquareView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.openCamera(imageFile)
        }
    }

    /**
     * Unlike openCamera, this failure command uses AddToEndSingleStrategy, so it outlives its
     * delivery.
     */
    inner class OnCamerasTakingImageFailedCommand internal constructor() : ViewCommand<GiantSquareView>("onCamerasTakingImageFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.onCamerasTakingImageFailed()
        }
    }

    inner class FinishCommand internal constructor() : ViewCommand<GiantSquareView>("finish", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.finish()
        }
    }

    /**
     * Each AddImageCommand keeps its own imagePath, so queued calls replay with their own paths
     * rather than the latest one.
     */
    inner class AddImageCommand internal constructor(val imagePath: String) : ViewCommand<GiantSquareView>("addImage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.addImage(imagePath)
        }
    }

    inner class DeleteCurrentSquareCommand internal constructor() : ViewCommand<GiantSquareView>("deleteCurrentSquare", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.deleteCurrentSquare()
        }
    }

    inner class ApplyCurrentSquareCommand internal constructor() : ViewCommand<GiantSquareView>("applyCurrentSquare", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.applyCurrentSquare()
        }
    }

    inner class DeleteLastSquareCommand internal constructor() : ViewCommand<GiantSquareView>("deleteLastSquare", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.deleteLastSquare()
        }
    }

    /**
     * Holds the imagePath from the applySquares call until some view receives it.
     */
    inner class ApplySquaresCommand internal constructor(val imagePath: String) : ViewCommand<GiantSquareView>("applySquares", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.applySquares(imagePath)
        }
    }

    /**
     * Shares the AddToEndSingle strategy of the other failure commands, so a newer call replaces
     * an older queued one.
     */
    inner class OnApplyingSquaresFailedCommand internal constructor() : ViewCommand<GiantSquareView>("onApplyingSquaresFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.onApplyingSquaresFailed()
        }
    }

    /**
     * The stored path and lines are what the view receives, even if the delivery waits for an
     * attach.
     */
    inner class ShareCommand internal constructor(val path: String, val lines: Int) : ViewCommand<GiantSquareView>("share", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.share(path, lines)
        }
    }

    /**
     * Paired with HideApplyingProgressCommand; both use AddToEndSingleStrategy, so the queue holds
     * at most one of each.
     */
    inner class ShowApplyingProgressCommand internal constructor() : ViewCommand<GiantSquareView>("showApplyingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.showApplyingProgress()
        }
    }

    inner class HideApplyingProgressCommand internal constructor() : ViewCommand<GiantSquareView>("hideApplyingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.hideApplyingProgress()
        }
    }

    inner class ShowDeleteSquaresCommand internal constructor() : ViewCommand<GiantSquareView>("showDeleteSquares", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiantSquareView) {
            view.showDeleteSquares()
        }
    }

    /**
     * from is stored like the other arguments; the command leaves the queue once a view has it.
     */
    inner class OpenSubscriptionCommand internal constructor(val from: String) : ViewCommand<GiantSquareView>("openSubscription", OneExecutionStateStrategy::class.java) {
        /**
         * Replays the from value stored when openSubscription was called.
         */
        override fun apply(view: GiantSquareView) {
            view.openSubscription(from)
        }
    }
}
