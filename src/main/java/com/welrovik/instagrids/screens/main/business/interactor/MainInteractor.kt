/*
 * Gives the main screen one entry point to its business logic, passing each call through to one of
 * four use cases. Only the promo and subscription checks add logic: both first ask billing and
 * return false when a subscription is purchased, so MainUseCase decides only for non-subscribers.
 */
package com.welrovik.instagrids.screens.main.business.interactor

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase
import com.welrovik.instagrids.common.business.usecases.BillingUseCase
import com.welrovik.instagrids.screens.main.business.usecases.GetImagesUseCase
import com.welrovik.instagrids.screens.main.business.usecases.MainUseCase

class MainInteractor(
        private val getImagesUseCase: GetImagesUseCase,
        private val billingUseCase: BillingUseCase,
        private val mainUseCase: MainUseCase,
        private val analyticsUseCase: AnalyticsUseCase) {

    suspend fun getImages() = getImagesUseCase.getImages()

    suspend fun isSubscriptionPurchased() = billingUseCase.isSubscriptionPurchased()

    /**
     * Billing is queried again on every call; for a subscriber the session counter in preferences
     * is never read.
     */
    suspend fun showPromo() = if (isSubscriptionPurchased()) false else mainUseCase.showPromo()

    fun isShowOnboarding() = mainUseCase.isShowOnboarding()

    suspend fun showSubscription() = if (isSubscriptionPurchased()) false else mainUseCase.showSubscription()

    fun destroyBilling() = billingUseCase.destroyBilling()

    fun updateSessionsCount() = mainUseCase.updateSessionsCount()

    suspend fun invalidateUserProperties() {
        analyticsUseCase.invalidateUserProperties()
    }

    fun sendMainEvent() = analyticsUseCase.logMainScreen()

    fun logAppInstall() = analyticsUseCase.logAppInstall()
}
