/*
 * Exposes the billing use case to dependent components.
 */
package com.welrovik.instagrids.di.billing

import com.welrovik.instagrids.common.business.usecases.BillingUseCase

interface InnerBillingProvider {
    fun provideBillingUseCase(): BillingUseCase
}
