/*
 * Handles onboarding events. It forwards page selections to OnboardingInteractor. On completion it
 * starts a coroutine, asks MainInteractor whether a subscription should be shown, and then invokes
 * exactly one of the two navigation callbacks.
 */
package com.welrovik.instagrids.screens.onboarding

import com.welrovik.instagrids.common.presentation.base.BasePresenter
import com.welrovik.instagrids.screens.main.business.interactor.MainInteractor
import com.welrovik.instagrids.screens.onboarding.interactor.OnboardingInteractor
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class OnboardingPresenter(
    private val interactor: OnboardingInteractor,
    private val mainInteractor: MainInteractor
) : BasePresenter<OnboardingView>() {


    fun onOnboardingPageSelected(position: Int) {
        // The page index is passed through unchanged.
        interactor.onPageSelected(position)
    }

    // Opens the paywall if a subscription should be offered, otherwise the main screen
    fun onOnboardingCompleted(onShowPaywall: () -> Unit, onShowMainScreen: () -> Unit) {
        // The choice runs in a coroutine on the presenter's scope. If showSubscription throws,
        // neither callback runs.
        launch {
            if (mainInteractor.showSubscription()) {
                onShowPaywall()
            } else {
                onShowMainScreen()
            }

        }
    }
}
