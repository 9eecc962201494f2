/*
 * Lets the edit screen ask whether the user has a subscription, by delegating to BillingUseCase.
 */
package com.welrovik.instagrids.screens.edit.business.interactor

import com.welrovik.instagrids.common.business.usecases.BillingUseCase

class EditInteractor (
    private val billingUseCase: BillingUseCase
){

    suspend fun isSubscriptionPurchased() : Boolean {
        return billingUseCase.isSubscriptionPurchased()
    }
}
