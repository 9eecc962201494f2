/*
 * Implements ExportView as a Moxy view state that records each call as a command, forwards it to
 * every attached view and keeps it for replay according to its strategy. Every method follows the
 * same order: build the command, register it with beforeApply, return if no view is attached, call
 * each view, then call afterApply. The nested command classes repeat the call on a view when Moxy
 * replays the queue.
 */
package com.welrovik.instagrids.screens.export.presentation.presenter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ExportView$$State` : MvpViewState<ExportView>(), ExportView {

    override fun startSubscription() {

        val command = StartSubscriptionCommand()
        // Registering the command before the view check means a call made while no view is
        // attached still waits in the queue until a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startSubscription()
        }

        // Under the one-execution strategy, this drops the command after delivery, so a reattached
        // view does not start the subscription flow again.
        viewCommands.afterApply(command)
    }

    inner class StartSubscriptionCommand : ViewCommand<ExportView>("startSubscription", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExportView) {
            view.startSubscription()
        }
    }

    override fun setSwitcherChecked(checked: Boolean) {

        val command = SetSwitcherCheckedCommand(checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setSwitcherChecked(checked)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single keeps only the latest command with this tag, so replay restores just the
     * last checked value.
     */
    inner class SetSwitcherCheckedCommand(val checked: Boolean) : ViewCommand<ExportView>("setSwitcherChecked", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ExportView) {
            view.setSwitcherChecked(checked)
        }
    }

    override fun removeWatermark() {
        val command = RemoveWatermarkCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.removeWatermark()
        }

        viewCommands.afterApply(command)
    }

    inner class RemoveWatermarkCommand : ViewCommand<ExportView>("removeWatermark", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ExportView) {
            view.removeWatermark()
        }

    }

    override fun addWatermark() {
        val command = AddWatermarkCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.addWatermark()
        }

        viewCommands.afterApply(command)
    }

    inner class AddWatermarkCommand : ViewCommand<ExportView>("addWatermark", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ExportView) {
            view.addWatermark()
        }

    }

}
