/*
 * Gson model of a purchasable offer, with a string product id and a numeric id.
 */
package com.welrovik.instagrids.models.store

import com.google.gson.annotations.SerializedName

data class OffersItem(
	@field:SerializedName("Description")
	val description: String,
	@field:SerializedName("Title")
	val title: String,
	@field:SerializedName("ProductId")
	val productId: String,
	@field:SerializedName("Id")
	val id: Int
)
