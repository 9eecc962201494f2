package com.welrovik.instagrids.net.config.models

/**
 * All needed information for subscription screen to build */
data class SubscriptionScreenState (
    val buyButtonText : String,
    val subscribeButtons : List<SubscriptionButton>
)
