/*
 * Groups the store's offers and packs from one JSON response. Each list defaults to empty when not
 * passed to the constructor.
 */
package com.welrovik.instagrids.models.store

import com.google.gson.annotations.SerializedName

data class StoreData(
        @SerializedName("Offers")
        val offers: List<OffersItem> = emptyList(),
        @SerializedName("Packs")
        val packs: List<PacksItem> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreData) return false

        // List equality is order-sensitive and uses each item's equals, so packs that differ only
        // in stateType make two StoreData values unequal.
        if (offers != other.offers) return false
        if (packs != other.packs) return false

        return true
    }
}
