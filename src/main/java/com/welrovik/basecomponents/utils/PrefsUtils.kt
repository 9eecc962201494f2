@file:JvmName("PrefsUtils")

package com.welrovik.basecomponents.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import kotlin.properties.Delegates

/**
 * initPrefs must run before any other function here; reading earlier throws IllegalStateException.
 */
private var prefs by Delegates.notNull<SharedPreferences>()

fun initPrefs(context: Context) {
    prefs = PreferenceManager.getDefaultSharedPreferences(context)
}

fun prefsGetString(key: String, defValue: String): String? = prefs.getString(key, defValue)
fun prefsGetBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
fun prefsGetInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
fun prefsGetLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)
/**
 * A double is stored as its raw 64-bit pattern in a Long entry, so putDouble values read back
 * exactly.
 */
fun prefsGetDouble(key: String, defValue: Double): Double {
    val bits = prefsGetLong(key, defValue.toBits())
    return Double.fromBits(bits)
}
/**
 * Here defValue is already a bit pattern, not a number; for example, 0L reads as 0.0.
 */
fun prefsGetDouble(key: String, defValue: Long): Double {
    val bits = prefsGetLong(key, defValue)
    return Double.fromBits(bits)
}

/**
 * apply() writes to disk asynchronously.
 */
fun prefsPutString(key: String, value: String) = prefs.edit().putString(key, value).apply()
fun prefsPutBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
fun prefsPutInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
fun prefsPutLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
fun putDouble(key: String, value: Double) = prefsPutLong(key, value.toBits())

fun prefsContains(key: String): Boolean = prefs.contains(key)

/**
 * Removes every key in the default preferences file.
 */
fun clear() = prefs.edit().clear().apply()
