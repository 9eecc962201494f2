/*
 * Copies a Play Billing client purchase field by field into the app's own Purchase model, so code
 * above the billing layer can work without the client library type.
 */
package com.android.tagger.billing.mappers

import com.welrovik.core.models.billing.Purchase

class PurchaseMapper {
    /**
     * The purchase state is passed through as the client's raw integer, with no mapping.
     */
    fun map(purchase: com.android.billingclient.api.Purchase): Purchase {
        return Purchase(
            developerPayload = purchase.developerPayload,
            isAcknowledged = purchase.isAcknowledged,
            isAutoRenewing = purchase.isAutoRenewing,
            orderId = purchase.orderId,
            originalJson = purchase.originalJson,
            packageName = purchase.packageName,
            purchaseState = purchase.purchaseState,
            purchaseTime = purchase.purchaseTime,
            purchaseToken = purchase.purchaseToken,
            signature = purchase.signature,
            products = purchase.products
        )
    }
}
