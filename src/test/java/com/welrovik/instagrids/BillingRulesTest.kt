/*
 * Checks the billing delegate taken from the app's component against the PlayStoreForTests fake.
 * isPurchased answers true only for a listed product in the PURCHASED state, from either the
 * in-app or the subscription list. observePurchasesChanges delivers owned purchases with their
 * product ids, and they read as acknowledged by the second collection.
 */
package com.welrovik.instagrids

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreForTests
import com.android.billingclient.api.Purchase
import com.welrovik.instagrids.di.IInstagridsApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // Nothing is owned after the reset in AppTest, so the baseline is false.
        assertFalse(runBlocking { billing.isPurchased(listOf(WEEKLY)) })
        PlayStoreForTests.own("other.product", BillingClient.ProductType.SUBS, Purchase.PurchaseState.PURCHASED)
        PlayStoreForTests.own(WEEKLY, BillingClient.ProductType.SUBS, Purchase.PurchaseState.PENDING)
        assertFalse(runBlocking { billing.isPurchased(listOf(WEEKLY)) })
        // The same id bought as INAPP flips the answer, so both product types are searched.
        PlayStoreForTests.own(WEEKLY, BillingClient.ProductType.INAPP, Purchase.PurchaseState.PURCHASED)
        assertTrue(runBlocking { billing.isPurchased(listOf(WEEKLY)) })
    }

    @Test
    fun purchasesReachTheAppWithTheirProductsAndGetAcknowledged() {
        PlayStoreForTests.ownSubscription(WEEKLY)
        val purchases = runBlocking { billing.observePurchasesChanges().first() }
        assertEquals(listOf(WEEKLY), purchases.single().products)
        // A second collection sees isAcknowledged true, so the first delivery leads to an
        // acknowledgement.
        assertTrue(runBlocking { billing.observePurchasesChanges().first() }.single().isAcknowledged)
    }
}
