/*
 * Adapts a BillingManager to the BillingDelegate interface, converting Play Billing purchases and
 * response codes into app values through PurchaseMapper and ResponseCodeMapper. The purchases flow
 * first emits a snapshot of all current in-app and subscription purchases, then the manager's
 * change events. Each emitted batch has its unacknowledged purchases acknowledged before it is
 * mapped. destroy disconnects the manager.
 */
package com.android.tagger.billing.business.usecase

import android.app.Activity
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.tagger.billing.BillingManager
import com.android.tagger.billing.mappers.PurchaseMapper
import com.android.tagger.billing.mappers.ResponseCodeMapper
import com.welrovik.core.api.billing.delegates.BillingDelegate
import com.welrovik.core.models.billing.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class BillingDelegateImpl(
    private val billingManager: BillingManager,
    private val purchaseMapper: PurchaseMapper,
    private val responseCodeMapper: ResponseCodeMapper,
) : BillingDelegate {

    override fun observePurchasesChanges(): Flow<List<Purchase>> {
        // onStart seeds the flow so that collectors see purchases they already own before any
        // change event arrives; a null purchase list counts as empty.
        return billingManager.observePurchasesChanges().onStart {
            val inApps = billingManager.getAllInApps().purchasesList.orEmpty()
            val subscriptions = billingManager.getAllSubscriptions().purchasesList.orEmpty()
            val allPurchases = inApps + subscriptions
            emit(allPurchases)
        }.onEach { purchases ->
            val purchasesToAcknowledge = purchases.filter {
                !it.isAcknowledged
            }
            // Acknowledgements run one after another inside onEach, so a batch reaches collectors
            // only after all its acknowledge calls return. The mapped code is discarded, so a
            // failing response code does not stop the flow.
            purchasesToAcknowledge.forEach {
                acknowledgePurchase(it)
            }
        }.map { purchases ->
            purchases.map(purchaseMapper::map)
        }
    }

    override suspend fun purchase(activity: Activity, productId: String): Int {
        val responseCode = billingManager.purchase(activity, productId)
        return responseCodeMapper.map(responseCode.responseCode)
    }

    override suspend fun subscribe(activity: Activity, productId: String): Int {
        val responseCode = billingManager.subscribe(activity, productId)
        return responseCodeMapper.map(responseCode.responseCode)
    }

    override suspend fun isPurchased(skus: List<String>): Boolean {
        val inApps = billingManager.getAllInApps()
        val subscriptions = billingManager.getAllSubscriptions()

        // True if any in-app or subscription purchase in state PURCHASED lists at least one of
        // skus, so pending purchases don't count. An empty skus list yields false. Both lists are
        // fetched before the check, even when the in-app list alone decides the result.
        return inApps.purchasesList.orEmpty().any { purchase ->
            skus.any { purchase.skus.contains(it) } && purchase.purchaseState == PurchaseState.PURCHASED
        } || subscriptions.purchasesList.orEmpty().any { purchase ->
            skus.any { purchase.skus.contains(it) } && purchase.purchaseState == PurchaseState.PURCHASED
        }
    }

    override suspend fun publishPurchases() {
        billingManager.publishPurchases()
    }

    override fun destroy() {
        billingManager.disconnect()
    }

    private suspend fun acknowledgePurchase(purchase: com.android.billingclient.api.Purchase) {
        val responseCode = billingManager.acknowledgePurchase(purchase)
        responseCodeMapper.map(responseCode.responseCode)
    }
}
