/*
 * Wraps the app's default SharedPreferences in static typed getters and putters. initPrefs must
 * run before any other call; until then every accessor throws. Doubles have no native preference
 * type, so they are stored as the raw 64-bit pattern in a long entry.
 */
package com.welrovik.basecomponents.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import kotlin.properties.Delegates

object PrefsUtils {
    /**
     * Delegates.notNull throws IllegalStateException on any read before initPrefs has assigned it.
     */
    private var prefs by Delegates.notNull<SharedPreferences>()

    @JvmStatic fun initPrefs(context: Context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    @JvmStatic fun prefsGetString(key: String, defValue: String): String? = prefs.getString(key, defValue)
    @JvmStatic fun prefsGetBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    @JvmStatic fun prefsGetInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    @JvmStatic fun prefsGetLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)
    /**
     * The default is converted to bits so that a missing key decodes back to exactly defValue.
     */
    @JvmStatic fun prefsGetDouble(key: String, defValue: Double): Double {
        val bits = prefsGetLong(key, defValue.toBits())
        return Double.fromBits(bits)
    }
    /**
     * Here defValue is a raw bit pattern, not a number; for example, 1L decodes to a tiny
     * subnormal value, not 1.0.
     */
    @JvmStatic fun prefsGetDouble(key: String, defValue: Long): Double {
        val bits = prefsGetLong(key, defValue)
        return Double.fromBits(bits)
    }

    /**
     * apply() updates memory at once and writes to disk asynchronously, without reporting failure.
     */
    @JvmStatic fun prefsPutString(key: String, value: String) = prefs.edit().putString(key, value).apply()
    @JvmStatic fun prefsPutBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    @JvmStatic fun prefsPutInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    @JvmStatic fun prefsPutLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    /**
     * Stores the bits that prefsGetDouble reads back; the key then holds a long, so reading it
     * through other typed getters does not return the double.
     */
    @JvmStatic fun putDouble(key: String, value: Double) = prefsPutLong(key, value.toBits())

    @JvmStatic fun prefsContains(key: String): Boolean = prefs.contains(key)

    @JvmStatic fun clear() = prefs.edit().clear().apply()
}
