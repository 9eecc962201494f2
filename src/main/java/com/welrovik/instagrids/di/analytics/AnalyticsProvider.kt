/*
 * Exposes the analytics graph's use case, config delegate and settings to components that depend
 * on it.
 */
package com.welrovik.instagrids.di.analytics

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase
import com.welrovik.instagrids.common.delegates.ConfigDelegate
import com.welrovik.instagrids.common.prefs.IGSettings

interface AnalyticsProvider {
    fun provideAnalyticsUseCase(): AnalyticsUseCase
    fun provideConfigDelegate(): ConfigDelegate
    fun provideSettings(): IGSettings
}
