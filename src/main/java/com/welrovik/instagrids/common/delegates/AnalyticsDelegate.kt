/*
 * Sends app analytics events to Amplitude, Adjust, Firebase Analytics and AppMetrica at once. Each
 * public log method fixes an event name and a String-to-String parameter map, then hands both to
 * logEvent, which passes the same name and map to every SDK. setUserProperties is separate and
 * updates Amplitude only.
 */
package com.welrovik.instagrids.common.delegates

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.amplitude.android.Amplitude
import com.amplitude.android.events.Identify
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica

class AnalyticsDelegate(
    private val context: Context,
    private val amplitude: Amplitude,
    private val firebase: FirebaseAnalytics,
) {


    /**
     * Only Amplitude receives these user properties. Adjust, Firebase and AppMetrica never see
     * them.
     */
    fun setUserProperties(paywallId: String, paywallSubscribeButton: String) {
        amplitude.identify(Identify().also {
            it.set("paywall", paywallId)
            it.set("paywall_subscribe_button", paywallSubscribeButton)
        })
    }

    fun logAppInstall() {
        logEvent("app_install")
    }

    fun logOnboarding(step: Int) {
        // The step is turned into a string because every parameter map holds String values.
        logEvent("onboarding", mapOf("step" to step.toString()))
    }

    fun logShowPaywall(paywallId: String, place: String) {
        logEvent("show_paywall", mapOf("id" to paywallId, "place" to place))
    }

    fun logCheckout(productId: String, place: String) {
        logEvent("checkout", mapOf("product_id" to productId, "place" to place))
    }

    fun logMainScreen() {
        logEvent("main_screen")
    }

    /**
     * A null params map means the event has no parameters. In that case Firebase gets an empty
     * Bundle.
     */
    private fun logEvent(event: String, params: Map<String, String>? = null) {
        amplitude.track(event, params)
        val adjustEvent = AdjustEvent(event)
        adjustEvent.partnerParameters = params
        Adjust.trackEvent(adjustEvent)
        // Firebase takes a Bundle rather than a map, so each pair is copied in as a string extra.
        firebase.logEvent(event, Bundle().apply {
            params?.forEach {
                putString(it.key, it.value)
            }
        })
        YandexMetrica.reportEvent(event, params)
    }

    companion object {
        private const val TAG = "AnalyticsDelegate"
    }

}
