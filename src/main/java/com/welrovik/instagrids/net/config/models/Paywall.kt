/*
 * Holds the paywall settings that Gson reads from the config's paywall object: whether to show a
 * close control, the buy-button title and a version string.
 */
package com.welrovik.instagrids.net.config.models

import com.google.gson.annotations.SerializedName

data class Paywall(
    @SerializedName("show_close") val show_close: Boolean,
    @SerializedName("buy_button_title") val buy_button_title: String,
    @SerializedName("version") val version: String,
 )
