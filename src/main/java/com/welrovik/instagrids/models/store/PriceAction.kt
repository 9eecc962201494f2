/*
 * Holds the action data attached to a price as parsed from JSON: apply and cancel button titles, a
 * title, a message, a free-form type string and optional params.
 */
package com.welrovik.instagrids.models.store

import com.google.gson.annotations.SerializedName

data class PriceAction(
        @SerializedName("ApplyButtonTitle")
        val applyButtonTitle: String,
        @SerializedName("Type")
        val type: String,
        @SerializedName("Message")
        val message: String,
        @SerializedName("Title")
        val title: String,
        @SerializedName("CancelButtonTitle")
        val cancelButtonTitle: String,
        @SerializedName("Params")
        val params: PriceActionParams?
) {
    /**
     * Compares all six fields. When params is null on both sides, it counts as equal. Otherwise
     * nested params are compared through PriceActionParams.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceAction) return false

        if (applyButtonTitle != other.applyButtonTitle) return false
        if (type != other.type) return false
        if (message != other.message) return false
        if (title != other.title) return false
        if (cancelButtonTitle != other.cancelButtonTitle) return false
        if (params != other.params) return false

        return true
    }

}
