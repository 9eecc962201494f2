/*
 * Application class whose start() sets up Adjust, then RevenueCat, then AppMetrica, each reading
 * its key from string resources. It sends handled exceptions to the stack trace and to
 * Crashlytics. It builds the dependency-injection component lazily, the first time appComponent is
 * read.
 */
package com.welrovik.instagrids.app

import android.app.Application
import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.welrovik.basecomponents.BaseApp
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.analytics.AdjustLifecycleCallbacks
import com.welrovik.instagrids.di.IInstagridsApplication
import com.welrovik.instagrids.di.InstagridsApplicationProvider
import com.welrovik.instagrids.di.InstagridsInjectorComponent
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class InstagridsApp : BaseApp(), IInstagridsApplication {
    /**
     * Becomes true only after InstagridsInjectorComponent.init returns inside the lazy initializer
     * below.
     */
    private var isAppComponentInitialized = false

    override fun isDebug(): Boolean = false

    override fun start() {
        initAnalytics()
    }

    private fun initAnalytics() {
        initAdjust()
        initRevenueCat()
        initAppMetrica()
    }

    private fun initAppMetrica() {
        YandexMetrica.activate(
            applicationContext,
            YandexMetricaConfig
                .newConfigBuilder(getString(R.string.YANDEX_METRICA_API_KEY))
                .withCrashReporting(true)
                .withNativeCrashReporting(true)
                .build()
        )
        YandexMetrica.enableActivityAutoTracking(this)
    }

    private fun initAdjust() {
        // Chosen from BaseApp.isDebug, which is read separately from this class's isDebug()
        // override.
        val environment =
            if (BaseApp.isDebug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        Adjust.onCreate(AdjustConfig(this, getString(R.string.ADJUST_APP_TOKEN), environment))
        // Lets Adjust receive resume and pause events from every activity.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private fun initRevenueCat() {
        Purchases.logLevel = if (BaseApp.isDebug) LogLevel.DEBUG else LogLevel.INFO
        val revenueCatApiKey = getString(R.string.REVENUE_CAT_API_KEY)

        Purchases.configure(
            PurchasesConfiguration.Builder(this, revenueCatApiKey).build()
        )
    }

    override fun getProjectId(): String = "2"

    override fun getAppdkProjectId(): String = getString(R.string.appdk_project_id)

    /**
     * Prints the throwable and records it as a non-fatal report; it is not rethrown.
     */
    override fun handleException(throwable: Throwable) {
        throwable.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * Built once on first access and shared afterwards; if init throws, the flag stays false and
     * the next access tries again.
     */
    private val injectorComponent: InstagridsInjectorComponent by lazy {
        InstagridsInjectorComponent.init(this)
            .also { isAppComponentInitialized = true }
    }

    /**
     * Each read returns the same lazily created instance.
     */
    override val appComponent: InstagridsApplicationProvider get() = injectorComponent
}
