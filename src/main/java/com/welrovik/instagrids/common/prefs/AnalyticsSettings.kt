/*
 * Keeps two one-way flags in the private "analytics_settings" preferences file. One records that
 * user properties were synced, and the other that the app-install event was logged. Each flag
 * reads false until its setter runs, and nothing here clears it.
 */
package com.welrovik.instagrids.common.prefs

import android.content.Context
import android.content.SharedPreferences

class AnalyticsSettings(context: Context) {
    private val prefs: SharedPreferences = context.applicationContext
            .getSharedPreferences("analytics_settings", Context.MODE_PRIVATE)

    val isUserPropertiesSynced: Boolean
        get() = prefs.getBoolean(PREFS_USER_PROPERTIES_SYNCED, false)

    fun setUserPropertiesSynced() {
        // apply() writes to disk in the background, but the in-memory value changes at once, so
        // the getter reads true right away.
        prefs.edit().putBoolean(PREFS_USER_PROPERTIES_SYNCED, true).apply()
    }

    val isAppInstallLogged: Boolean
        get() = prefs.getBoolean(PREFS_APP_INSTALL_LOGGED, false)

    fun setAppInstallLogged() {
        prefs.edit().putBoolean(PREFS_APP_INSTALL_LOGGED, true).apply()
    }

    companion object {
        private const val PREFS_USER_PROPERTIES_SYNCED = "PREFS_USER_PROPERTIES_SYNCED"
        private const val PREFS_APP_INSTALL_LOGGED = "PREFS_APP_INSTALL_LOGGED"
    }
}
