/*
 * Supplies a BillingDelegate; implementers decide how it is built and kept.
 */
package com.welrovik.core.di.providers.billing

import com.welrovik.core.api.billing.delegates.BillingDelegate

interface BillingProvider {
    fun provideBillingDelegate(): BillingDelegate
}
