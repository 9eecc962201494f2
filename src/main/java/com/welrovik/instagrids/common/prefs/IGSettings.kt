/*
 * Stores the config as a JSON string, plus a synced flag, in the "instagrids_settings" preferences
 * file. The two values are written by separate apply() calls, so ConfigDelegate stores the config
 * before it sets the flag.
 */
package com.welrovik.instagrids.common.prefs

import android.content.Context
import android.content.SharedPreferences

class IGSettings(context: Context) {

    private val prefs: SharedPreferences = context.applicationContext
            .getSharedPreferences("instagrids_settings", Context.MODE_PRIVATE)

    val isConfigSynced: Boolean
        get() = prefs.getBoolean(PREFS_CONFIG_SYNCED, false)

    /**
     * Unlike the analytics flags, this flag can be set back to false.
     */
    fun setConfigSynced(configSynced: Boolean) {
        prefs.edit().putBoolean(PREFS_CONFIG_SYNCED, configSynced).apply()
    }

    /**
     * Returns null when no config has been stored yet.
     */
    fun getConfig(): String? {
        return prefs.getString(PREFS_CONFIG, null)
    }

    fun setConfig(config: String) {
        prefs.edit().putString(PREFS_CONFIG, config).apply()
    }

    companion object {
        private const val PREFS_CONFIG = "PREFS_CONFIG"
        private const val PREFS_CONFIG_SYNCED = "PREFS_CONFIG_SYNCED"
    }
}
