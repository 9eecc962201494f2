/*
 * Stands between the presenter and its views. Each call is recorded as a command and sent to all
 * attached views. When no view is attached, the command stays queued so Moxy can replay it when a
 * view attaches. Every command uses AddToEndSingleStrategy, so at most one command of each kind is
 * kept at a time.
 */
package com.welrovik.instagrids.screens.promo.presentation.presenter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * ViewState
 */
class `SubscriptionPromoView$$State` : MvpViewState<SubscriptionPromoView>(), SubscriptionPromoView {
    /**
     * Shows the pattern every method here follows. The command is queued first, so it survives
     * even when no view is attached. It is then delivered to each attached view.
     */
    override fun onSubscriptionRestored() {
        val command = OnSubscriptionRestoredCommand()
        // With AddToEndSingleStrategy, this drops any earlier command of the same class and adds
        // this one at the end. Calling twice therefore leaves one queued command, not two.
        viewCommands.beforeApply(command)
        // When no view is attached, the method stops here. The queued command is applied when a
        // view attaches later.
        if (hasNotView()) return
        for (view in views) {
            view.onSubscriptionRestored()
        }
        // Lets the strategy update the queue once views have run the command. For this strategy,
        // the command stays queued so it can be replayed.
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

    override fun finish() {
        val command = FinishCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.finish()
        }
        viewCommands.afterApply(command)
    }

    /**
     * These inner command classes replay a view call when Moxy restores state onto a view that
     * attaches later. The string gives the command's tag, and the class names its strategy.
     */
    inner class OnSubscriptionRestoredCommand : ViewCommand<SubscriptionPromoView>("onSubscriptionRestored", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionPromoView) = view.onSubscriptionRestored()
    }

    inner class OnSubscriptionsNotFoundCommand : ViewCommand<SubscriptionPromoView>("onSubscriptionsNotFound", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionPromoView) = view.onSubscriptionsNotFound()
    }

    inner class OnSubscriptionRestoreFailedCommand : ViewCommand<SubscriptionPromoView>("onSubscriptionRestoreFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionPromoView) = view.onSubscriptionRestoreFailed()
    }

    inner class OnSubscriptionCompleteCommand : ViewCommand<SubscriptionPromoView>("onSubscriptionComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionPromoView) = view.onSubscriptionComplete()
    }

    inner class OnSubscriptionFailedCommand : ViewCommand<SubscriptionPromoView>("onSubscriptionFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionPromoView) = view.onSubscriptionFailed()
    }

    /**
     * A finish command that stays queued is replayed on a later attach, for example after
     * recreation, so that view is finished as well.
     */
    inner class FinishCommand : ViewCommand<SubscriptionPromoView>("finish", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionPromoView) = view.finish()
    }
}
