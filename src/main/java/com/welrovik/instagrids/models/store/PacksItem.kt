/*
 * Describes one store pack as Gson reads it from JSON, with each constructor field bound to a
 * capitalized key. It also carries a local download state, stateType, which has no JSON key and
 * starts as NOT_DOWNLOADED. Hashing and printing use only title and productId, while equals
 * compares every field, including stateType.
 */
package com.welrovik.instagrids.models.store

import com.google.gson.annotations.SerializedName

data class PacksItem(
        @SerializedName("PackVersionId")
        val packVersionId: Int,
        @SerializedName("FolderApplication")
        val folderApplication: Int,
        @SerializedName("Action")
        val action: Action,
        @SerializedName("Description")
        val description: String,
        @SerializedName("Price")
        val price: Price,
        @SerializedName("FolderStore")
        val folderStore: List<Int>,
        @SerializedName("Title")
        val title: String,
        @SerializedName("Preview")
        val preview: String,
        @SerializedName("Author")
        val author: Author,
        @SerializedName("ProductId")
        val productId: String,
        @SerializedName("Icon")
        val icon: String,
        @SerializedName("PackId")
        val packId: Int,
        var stateType: StateType = StateType.NOT_DOWNLOADED
) {
    /**
     * Prints only title and productId, so nested price, author and action values stay out of logs.
     */
    override fun toString(): String {
        return "PacksItem(title='$title', productId='$productId')"
    }

    /**
     * Int addition wraps on overflow. Items that pass equals share title and productId, so they
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        return title.hashCode() + productId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because stateType is a var, an item can stop equalling an earlier copy once its download
        // state changes.
        if (other !is PacksItem) return false

        if (packVersionId != other.packVersionId) return false
        if (folderApplication != other.folderApplication) return false
        if (action != other.action) return false
        if (description != other.description) return false
        if (price != other.price) return false
        if (folderStore != other.folderStore) return false
        if (title != other.title) return false
        if (preview != other.preview) return false
        if (author != other.author) return false
        if (productId != other.productId) return false
        if (icon != other.icon) return false
        if (packId != other.packId) return false
        if (stateType != other.stateType) return false

        return true
    }
}
