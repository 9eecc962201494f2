/*
 * Forwards each selected onboarding page position to analytics logging.
 */
package com.welrovik.instagrids.screens.onboarding.interactor

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase

class OnboardingInteractor(private val analyticsUseCase: AnalyticsUseCase) {

    fun onPageSelected(position:Int){
        analyticsUseCase.logOnboarding(position)
    }

}
