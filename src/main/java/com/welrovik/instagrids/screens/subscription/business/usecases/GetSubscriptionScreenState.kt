/*
 * Builds the subscription screen state from a loaded config: the buy button label comes from
 * mapping the paywall's buy_button_title through ResponseKeyMapper, and the second field is always
 * an empty list.
 */
package com.welrovik.instagrids.screens.subscription.business.usecases

import com.welrovik.instagrids.net.config.models.ResponseKeyMapper
import com.welrovik.instagrids.net.config.models.SubscriptionConfig
import com.welrovik.instagrids.net.config.models.SubscriptionScreenState

class GetSubscriptionScreenState(private val responseKeyMapper: ResponseKeyMapper) {

    fun getState(subscriptionConfig: SubscriptionConfig): SubscriptionScreenState {   
        val buyButtonText = responseKeyMapper.map(subscriptionConfig.paywall.buy_button_title)
        
        return SubscriptionScreenState(
            buyButtonText,
            emptyList()
        )
    }
}
