/*
 * Forwards analytics events to AnalyticsDelegate and reads paywall values from the ConfigDelegate
 * config for the events that need them. Flags in AnalyticsSettings make user properties and the
 * app-install event go out only until they are marked done.
 */
package com.welrovik.instagrids.common.business.usecases

import com.welrovik.instagrids.common.delegates.AnalyticsDelegate
import com.welrovik.instagrids.common.delegates.ConfigDelegate
import com.welrovik.instagrids.common.prefs.AnalyticsSettings

class AnalyticsUseCase(private val analyticsSettings: AnalyticsSettings,
                       private val configDelegate: ConfigDelegate,
                       private val analyticsDelegate: AnalyticsDelegate) {

    suspend fun invalidateUserProperties() {
        if (!analyticsSettings.isUserPropertiesSynced) {
            val config = configDelegate.getConfig()
            analyticsDelegate.setUserProperties(config.paywall.version,
                    config.paywall.buy_button_title)
            // The flag is set only after the config fetch and delegate call return, so if either
            // throws, the next call tries again.
            analyticsSettings.setUserPropertiesSynced()
        }
    }

    fun logAppInstall() {
        if (!analyticsSettings.isAppInstallLogged) {
            analyticsDelegate.logAppInstall()
            // Marked after logging, so the install event is sent again on a later call only if
            // logAppInstall threw.
            analyticsSettings.setAppInstallLogged()
        }
    }

    fun logOnboarding(step: Int) {
        analyticsDelegate.logOnboarding(step)
    }

    suspend fun logShowPaywall(place: String) {
        val config = configDelegate.getConfig()
        analyticsDelegate.logShowPaywall(config.paywall.version, place)
    }

    fun logCheckout(productId: String, place: String) {
        analyticsDelegate.logCheckout(productId, place)
    }

    fun logMainScreen() {
        analyticsDelegate.logMainScreen()
    }

    companion object {
        private const val TAG = "AnalyticsUseCase"
    }
}
