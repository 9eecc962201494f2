/*
 * Supplies the billing object graph: one BillingManager built from the held Context, plus
 * stateless mappers, combined into a singleton BillingDelegateImpl that callers receive as
 * BillingDelegate.
 */
package com.android.tagger.billing.di.module

import android.content.Context

import com.android.tagger.billing.BillingManager
import com.android.tagger.billing.business.usecase.BillingDelegateImpl
import com.android.tagger.billing.mappers.PurchaseMapper
import com.android.tagger.billing.mappers.PurchaseStateMapper
import com.android.tagger.billing.mappers.ResponseCodeMapper
import com.welrovik.core.api.billing.delegates.BillingDelegate

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BillingModule(private val context: Context) {

    /**
     * Singleton scope means every consumer of BillingDelegate shares one instance and, through it,
     * one BillingManager.
     */
    @Provides
    @Singleton
    fun provideBillingUseCase(
        billingManager: BillingManager,
        purchaseMapper: PurchaseMapper,
        responseCodeMapper: ResponseCodeMapper
    ): BillingDelegate {
        return BillingDelegateImpl(billingManager, purchaseMapper, responseCodeMapper)
    }

    /**
     * Scoped so the delegate and any other injectee get the same manager, built once.
     */
    @Provides
    @Singleton
    fun provideBillingManager() = BillingManager(context)

    /**
     * Unscoped mapper providers return a new instance for each injection.
     */
    @Provides
    fun providePurchaseStateMapper() = PurchaseStateMapper()

    @Provides
    fun providePurchaseMapper() = PurchaseMapper()

    @Provides
    fun provideResponseCodeMapper() = ResponseCodeMapper()


}
