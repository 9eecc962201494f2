/*
 * Gathers the subscription screen's billing, configuration, plan choice and analytics calls behind
 * one object. The plan chosen by the click handlers is held by CurrentSelectedPlanUseCase and read
 * back by subscribe, so a click has to come before subscribe to change which plan is bought.
 * Analytics events are tagged with place, or with "settings" when place is null.
 */
package com.welrovik.instagrids.screens.subscription.business.interactor

import android.app.Activity
import com.welrovik.core.models.billing.Purchase
import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase
import com.welrovik.instagrids.common.business.usecases.BillingUseCase
import com.welrovik.instagrids.net.config.models.SubscriptionScreenState
import com.welrovik.instagrids.screens.subscription.business.usecases.CurrentSelectedPlanUseCase
import com.welrovik.instagrids.screens.subscription.business.usecases.GetSubscriptionConfigUseCase
import com.welrovik.instagrids.screens.subscription.business.usecases.GetSubscriptionScreenState

class SubscriptionInteractor(
    private val billingUseCase: BillingUseCase,
    private val getSubscriptionConfigUseCase: GetSubscriptionConfigUseCase,
    private val getSubscriptionScreenState: GetSubscriptionScreenState,
    private val currentSelectedPlanUseCase: CurrentSelectedPlanUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val place: String?,
) {

    fun observePurchasesChanges() = billingUseCase.observePurchasesChanges()

    suspend fun isSubscriptionPurchased() = billingUseCase.isSubscriptionPurchased()

    suspend fun getState(): SubscriptionScreenState {
        // Loads the subscription config first and passes it in to build the screen state.
        return getSubscriptionScreenState.getState(getSubscriptionConfigUseCase.getSubscriptionConfig())
    }

    suspend fun subscribe(activity: Activity) {
        // Starts the billing flow on the given activity for whichever plan was last selected.
        when (currentSelectedPlanUseCase.getCurrentPlan()) {
            CurrentSelectedPlanUseCase.Plan.WEEKLY -> billingUseCase.subscribeWeekly(activity)
            CurrentSelectedPlanUseCase.Plan.ANNUALLY -> billingUseCase.subscribeAnnually(activity)
        }
    }

    fun onSubscribeYearlyClicked() {
        currentSelectedPlanUseCase.selectAnnuallyPlan()
    }

    fun onSubscribeWeeklyClicked() {
        currentSelectedPlanUseCase.selectWeeklyPlan()
    }

    suspend fun logShowPaywall() {
        analyticsUseCase.logShowPaywall(place ?: "settings")
    }

    fun logCheckout(list: List<Purchase>) {
        // Only a purchase whose products contain the product last clicked counts; if none matches,
        // nothing is logged.
        val purchase = list.find { billingUseCase.lastClickedProductId in it.products }
        purchase?.apply {
            analyticsUseCase.logCheckout(billingUseCase.lastClickedProductId!!, place ?: "settings")
        }
    }
}
