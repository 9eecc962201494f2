package com.android.tagger.billing.mappers

class PurchaseStateMapper {
    // Known billing client states map to the same numeric value; anything else is rejected
    fun map(purchaseState: Int): Int {
        // A state added to the billing client needs its own branch here, or map throws for it.
        return when (purchaseState) {
            com.android.billingclient.api.Purchase.PurchaseState.PURCHASED -> 1
            com.android.billingclient.api.Purchase.PurchaseState.PENDING -> 2
            com.android.billingclient.api.Purchase.PurchaseState.UNSPECIFIED_STATE -> 0
            else -> throw IllegalArgumentException("Wrong PurchaseState: $purchaseState")
        }
    }
}
