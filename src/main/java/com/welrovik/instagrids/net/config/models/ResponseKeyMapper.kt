/*
 * Turns paywall button keys into English display texts through a fixed when table. A key that is
 * not listed comes back unchanged, so callers can pass either a known key or text that is already
 * readable. The class holds no state, so one instance can be shared.
 */
package com.welrovik.instagrids.net.config.models

class ResponseKeyMapper {
    fun map(key: String): String {
        // Matching is whole-string and case-sensitive. "PAYWALL_BUTTON_START" yields "Start", but
        // "paywall_button_start", or that key with a trailing space, falls to else and is returned
        // as is. Each key appears only once, so the branch order does not change the result.
        return when(key) {
            "PAYWALL_BUTTON_START_YOUR_FREE_TRIAL" -> "Start Your Free Trial"
            "PAYWALL_BUTTON_TRY_FOR_FREE" -> "Try For Free"
            "PAYWALL_BUTTON_START_3_DAYS_FREE_TRIAL" -> "Start 3-days Free Trial"
            "PAYWALL_BUTTON_ACTIVATE" -> "Activate"
            "PAYWALL_BUTTON_START_PLAN_WITH_TRIAL" -> "Start Plan With Trial"
            "PAYWALL_BUTTON_BE_PRO_NOW" -> "Be PRO Now"
            "PAYWALL_BUTTON_SUBSCRIBE_NOW" -> "Subscribe Now"
            "PAYWALL_BUTTON_TRY_PRO_FREE_FOR_3_DAYS" -> "Try Pro Free for 3 days"
            "PAYWALL_BUTTON_START" -> "Start"
            "PAYWALL_BUTTON_UNLOCK_PREMIUM" -> "Unlock Premium"
            "PAYWALL_BUTTON_TRY_COMPLETELY_FREE" -> "Try Completely Free"
            "PAYWALL_BUTTON_TRY_IT_FREE" -> "Try It Free"
            "PAYWALL_BUTTON_CONTINUE" -> "Continue"
            "PAYWALL_BUTTON_START_TRIAL_WITH_PLAN" -> "Start Trial With Plan"
            "PAYWALL_BUTTON_TRY_IT_NOW" -> "Try It Now"
            "PAYWALL_BUTTON_3_DAYS_FREE" -> "3 Days Free"
            "PAYWALL_BUTTON_UPGRAED_NOW" -> "Upgrade Now"
            "PAYWALL_BUTTON_START_FREE_TRIAL_AND_SUBSCRIBE" -> "Start Free Trial & Subscribe"
            "PAYWALL_BUTTON_TRY_FREE_NOW" -> "Try Free Now"
            "PAYWALL_BUTTON_START_FREE_TRIAL" -> "Start Free Trial"
            "PAYWALL_BUTTON_GO_PREMIUM" -> "Go Premium"
            "PAYWALL_BUTTON_JOIN_WITH_FREE_TRIAL" -> "Join With Free Trial"
            "PAYWALL_BUTTON_TRY_FREE_AND_SUBSCRIBE" -> "Try Free and Subscribe"
            "PAYWALL_BUTTON_START_MY_FREE_TRIAL" -> "Start My Free Trial"
            "PAYWALL_BUTTON_START_TODAY" -> "Start Today"
            else -> key
        }
    }
}
