/*
 * Forwards the position of the selected promo page to analytics as an onboarding event.
 */
package com.welrovik.instagrids.screens.promo.business.interactor

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase

class PromoInteractor(private val analyticsUseCase: AnalyticsUseCase) {

    fun onPageSelected(position: Int) {
        analyticsUseCase.logOnboarding(position)
    }
}
