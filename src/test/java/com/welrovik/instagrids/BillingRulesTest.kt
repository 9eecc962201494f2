package com.welrovik.instagrids

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreForTests
import com.android.billingclient.api.Purchase
import com.android.tagger.billing.mappers.PurchaseStateMapper
import com.android.tagger.billing.mappers.ResponseCodeMapper
import com.android.tagger.billing.models.BillingExceptionCause
import com.android.tagger.billing.system.exception.BillingException
import com.welrovik.instagrids.common.business.usecases.BillingUseCase
import com.welrovik.instagrids.di.IInstagridsApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private const val WEEKLY = "instagrids.sub.weekly_7.99_trial_3"

@RunWith(RobolectricTestRunner::class)
class BillingRulesTest : AppTest() {
    private val billing get() = (AppHost.app as IInstagridsApplication).appComponent.provideBillingDelegate()

    @Test
    fun purchasedCountsInAppAndSubscriptionListsButNotPendingOrOtherProducts() {
        assertFalse(runBlocking { billing.isPurchased(listOf(WEEKLY)) })
        PlayStoreForTests.own("other.product", BillingClient.ProductType.SUBS, Purchase.PurchaseState.PURCHASED)
        PlayStoreForTests.own(WEEKLY, BillingClient.ProductType.SUBS, Purchase.PurchaseState.PENDING)
        assertFalse(runBlocking { billing.isPurchased(listOf(WEEKLY)) })
        PlayStoreForTests.own(WEEKLY, BillingClient.ProductType.INAPP, Purchase.PurchaseState.PURCHASED)
        assertTrue(runBlocking { billing.isPurchased(listOf(WEEKLY)) })
    }

    @Test
    fun connectionFailureThrowsAndTheGateReadsItAsUnpaid() {
        PlayStoreForTests.ownSubscription(WEEKLY)
        PlayStoreForTests.serviceUnavailable()
        val failure = assertThrows(BillingException::class.java) { runBlocking { billing.isPurchased(listOf(WEEKLY)) } }
        assertEquals(BillingExceptionCause.Connection, failure.billingExceptionCause)
        assertFalse(runBlocking { BillingUseCase(billing).isSubscriptionPurchased() })
    }

    @Test
    fun mappersKeepKnownCodesAndRejectOthers() {
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, ResponseCodeMapper().map(BillingClient.BillingResponseCode.USER_CANCELED))
        assertThrows(IllegalArgumentException::class.java) { ResponseCodeMapper().map(99) }
        assertEquals(2, PurchaseStateMapper().map(Purchase.PurchaseState.PENDING))
        assertThrows(IllegalArgumentException::class.java) { PurchaseStateMapper().map(7) }
    }

    @Test
    fun purchasesReachTheAppWithTheirProductsAndGetAcknowledged() {
        PlayStoreForTests.ownSubscription(WEEKLY)
        val purchases = runBlocking { billing.observePurchasesChanges().first() }
        assertEquals(listOf(WEEKLY), purchases.single().products)
        assertTrue(runBlocking { billing.observePurchasesChanges().first() }.single().isAcknowledged)
    }
}
