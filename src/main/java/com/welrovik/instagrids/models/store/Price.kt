/*
 * Holds the price block of a store item as parsed from JSON. The raw type is kept private and read
 * through a derived type. Equality and printing use the raw stored type, not the derived one.
 */
package com.welrovik.instagrids.models.store

import com.google.gson.annotations.SerializedName

data class Price(
        @SerializedName("Type")
        private var storedType: Type,
        @SerializedName("Action")
        var action: PriceAction?,
        @SerializedName("Price")
        var price: Double,
        @SerializedName("DisplayPrice")
        var displayPrice: String,
        @SerializedName("DownloadButtonTitle")
        var downloadButtonTitle: String
) {
    val type: Type
        get() = when {
            // A zero price turns any non-ACTION type into FREE. For example, stored PAID with
            // price 0.0 reads as FREE, while ACTION with 0.0 stays ACTION.
            price == 0.0 && storedType != Type.ACTION -> Type.FREE
            else -> storedType
        }

    enum class Type {
        /**
         * Each constant is matched to the JSON string of the same name.
         */
        @SerializedName("FREE")
        FREE,
        @SerializedName("PAID")
        PAID,
        @SerializedName("ACTION")
        ACTION
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Price) return false

        if (storedType != other.storedType) return false
        if (action != other.action) return false
        // Double.compareTo treats NaN as equal to NaN and -0.0 as different from 0.0, unlike ==.
        if (price.compareTo(other.price) != 0) return false
        if (displayPrice != other.displayPrice) return false
        if (downloadButtonTitle != other.downloadButtonTitle) return false

        return true
    }

    override fun toString(): String {
        return "Price(type=$storedType, action=$action, price=$price, displayPrice=$displayPrice, downloadButtonTitle=$downloadButtonTitle)"
    }
}
