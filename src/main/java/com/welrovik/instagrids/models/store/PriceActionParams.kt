/*
 * Holds a type string and a URL for a price action. The JSON key StateType fills the field named
 * type, not the StateType enum.
 */
package com.welrovik.instagrids.models.store

import com.google.gson.annotations.SerializedName

data class PriceActionParams(
        @SerializedName("StateType")
        val type: String,
        @SerializedName("Url")
        val url: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceActionParams) return false

        if (type != other.type) return false
        if (url != other.url) return false

        return true
    }
}
