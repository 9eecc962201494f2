/*
 * Gson model of one entry in an Action's item list, with fields mapped from the JSON keys named in
 * SerializedName.
 */
package com.welrovik.instagrids.models.store

import com.google.gson.annotations.SerializedName

/**
 * Only iconActive is declared nullable, and type and file are kept as plain strings.
 */
data class Item(
	@field:SerializedName("VSCO")
	val vsco: Boolean,
	@field:SerializedName("ActionId")
	val actionId: Int,
	@field:SerializedName("Type")
	val type: String,
	@field:SerializedName("Icon_Active")
	val iconActive: String?,
	@field:SerializedName("Title")
	val title: String,
	@field:SerializedName("Preview")
	val preview: String,
	@field:SerializedName("Icon")
	val icon: String,
	@field:SerializedName("File")
	val file: String
)
