/*
 * Builds the analytics graph from a context-backed module plus a network provider. The module's
 * config repository needs a ConfigApi, which is resolved through NetProvider, the only component
 * dependency. Each @Singleton binding lives once per built component.
 */
package com.welrovik.instagrids.di.analytics

import android.content.Context
import com.welrovik.instagrids.net.di.NetComponent
import com.welrovik.instagrids.net.di.NetProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AnalyticsModule::class
    ],
    dependencies = [
        NetProvider::class
    ]
)
interface AnalyticsComponent : AnalyticsProvider {
    companion object {
        fun init(context: Context, netProvider: NetComponent): AnalyticsComponent {
            return DaggerAnalyticsComponent
                .builder()
                .netProvider(netProvider)
                .analyticsModule(AnalyticsModule(context))
                .build()
        }
    }
}
