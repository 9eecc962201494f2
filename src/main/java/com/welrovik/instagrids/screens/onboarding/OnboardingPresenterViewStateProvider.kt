/*
 * Gives Moxy a new OnboardingView$$State instance each time a view state is needed for the
 * presenter.
 */
package com.welrovik.instagrids.screens.onboarding

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OnboardingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OnboardingView$$State`()
    }
}
