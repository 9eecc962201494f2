/*
 * Gson model of one store pack, nesting Action, Price and Author objects beside its own fields.
 */
package com.welrovik.instagrids.models.store

import com.google.gson.annotations.SerializedName

/**
 * Only description and folderStore are declared nullable, and stateType has no SerializedName,
 * starts as NOT_DOWNLOADED and, as a var, can be changed after parsing.
 */
data class PackData(

	@field:SerializedName("PackVersionId")
	val packVersionId: Int,
	@field:SerializedName("FolderApplication")
	val folderApplication: Int,
	@field:SerializedName("Action")
	val action: Action,
    @field:SerializedName("Description")
    val description: String?,
	@field:SerializedName("Price")
	val price: Price,
    @field:SerializedName("FolderStore")
    val folderStore: List<Int>?,
	@field:SerializedName("Title")
	val title: String,
	@field:SerializedName("Preview")
	val preview: String,
	@field:SerializedName("Author")
	val author: Author,
	@field:SerializedName("ProductId")
	val productId: String,
	@field:SerializedName("Icon")
	val icon: String,
	@field:SerializedName("PackId")
	val packId: Int,
    var stateType : StateType = StateType.NOT_DOWNLOADED
)
