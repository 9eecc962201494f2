/*
 * Keeps the billing delegate built outside this graph and wraps it in one BillingUseCase per
 * component instance.
 */
package com.welrovik.instagrids.di.billing

import com.welrovik.core.api.billing.delegates.BillingDelegate
import com.welrovik.instagrids.common.business.usecases.BillingUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class InnerBillingModule(private val billingDelegate: BillingDelegate) {
    @Singleton
    @Provides
    fun provideBillingUseCase(): BillingUseCase =
        BillingUseCase(billingDelegate)
}
