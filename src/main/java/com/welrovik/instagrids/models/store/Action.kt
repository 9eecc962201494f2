/*
 * Gson model of a pack's nullable item list and its count.
 */
package com.welrovik.instagrids.models.store

import com.google.gson.annotations.SerializedName

data class Action(
	@field:SerializedName("Items")
	val items: List<Item>?,
	@field:SerializedName("Count")
	val count: Int
)
