/*
 * Records every SubscriptionView call as a command in a Moxy view-state queue and forwards it to
 * each attached view. Each interface method follows the same order: build a command, pass it to
 * viewCommands.beforeApply, return early if no view is attached, otherwise call every view and
 * then afterApply. The inner command classes capture each call's arguments so the queue can replay
 * them on a view that attaches later.
 */
package com.welrovik.instagrids.screens.subscription.presentation.presenter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * The views list, the viewCommands queue and hasNotView come from MvpViewState. This class holds
 * no state of its own.
 */
class `SubscriptionView$$State` : MvpViewState<SubscriptionView>(), SubscriptionView {

    /**
     * Keeps the text so a replay restores the exact label. The tag and strategy mean that
     * setBuyButtonText("A") followed by setBuyButtonText("B") leaves only the "B" command queued.
     */
    inner class SetBuyButtonTextCommand(val text: String) : ViewCommand<SubscriptionView>("setBuyButtonText", AddToEndSingleStrategy::class.java) {
        /**
         * Runs only when the queue replays this command onto a view. Live calls go straight
         * through the override below.
         */
        override fun apply(viewState: SubscriptionView) {
            viewState.setBuyButtonText(text)
        }
    }

    /**
     * This command carries no data, so replaying it just repeats the call.
     */
    inner class SelectButton1Command : ViewCommand<SubscriptionView>("selectButton1", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SubscriptionView) {
            viewState.selectButton1()
        }
    }


     /**
      * This tag differs from selectButton1's, so both commands can stay queued. If selectButton1
      * then selectButton2 were called, replay applies them in that order and button 2 ends up
      * selected.
      */
     inner class SelectButton2Command : ViewCommand<SubscriptionView>("selectButton2", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SubscriptionView) {
            viewState.selectButton2()
        }
    }

    inner class OnSubscriptionRestoredCommand : ViewCommand<SubscriptionView>("onSubscriptionRestored", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SubscriptionView) {
            viewState.onSubscriptionRestored()
        }
    }

    inner class OnSubscriptionsNotFoundCommand : ViewCommand<SubscriptionView>("onSubscriptionsNotFound", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SubscriptionView) {
            viewState.onSubscriptionsNotFound()
        }
    }

    inner class OnSubscriptionRestoreFailedCommand : ViewCommand<SubscriptionView>("onSubscriptionRestoreFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SubscriptionView) {
            viewState.onSubscriptionRestoreFailed()
        }
    }

    inner class OnSubscriptionCompleteCommand : ViewCommand<SubscriptionView>("onSubscriptionComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SubscriptionView) {
            viewState.onSubscriptionComplete()
        }
    }

    inner class OnSubscriptionFailedCommand : ViewCommand<SubscriptionView>("onSubscriptionFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SubscriptionView) {
            viewState.onSubscriptionFailed()
        }
    }

    /**
     * Under AddToEndSingle this command stays queued after delivery, so a view that attaches
     * afterwards is also told to finish.
     */
    inner class FinishCommand : ViewCommand<SubscriptionView>("finish", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SubscriptionView) {
            viewState.finish()
        }
    }

    /**
     * beforeApply runs first so the command is queued even when no view is attached yet.
     */
    override fun setBuyButtonText(text: String) {
        val command = SetBuyButtonTextCommand(text)
        viewCommands.beforeApply(command)

        // With no view attached, the command waits in the queue and afterApply is skipped.
        if (hasNotView()) return

        // Every attached view receives the same call.
        for (view in views) {
            view.setBuyButtonText(text)
        }

        // Lets the strategy adjust the queue once delivery has happened.
        viewCommands.afterApply(command)
    }

    override fun selectButton1() {
        val command = SelectButton1Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.selectButton1()
        }

        viewCommands.afterApply(command)
    }

    override fun selectButton2() {
        val command = SelectButton2Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.selectButton2()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The restore, not-found and restore-failed outcomes use separate tags, so more than one of
     * them can be replayed.
     */
    override fun onSubscriptionRestored() {
        val command = OnSubscriptionRestoredCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSubscriptionRestored()
        }

        viewCommands.afterApply(command)
    }

    override fun onSubscriptionsNotFound() {
        val command = OnSubscriptionsNotFoundCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSubscriptionsNotFound()
        }

        viewCommands.afterApply(command)
    }

    override fun onSubscriptionRestoreFailed() {
        val command = OnSubscriptionRestoreFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSubscriptionRestoreFailed()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same sequence as above, for a completed subscription.
     */
    override fun onSubscriptionComplete() {
        val command = OnSubscriptionCompleteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSubscriptionComplete()
        }

        viewCommands.afterApply(command)
    }

    override fun onSubscriptionFailed() {
        val command = OnSubscriptionFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSubscriptionFailed()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the view-state's own finish, not the Activity method. It reaches the activity
     * through the views loop.
     */
    override fun finish() {
        val command = FinishCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.finish()
        }

        viewCommands.afterApply(command)
    }
}
