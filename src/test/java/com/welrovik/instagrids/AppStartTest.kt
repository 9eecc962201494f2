/*
 * Robolectric tests of which screen the splash opens on launch: the onboarding on a first start,
 * then the subscription paywall unless PlayStoreForTests reports an owned subscription, in which
 * case the main screen. Each case builds a fresh SplashActivity through splashOpens, which also
 * checks that the splash finishes itself. State is set beforehand through shared preferences and
 * the billing fake.
 */
package com.welrovik.instagrids

import android.preference.PreferenceManager
import com.android.billingclient.api.PlayStoreForTests
import com.welrovik.instagrids.app.InstagridsApp
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity
import com.welrovik.instagrids.screens.onboarding.OnboardingActivity
import com.welrovik.instagrids.screens.splash.SplashActivity
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    private fun splashOpens(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return AppHost.awaitStarted(splash).component?.className.also {
            // Back from the screen it opened must not come back here and open it again.
            assertTrue(splash.isFinishing)
        }
    }

    /**
     * commit writes synchronously, so the next splash reads the flag as false; without this call
     * the splash keeps choosing the onboarding.
     */
    private fun onboardingDone() = PreferenceManager.getDefaultSharedPreferences(AppHost.app).edit().putBoolean("prefs.show.onboarding", false).commit()

    @Test
    fun firstStartOpensTheOnboarding() {
        assertTrue(AppHost.app is InstagridsApp)
        assertEquals(OnboardingActivity::class.java.name, splashOpens())
    }

    @Test
    fun laterStartsOpenThePaywallUnpaidAndTheMainScreenPaid() {
        onboardingDone()
        assertEquals(SubscriptionActivity::class.java.name, splashOpens())
        // A second splash is built after the subscription is owned, so the choice is made anew on
        // each start rather than kept from the first.
        PlayStoreForTests.ownSubscription("com.welrovik.instagrids.sub.yearly_45.99_trial_3")
        assertEquals(MainActivity::class.java.name, splashOpens())
    }

    @Test
    fun unavailableBillingReadsAsUnpaid() {
        onboardingDone()
        PlayStoreForTests.serviceUnavailable()
        assertEquals(SubscriptionActivity::class.java.name, splashOpens())
    }
}
