/*
 * Covers SubscriptionActivity and SubscriptionPromoActivity against a local ConfigServer and
 * PlayStoreForTests. Before each test the server starts on a free port, its URL goes into the
 * instagrids.config.url system property, and analytics events start being recorded; after each
 * test the property is cleared and the server stopped. paywall() builds the screen with the place
 * it was opened from, which comes back in the show_paywall and checkout events. The last two tests
 * call the config delegate directly to check its cache and its fallback when the server is down.
 */
package com.welrovik.instagrids.screens

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.PlayStoreForTests
import com.welrovik.instagrids.AppHost
import com.welrovik.instagrids.AppTest
import com.welrovik.instagrids.R
import com.welrovik.instagrids.di.IInstagridsApplication
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity
import com.welrovik.instagrids.screens.promo.presentation.view.SubscriptionPromoActivity
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import configapi.ConfigServer
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PaywallTest : AppTest() {
    /**
     * A var because the fallback test starts a new server on the same port and keeps it here for
     * tearDown.
     */
    private lateinit var server: ConfigServer
    private lateinit var events: AppHost.Events
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(AppHost.app)

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port; baseUrl then holds the port that was bound.
        server = ConfigServer.start(0, Paths.get(ConfigServer.DEFAULT_FILE))
        // Set only after start, so the URL has the real port in it.
        System.setProperty("instagrids.config.url", server.baseUrl())
        // Recording starts before any screen is built, so events logged during setup are caught.
        events = AppHost.recordEvents()
    }

    @After
    fun tearDown() {
        // Cleared so that no later test sees a URL to a stopped server.
        System.clearProperty("instagrids.config.url")
        server.stop()
    }

    /**
     * The place goes in as extras.open.banner.from; setup and settle have run before the
     * controller is returned.
     */
    private fun paywall(from: String): ActivityController<SubscriptionActivity> =
        Robolectric.buildActivity(
            SubscriptionActivity::class.java,
            Intent(AppHost.app, SubscriptionActivity::class.java).putExtra("extras.open.banner.from", from)
        ).setup().also { AppHost.settle() }

    @Test
    fun paywallLogsItsPlaceAndTakesTheButtonTitleFromTheConfig() {
        val paywall = paywall("edit_screen_done_button").get()
        // The event carries the paywall version from the served config and the place passed in.
        assertEquals(mapOf("id" to "subscription_v23", "place" to "edit_screen_done_button"), events.await("show_paywall"))
        // The button title comes from the served config after setup, so the test waits for it.
        AppHost.waitFor { paywall.binding.buttonBuy.text.toString() == "Start Your Free Trial" }
        assertFalse(paywall.isFinishing)
    }

    @Test
    fun paywallClosesWhenAlreadySubscribed() {
        PlayStoreForTests.ownSubscription("instagrids.sub.weekly_7.99_trial_3")
        // An owned subscription makes the screen finish during setup.
        assertTrue(paywall("settings").get().isFinishing)
    }

    @Test
    fun planButtonsSwapTheirBackgrounds() {
        val binding = paywall("settings").get().binding
        // Picking one plan button gives it the selected background and the other the default one;
        // the shadow reports which drawable resource each came from.
        binding.subscribeButton2.performClick()
        assertEquals(R.drawable.subs_button_background_selected, shadowOf(binding.subscribeButton2.background).createdFromResId)
        assertEquals(R.drawable.subs_button_background_default, shadowOf(binding.subscribeButton1.background).createdFromResId)
        binding.subscribeButton1.performClick()
        assertEquals(R.drawable.subs_button_background_selected, shadowOf(binding.subscribeButton1.background).createdFromResId)
    }

    @Test
    fun buyingEndsUnpaidWithoutAPurchase() {
        val paywall = paywall("settings").get()
        // Without buyerPays the purchase does not complete: the screen stays open and starts
        // nothing.
        paywall.binding.buttonBuy.performClick()
        AppHost.settle()
        assertFalse(paywall.isFinishing)
        assertNull(shadowOf(paywall).nextStartedActivity)
    }

    @Test
    fun paidYearlyPurchaseCompletesAndLogsCheckout() {
        // Set before the build; button 2 picks the yearly product, which checkout reports together
        // with the place.
        PlayStoreForTests.buyerPays()
        val paywall = paywall("export_screen_remove_watermark").get()
        paywall.binding.subscribeButton2.performClick()
        paywall.binding.buttonBuy.performClick()
        assertEquals(MainActivity::class.java.name, AppHost.awaitStarted(paywall).component?.className)
        assertTrue(paywall.isFinishing)
        assertEquals(
            mapOf("product_id" to "com.welrovik.instagrids.sub.yearly_45.99_trial_3", "place" to "export_screen_remove_watermark"),
            events.await("checkout")
        )
    }

    @Test
    fun limitedVersionOpensTheMainScreenAndItsPromo() {
        val paywall = paywall("settings").get()
        // The limited version link sets the permission flag used in MainScreenTest, opens
        // MainActivity and closes the paywall.
        paywall.binding.tvLimitedVersion.performClick()
        val next = shadowOf(paywall).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(prefs.getBoolean("prefs.ready.to.request.permissions", false))
        assertTrue(paywall.isFinishing)

        // That intent is built into a real MainActivity; with no session count stored, this is a
        // first launch and the promo opens.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(SubscriptionPromoActivity::class.java.name, AppHost.awaitStarted(main).component?.className)
    }

    @Test
    fun promoPagesLeadToThePaywall() {
        val promo = Robolectric.buildActivity(SubscriptionPromoActivity::class.java).setup().get()
        val pager: ViewPager = promo.binding.pager
        // Four pages: three clicks on next reach the last, index 3, where the terms text shows and
        // the button reads button_try.
        assertEquals(4, pager.adapter!!.count)
        // Page 0 logs on creation with step 0; each move logs its own step, so step 3 must be
        // among the events seen.
        assertEquals(mapOf("step" to "0"), events.await("onboarding"))
        repeat(3) {
            promo.binding.next.performClick()
            AppHost.settle(100)
        }
        assertEquals(3, pager.currentItem)
        assertEquals(View.VISIBLE, promo.binding.subsTermsText.visibility)
        assertEquals(AppHost.app.getString(R.string.button_try), promo.binding.nextText.text.toString())
        assertTrue(events.seen.any { it.eventType == "onboarding" && it.eventProperties?.get("step") == "3" })
        // Next on the last page opens the paywall with promo_next_button as its place and closes
        // the promo.
        promo.binding.next.performClick()
        val next = shadowOf(promo).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, next.component?.className)
        assertEquals("promo_next_button", next.getStringExtra("extras.open.banner.from"))
        assertTrue(promo.isFinishing)
    }

    @Test
    fun promoSubscribePageAndBackCloseIt() {
        val promo = Robolectric.buildActivity(SubscriptionPromoActivity::class.java).setup().get()
        // Jumps to the last page without animation, where continue_with is found.
        promo.binding.pager.setCurrentItem(3, false)
        AppHost.settle(100)
        promo.findViewById<View>(R.id.continue_with).performClick()
        assertTrue(promo.isFinishing)
        assertTrue(prefs.getBoolean("prefs.ready.to.request.permissions", false))

        val again = Robolectric.buildActivity(SubscriptionPromoActivity::class.java).setup().get()
        // Back closes a fresh promo straight away.
        again.onBackPressedDispatcher.onBackPressed()
        assertTrue(again.isFinishing)
    }

    /**
     * A getter, so each use asks the app component for its config delegate.
     */
    private val config get() = (AppHost.app as IInstagridsApplication).appComponent.provideConfigDelegate()

    @Test
    fun configIsAskedOnceThenReadFromTheCache() {
        // The first call reads from the server; the same version after the server stops must come
        // from the stored copy, which is found by value in the instagrids_settings preferences.
        assertEquals("subscription_v23", runBlocking { config.getConfig() }.paywall.version)
        server.stop()
        assertEquals("subscription_v23", runBlocking { config.getConfig() }.paywall.version)
        val cached = AppHost.app.getSharedPreferences("instagrids_settings", Context.MODE_PRIVATE)
        assertTrue(cached.all.values.any { it.toString().contains("subscription_v23") })
    }

    @Test
    fun configFallsBackToTheDefaultWhenTheApiFailsAndAsksAgainLater() {
        // The port is kept so the new server answers on the URL the system property still holds.
        val port = java.net.URI(server.baseUrl()).port
        server.stop()
        // With no server the delegate gives the built-in default version, and once the server is
        // back a new call reads from it again, so the failure is not stored.
        assertEquals("subscription_v22", runBlocking { config.getConfig() }.paywall.version)
        server = ConfigServer.start(port, Paths.get(ConfigServer.DEFAULT_FILE))
        assertEquals("subscription_v23", runBlocking { config.getConfig() }.paywall.version)
    }
}
