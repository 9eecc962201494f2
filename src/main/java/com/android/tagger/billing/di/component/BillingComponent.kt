/*
 * Builds the Dagger singleton graph from BillingModule and exposes it only as BillingProvider.
 */
package com.android.tagger.billing.di.component

import android.content.Context

import com.android.tagger.billing.di.module.BillingModule
import com.welrovik.core.di.providers.billing.BillingProvider

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [BillingModule::class])
interface BillingComponent: BillingProvider{

    companion object {
        /**
         * The Context is required because the module needs it to build BillingManager.
         */
        fun init(context: Context): BillingProvider = DaggerBillingComponent
            .builder()
            .billingModule(BillingModule(context))
            .build()
    }
}
