/*
 * Sends named analytics events with optional string parameters to both Facebook app events and
 * Firebase Analytics. Callers pick an event name and parameter keys from the companion constants,
 * then call one of the two sendEvent overloads. The single-parameter form funnels into the map
 * form, which does all the logging.
 */
package com.welrovik.instagrids.events

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

class EventHelper {

    companion object {
        /**
         * These are the event names passed as eventName to sendEvent.
         */
        val EVENT_FIRST_TAP = "first_tap"
        val EVENT_APPLY_IMAGE = "apply_image"
        val EVENT_APPLY_GRID = "apply_grid"
        val EVENT_SHARE_CONTENT = "share_content"
        val EVENT_SELECT_GRID = "select_grid"
        val EVENT_SELECT_COLOR = "select_color"
        val EVENT_SELECT_GRADIENT = "select_gradient"
        val EVENT_PRO_BANNER_STORE = "pro_banner_store"
        val EVENT_PRO_BANNER_SLIDE = "pro_banner_slide"
        val EVENT_PRO_BANNER_SHOW = "pro_banner_show"
        val EVENT_PRO_BANNER_CLOSE = "pro_banner_close"
        val EVENT_MORE_APPS_SHOW = "more_apps_show"
        val EVENT_MORE_APPS_STORE = "more_apps_store"
        val EVENT_REVIEW_POPUP_SHOW = "review_popup_show"
        val EVENT_REVIEW_POPUP_CLOSE = "review_popup_close"
        val EVENT_REVIEW_POPUP_STORE = "review_popup_store"
        val EVENT_SEND_FEEDBACK = "send_feedback"
        val EVENT_SCREEN_OPEN = "screen_open"
        val EVENT_BUTTON_CLICK = "button_click"

        /**
         * These are the parameter keys for the params map, and their values are always sent as
         * strings.
         */
        val PARAM_TAP_NAME = "tap_name"
        val PARAM_SOURCE = "source"
        val PARAM_GRID = "grid"
        val PARAM_FB_CONTENT_TYPE = "fb_content_type"
        val PARAM_FB_CONTENT_ID = "fb_content_id"
        val PARAM_INDEX = "index"
        val PARAM_SCREEN = "screen"
        val PARAM_PAGE = "page"
        val PARAM_APP = "app"

        fun sendEvent(context: Context, eventName: String, paramName: String, paramValue: String) {
            // Wraps the one key-value pair in a single-entry map, so (PARAM_SCREEN, "home")
            // becomes {screen=home}.
            sendEvent(context, eventName, mapOf(paramName to paramValue))
        }

        // Logs the event to both Facebook and Firebase analytics
        fun sendEvent(context: Context, eventName: String, params: Map<String, String>?) {
            // A null params map still logs the event, just with an empty bundle. A new Facebook
            // logger is created on every call.
            val logger = AppEventsLogger.newLogger(context)
            val fbBundle = Bundle()
            params?.entries?.forEach { fbBundle.putString(it.key, it.value) }
            logger.logEvent(eventName, fbBundle)

            // Firebase gets its own bundle filled from the same entries, so both services receive
            // identical parameters.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val firebaseBundle = Bundle()
            params?.entries?.forEach { firebaseBundle.putString(it.key, it.value) }
            firebaseAnalytics.logEvent(eventName, firebaseBundle)
        }
    }
}
