/*
 * Moxy view state for EditView. It records commands and forwards them to attached views, and
 * replays them to views that attach later.
 */
package com.welrovik.instagrids.screens.edit.presentation.presenter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `EditView$$State` : MvpViewState<EditView>(), EditView {

    override fun makeGridsFree() {
        val command = MakeGridsFreeCommand()
        // beforeApply stores the command under AddToEndSingle, which removes any earlier
        // makeGridsFree and keeps this one.
        viewCommands.beforeApply(command)

        // With no view attached the command stays stored and is replayed when a view attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.makeGridsFree()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The name "makeGridsFree" and the strategy decide which stored commands count as duplicates.
     */
    inner class MakeGridsFreeCommand : ViewCommand<EditView>("makeGridsFree", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditView) {
            view.makeGridsFree()
        }
    }
}
