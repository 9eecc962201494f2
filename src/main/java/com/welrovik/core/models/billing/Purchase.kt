/*
 * Holds one purchase record as plain values; products may list several ids, and data-class
 * equality compares every field.
 */
package com.welrovik.core.models.billing

data class Purchase(
    val developerPayload: String?,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean,
    val orderId: String?,
    val originalJson: String,
    val packageName: String,
    val purchaseState: Int,
    val purchaseTime: Long,
    val purchaseToken: String,
    val signature: String,
    val products: List<String>
)
