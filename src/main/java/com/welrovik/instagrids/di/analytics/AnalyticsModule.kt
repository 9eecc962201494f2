/*
 * Supplies the analytics, remote config and settings objects, and every binding except the
 * Firebase handle is scoped once per analytics component. Amplitude and Firebase feed
 * AnalyticsDelegate, and ConfigApi feeds ConfigRepository. ConfigRepository and IGSettings
 * together feed ConfigDelegate. AnalyticsUseCase joins the analytics settings, the config delegate
 * and the analytics delegate.
 */
package com.welrovik.instagrids.di.analytics

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase
import com.welrovik.instagrids.common.delegates.AnalyticsDelegate
import com.welrovik.instagrids.common.delegates.ConfigDelegate
import com.welrovik.instagrids.common.prefs.AnalyticsSettings
import com.welrovik.instagrids.common.prefs.IGSettings
import com.welrovik.instagrids.common.repositories.ConfigRepository
import com.welrovik.instagrids.net.config.ConfigApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule(private val context: Context) {

    /**
     * The device id may come from the advertising id or the app set id, and automatic session
     * events are turned off.
     */
    @Provides
    @Singleton
    fun providesAmplitude(): Amplitude {
        return Amplitude(
            Configuration(
                apiKey = context.getString(R.string.AMPLITYDE_APP_KEY),
                context = context,
                useAdvertisingIdForDeviceId = true,
                useAppSetIdForDeviceId = true,
                trackingSessionEvents = false
            )
        )
    }

    @Provides
    @Singleton
    fun provideSettings(): IGSettings {
        return IGSettings(context)
    }

    /**
     * This binding is unscoped, so Dagger runs it on every request. It keeps no state of its own
     * and returns whatever getInstance gives for the stored context.
     */
    @Provides
    fun providesFirebaseAnalytics(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideAnalyticsDelegate(amplitude: Amplitude, firebase: FirebaseAnalytics): AnalyticsDelegate {
        return AnalyticsDelegate(context, amplitude, firebase)
    }

    @Provides
    @Singleton
    fun provideConfigRepository(configApi: ConfigApi): ConfigRepository {
        return ConfigRepository(configApi)
    }

    @Provides
    @Singleton
    fun provideConfigDelegate(igSettings: IGSettings, configRepository: ConfigRepository): ConfigDelegate {
        return ConfigDelegate(igSettings, configRepository)
    }

    @Provides
    @Singleton
    fun provideAnalyticsSettings() = AnalyticsSettings(context)

    /**
     * Depends on the config delegate, so requesting the use case pulls in the whole chain from
     * ConfigApi through ConfigRepository.
     */
    @Provides
    @Singleton
    fun provideAnalyticsUseCase(
        analyticsSettings: AnalyticsSettings,
        configDelegate: ConfigDelegate,
        analyticsDelegate: AnalyticsDelegate
    ): AnalyticsUseCase {
        return AnalyticsUseCase(analyticsSettings, configDelegate, analyticsDelegate)
    }
}
