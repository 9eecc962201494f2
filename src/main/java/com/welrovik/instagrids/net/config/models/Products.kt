/*
 * Describes one entry of the config's products list as Gson fills it through the SerializedName
 * keys. The key names a price in USD, held as a Double. Duration and period are kept as raw
 * strings, and the four info and button fields carry display texts.
 */
package com.welrovik.instagrids.net.config.models

import com.google.gson.annotations.SerializedName

data class Products(
    @SerializedName("product_id") val productId: String,
    @SerializedName("product_price_USD") val productPriceUSD: Double,
    @SerializedName("product_duration") val productDuration: String,
    @SerializedName("product_period") val productPeriod: String,
    @SerializedName("product_info_title") val productInfoTitle: String,
    @SerializedName("product_info_description") val productInfoDescription: String,
    @SerializedName("product_button_title") val productButtonTitle: String,
    @SerializedName("product_button_description") val productButtonDescription: String
)
