/*
 * Sits between the presenter and the attached views. Each call is wrapped in a command, recorded
 * through viewCommands by the AddToEndSingle strategy, and then delivered to every attached view.
 * When no view is attached, the recorded command stays queued, and its apply replays it once a
 * view attaches.
 */
package com.welrovik.instagrids.screens.onboarding

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `OnboardingView$$State` : MvpViewState<OnboardingView>(), OnboardingView {

    override fun onOnboardingPageSelected(position: Int) {
        val onOnboardingPageSelectedCommand = OnOnboardingPageSelectedCommand(position)
        viewCommands.beforeApply(onOnboardingPageSelectedCommand)

        // beforeApply has already queued the command, so returning here only delays delivery until
        // a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.onOnboardingPageSelected(position)
        }

        viewCommands.afterApply(onOnboardingPageSelectedCommand)
    }

    /**
     * The position is captured so that a replay passes the same value. For example, selecting page
     * 1 and then page 3 leaves only the command for page 3 in the queue.
     */
    inner class OnOnboardingPageSelectedCommand(
            val position: Int
    ): ViewCommand<OnboardingView>(
        "onOnboardingPageSelected",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OnboardingView) {
            view.onOnboardingPageSelected(position)
        }
    }

    override fun onOnboardingCompleted() {
        val onOnboardingCompletedCommand = OnOnboardingCompletedCommand()
        viewCommands.beforeApply(onOnboardingCompletedCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onOnboardingCompleted()
        }

        viewCommands.afterApply(onOnboardingCompletedCommand)
    }

    /**
     * This command has no arguments, so repeated completions collapse into one queued command.
     */
    inner class OnOnboardingCompletedCommand: ViewCommand<OnboardingView>(
        "onOnboardingCompleted",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OnboardingView) {
            view.onOnboardingCompleted()
        }
    }
}
