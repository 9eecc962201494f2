/*
 * Wraps BillingDelegate for the weekly and yearly subscription products: purchase checks, purchase
 * streams, subscribing, and remembering which product was last subscribed to.
 */
package com.welrovik.instagrids.common.business.usecases

import android.app.Activity

import com.welrovik.core.api.billing.delegates.BillingDelegate
import com.welrovik.core.models.billing.Purchase

import kotlinx.coroutines.flow.Flow

/**
 * Store product ids. isSubscriptionPurchased checks both, and each subscribe method uses one.
 */
private const val WEEKLY = "instagrids.sub.weekly_7.99_trial_3"
private const val YEARLY = "com.welrovik.instagrids.sub.yearly_45.99_trial_3"

class BillingUseCase(private val billingDelegate: BillingDelegate) {

    var lastClickedProductId: String? = null
        private set

    fun observePurchasesChanges(): Flow<List<Purchase>> {
        return billingDelegate.observePurchasesChanges()
    }

    suspend fun isSubscriptionPurchased(): Boolean {
        return try {
            val productIds = listOf(
                    WEEKLY,
                    YEARLY)
            billingDelegate.isPurchased(productIds)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    suspend fun subscribeWeekly(activity: Activity): Int {
        val result = subscribe(activity, WEEKLY)
        // Set only after subscribe returns, so if it throws, the previous value is kept. The
        // delegate's Int result is returned unchanged.
        lastClickedProductId = WEEKLY
        return result
    }

    suspend fun subscribeAnnually(activity: Activity): Int {
        val result = subscribe(activity, YEARLY)
        lastClickedProductId = YEARLY
        return result
    }

    fun destroyBilling() {
        billingDelegate.destroy()
    }

    private suspend fun subscribe(activity: Activity, productId: String): Int {
        return billingDelegate.subscribe(activity, productId)
    }

}
