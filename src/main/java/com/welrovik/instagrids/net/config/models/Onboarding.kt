/*
 * Gson model carrying the onboarding version string from the JSON key "version".
 */
package com.welrovik.instagrids.net.config.models

import com.google.gson.annotations.SerializedName

data class Onboarding(
    @SerializedName("version")
    val version: String
)
