/*
 * Stand-in for RevenueCat's Purchases SDK (a billing service that can't be had here): it takes the
 * configuration that the app hands it and sells nothing.
 */
package com.revenuecat.purchases

import android.content.Context

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class Purchases private constructor() {
    companion object {
        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases()
    }
}
