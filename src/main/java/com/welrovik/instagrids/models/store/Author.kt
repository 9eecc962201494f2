/*
 * Gson model of a pack author's name and URL.
 */
package com.welrovik.instagrids.models.store

import com.google.gson.annotations.SerializedName

data class Author(
	@field:SerializedName("Url")
	val url: String,
	@field:SerializedName("Name")
	val name: String
)
