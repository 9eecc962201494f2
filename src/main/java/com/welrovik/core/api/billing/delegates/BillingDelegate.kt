/*
 * Declares the billing contract: a stream of purchase lists, purchase and subscribe calls launched
 * from an Activity, a check over skus, and teardown.
 */
package com.welrovik.core.api.billing.delegates

import android.app.Activity
import com.welrovik.core.models.billing.Purchase
import kotlinx.coroutines.flow.Flow

interface BillingDelegate {
    fun observePurchasesChanges(): Flow<List<Purchase>>
    suspend fun publishPurchases()
    suspend fun purchase(activity: Activity, productId: String): Int
    suspend fun subscribe(activity: Activity, productId: String): Int
    suspend fun isPurchased(skus: List<String>): Boolean
    fun destroy()
}
