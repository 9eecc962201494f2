/*
 * Plain holder for one button's id, three text lines and SKU.
 */
package com.welrovik.instagrids.net.config.models

data class SubscriptionButton(
    val id: String,
    val firstLine: String,
    val secondLine: String,
    val thirdLine: String,
    val sku: String,
)
