/*
 * Passes the subscription-purchase check straight through to BillingUseCase as a suspending call.
 */
package com.welrovik.instagrids.screens.export.business.interactor

import com.welrovik.instagrids.common.business.usecases.BillingUseCase

class ExportInteractor(
    private val billingUseCase: BillingUseCase
) {

    suspend fun isSubscriptionPurchased() = billingUseCase.isSubscriptionPurchased()
}
