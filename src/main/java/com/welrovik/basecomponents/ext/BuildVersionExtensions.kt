/*
 * Runs a lambda only when the device's API level meets a threshold, returning its result, or null
 * otherwise. A lambda that itself returns null looks the same as a skipped call, so callers treat
 * null as the fallback signal.
 */
package com.welrovik.basecomponents.ext

import android.os.Build

/**
 * Выполняет лямбду, если v >= 33
 */
fun <T> sdk33AndUp(lambda: () -> T): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        lambda()
    } else {
        null
    }
}

/**
 * Выполняет лямбду, если v >= 29
 */
fun <T> sdk29AndUp(lambda: () -> T): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        lambda()
    } else {
        null
    }
}

/**
 * Выполняет лямбду, если v < 29
 */
fun <T> downSdk29(lambda: () -> T): T? {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        lambda()
    } else {
        null
    }
}
