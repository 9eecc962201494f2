/*
 * Builds the app's root Dagger graph by creating each sub-component by hand and wiring them in as
 * component dependencies. init reads the application context and builds the context, billing,
 * legacy, network and analytics graphs. It then hands each of them to the generated builder. The
 * root serves each provision method by delegating to the matching sub-component.
 */
package com.welrovik.instagrids.di

import com.android.tagger.billing.di.component.BillingComponent
import com.welrovik.core.di.providers.billing.BillingProvider
import com.welrovik.core.di.providers.context.ContextProvider
import com.welrovik.instagrids.di.analytics.AnalyticsComponent
import com.welrovik.instagrids.di.analytics.AnalyticsProvider
import com.welrovik.instagrids.di.billing.InnerBillingComponent
import com.welrovik.instagrids.di.billing.InnerBillingProvider
import com.welrovik.instagrids.di.context.ContextComponent
import com.welrovik.instagrids.di.legacy.LegacyComponent
import com.welrovik.instagrids.di.legacy.LegacyProvider
import com.welrovik.instagrids.net.di.NetComponent
import com.welrovik.instagrids.net.di.NetProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [
        ContextProvider::class,
        BillingProvider::class,
        InnerBillingProvider::class,
        LegacyProvider::class,
        AnalyticsProvider::class,
        NetProvider::class
    ]
)
interface InstagridsInjectorComponent : InstagridsApplicationProvider {

    companion object {
        fun init(instagridsApplication: IInstagridsApplication): InstagridsInjectorComponent {
            val contextComponent = ContextComponent.init(instagridsApplication.getApplicationContext())
            val billingComponent = BillingComponent.init(instagridsApplication.getApplicationContext())
            // Must come after the billing component, because the inner billing graph wraps the
            // delegate that component provides.
            val innerBilling = InnerBillingComponent.init(billingComponent.provideBillingDelegate())
            val legacy = LegacyComponent.init(instagridsApplication)
            val netComponent = NetComponent.init()
            // Gets the same network component that is later passed to the root, so analytics and
            // the root share one network graph.
            val analytics = AnalyticsComponent.init(
                context = instagridsApplication.getApplicationContext(),
                netProvider = netComponent
            )
            return DaggerInstagridsInjectorComponent.builder()
                .contextProvider(contextComponent)
                .billingProvider(billingComponent)
                .innerBillingProvider(innerBilling)
                .legacyProvider(legacy)
                .netProvider(netComponent)
                .analyticsProvider(analytics)
                .build()
        }
    }
}
