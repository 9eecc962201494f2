/*
 * Records every MainView call as a Moxy command so that views attaching later can be brought up to
 * date, and forwards the call to the views attached now. Each method keeps one order: build the
 * command, let the command queue apply its strategy in beforeApply, stop if no view is attached,
 * otherwise call every attached view, then let the strategy run afterApply. State-like calls use
 * AddToEndSingleStrategy, which replaces an earlier queued command of the same class; prompts and
 * messages use OneExecutionStateStrategy, which drops a command once it has reached a view.
 */
package com.welrovik.instagrids.screens.main.presentation.presenter

import com.welrovik.instagrids.models.MediaModel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state class by this exact name
class `MainView$$State` : MvpViewState<MainView>(), MainView {

    /**
     * Every override below follows this same sequence; only the command class and its arguments
     * change.
     */
    override fun setImages(images: List<MediaModel>) {
        val command = SetImagesCommand(images)
        // Queued before the view check, so the command is kept even when no view is attached and
        // is replayed when one attaches.
        viewCommands.beforeApply(command)

        // The early return skips afterApply, so a OneExecution command issued with no view stays
        // queued until the next view attaches and receives it.
        if (hasNotView())
            return

        // Views attached at this moment get the call directly rather than through the queue.
        views.forEach { it.setImages(images) }

        // For OneExecution commands this removes the command, so a view recreated later does not
        // see the prompt twice; AddToEndSingle commands stay queued.
        viewCommands.afterApply(command)
    }

    /**
     * The loading commands are separate classes, so each is kept: after started, finished, started
     * the queue holds finished then started, and a reattaching view ends in the loading state.
     */
    override fun onImagesLoadingStarted() {
        val command = OnImagesLoadingStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.onImagesLoadingStarted() }

        viewCommands.afterApply(command)
    }

    override fun onImagesLoadingFinished() {
        val command = OnImagesLoadingFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.onImagesLoadingFinished() }

        viewCommands.afterApply(command)
    }

    override fun onImagesLoadingFailed() {
        val command = OnImagesLoadingFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.onImagesLoadingFailed() }

        viewCommands.afterApply(command)
    }

    override fun showEmptyMessage() {
        val command = ShowEmptyMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showEmptyMessage() }

        viewCommands.afterApply(command)
    }

    override fun showStoragePermissionsDialog() {
        val command = ShowStoragePermissionsDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showStoragePermissionsDialog() }

        viewCommands.afterApply(command)
    }

    override fun onPermissionsNotGranted() {
        val command = OnPermissionsNotGrantedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.onPermissionsNotGranted() }

        viewCommands.afterApply(command)
    }

    override fun handleIncomingData() {
        val command = HandleIncomingDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.handleIncomingData() }

        viewCommands.afterApply(command)
    }

    override fun showPromo() {
        val command = ShowPromoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showPromo() }

        viewCommands.afterApply(command)
    }

    override fun showSubscription(fromMenu: Boolean) {
        val command = ShowSubscriptionCommand(fromMenu)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showSubscription(fromMenu) }

        viewCommands.afterApply(command)
    }

    override fun showMessagePurchasesRestored() {
        val command = ShowMessagePurchasesRestoredCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showMessagePurchasesRestored() }

        viewCommands.afterApply(command)
    }

    override fun showMessageErrorNoPurchases() {
        val command = ShowMessageErrorNoPurchasesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showMessageErrorNoPurchases() }

        viewCommands.afterApply(command)
    }

    /**
     * The strategy named here, not MainView's annotation, decides how this command is queued, so
     * the two are kept in step by hand. A newer setImages replaces the queued one, so only the
     * latest list is replayed.
     */
    inner class SetImagesCommand(val images: List<MediaModel>) : ViewCommand<MainView>("setImages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.setImages(images)
    }

    inner class OnImagesLoadingStartedCommand : ViewCommand<MainView>("onImagesLoadingStarted", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.onImagesLoadingStarted()
    }

    inner class OnImagesLoadingFinishedCommand : ViewCommand<MainView>("onImagesLoadingFinished", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.onImagesLoadingFinished()
    }

    inner class OnImagesLoadingFailedCommand : ViewCommand<MainView>("onImagesLoadingFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.onImagesLoadingFailed()
    }

    inner class ShowEmptyMessageCommand : ViewCommand<MainView>("showEmptyMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.showEmptyMessage()
    }

    inner class ShowStoragePermissionsDialogCommand : ViewCommand<MainView>("showStoragePermissionsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.showStoragePermissionsDialog()
    }

    inner class OnPermissionsNotGrantedCommand : ViewCommand<MainView>("onPermissionsNotGranted", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.onPermissionsNotGranted()
    }

    inner class HandleIncomingDataCommand : ViewCommand<MainView>("handleIncomingData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.handleIncomingData()
    }

    /**
     * One-off command: if several promos are issued while no view is attached, each one is queued
     * and all are delivered when a view attaches.
     */
    inner class ShowPromoCommand : ViewCommand<MainView>("showPromo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.showPromo()
    }

    /**
     * fromMenu is kept in the command so a queued call reaches the view with the same flag.
     */
    inner class ShowSubscriptionCommand(val fromMenu: Boolean) : ViewCommand<MainView>("showSubscription", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.showSubscription(fromMenu)
    }

    inner class ShowMessagePurchasesRestoredCommand : ViewCommand<MainView>("showMessagePurchasesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.showMessagePurchasesRestored()
    }

    inner class ShowMessageErrorNoPurchasesCommand : ViewCommand<MainView>("showMessageErrorNoPurchases", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.showMessageErrorNoPurchases()
    }

}
