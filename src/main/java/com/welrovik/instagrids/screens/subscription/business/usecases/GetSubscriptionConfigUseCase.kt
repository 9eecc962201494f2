/*
 * Fetches the subscription config by suspending on the config delegate and returns whatever it
 * yields unchanged.
 */
package com.welrovik.instagrids.screens.subscription.business.usecases

import com.welrovik.instagrids.common.delegates.ConfigDelegate
import com.welrovik.instagrids.net.config.models.SubscriptionConfig

class GetSubscriptionConfigUseCase(private val configDelegate: ConfigDelegate) {

    suspend fun getSubscriptionConfig(): SubscriptionConfig {
        return configDelegate.getConfig()
    }
}
