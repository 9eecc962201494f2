package com.android.tagger.billing.models

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * One purchases query: its result code and the purchases that came with it.
 */
data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>
)
