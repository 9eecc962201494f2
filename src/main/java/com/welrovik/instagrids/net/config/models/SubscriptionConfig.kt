/*
 * The root object that Gson builds from the config endpoint's JSON, which nests the onboarding,
 * products and paywall objects. Each field is read by its SerializedName key, so renaming a
 * property does not change how it is parsed.
 */
package com.welrovik.instagrids.net.config.models

import com.google.gson.annotations.SerializedName

data class SubscriptionConfig(
    @SerializedName("custom_design_survey")     val customDesignSurvey: Boolean,
    @SerializedName("onboarding")               val onboarding: Onboarding,
    @SerializedName("products")                 val products: List<Products>,
    @SerializedName("feedback")                 val feedback: String,
    @SerializedName("idfa_request")             val idfaRequest: Boolean,
    @SerializedName("idfa_show")                val idfaShow: String,
    @SerializedName("paywall")                  val paywall: Paywall
)
