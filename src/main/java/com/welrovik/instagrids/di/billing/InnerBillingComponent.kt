/*
 * Builds the billing use case graph around a delegate supplied from outside. init returns only the
 * provider interface, so callers see provision methods, not the component.
 */
package com.welrovik.instagrids.di.billing

import com.welrovik.core.api.billing.delegates.BillingDelegate
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        InnerBillingModule::class
    ]
)
interface InnerBillingComponent : InnerBillingProvider {
    companion object {
        fun init(billingDelegate: BillingDelegate): InnerBillingProvider {
            return DaggerInnerBillingComponent
                .builder()
                .innerBillingModule(InnerBillingModule(billingDelegate))
                .build()
        }
    }
}
