/*
 * Supplies the subscription config, either fetched through ConfigApi or parsed from a bundled JSON
 * fallback.
 */
package com.welrovik.instagrids.common.repositories

import com.google.gson.Gson
import com.welrovik.instagrids.net.config.ConfigApi
import com.welrovik.instagrids.net.config.models.SubscriptionConfig

class ConfigRepository(private val configApi: ConfigApi) {

    /**
     * Suspends until the API call returns. Failures propagate to the caller, which can fall back
     * to getDefaultConfig.
     */
    suspend fun getConfig(): SubscriptionConfig = configApi.getSubscriptionConfig()

    companion object {
        // JSON fallback whose keys must match the field mapping of SubscriptionConfig, or Gson
        // leaves those fields unset.
        const val DEFAULT_CONFIG =
                "{\"custom_design_survey\":false,\"onboarding\":{\"version\":\"onboarding_v1\"},\"products\":[{\"product_id\":\"app.taplab.presets.sub.weekly_7.99_trial_3\",\"product_price_USD\":\"7.99\",\"product_duration\":\"weekly\",\"product_period\":\"week\",\"product_info_title\":\"3 DAYS FOR FREE\",\"product_info_description\":\"then [PRICE] per week\",\"product_button_title\":\"3 DAYS FOR FREE\",\"product_button_description\":\"then [PRICE] per week\"},{\"product_id\":\"app.taplab.presets.sub.weekly_7.99_trial_3\",\"product_price_USD\":\"7.99\",\"product_duration\":\"weekly\",\"product_period\":\"week\",\"product_info_title\":\"3 DAYS FOR FREE\",\"product_info_description\":\"then [PRICE] per week\",\"product_button_title\":\"3 DAYS FOR FREE\",\"product_button_description\":\"then [PRICE] per week\"}],\"feedback\":\"none\",\"idfa_request\":\"false\",\"idfa_show\":\"after_paywall\",\"paywall\":{\"show_close\":true,\"buy_button_title\":\"PAYWALL_BUTTON_TRY_IT_FREE\",\"version\":\"subscription_v22\"}}"
    }

    /**
     * Parses the constant again with a new Gson on every call, so each caller gets its own object.
     */
    fun getDefaultConfig(): SubscriptionConfig = Gson().fromJson(DEFAULT_CONFIG, SubscriptionConfig::class.java)

}
