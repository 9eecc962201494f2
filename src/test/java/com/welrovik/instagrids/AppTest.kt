package com.welrovik.instagrids

import com.android.billingclient.api.PlayStoreForTests
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import org.junit.After
import org.junit.Before

/**
 * Each test starts the app as Android would, unpaid. Robolectric keeps static state between
 * tests, unlike a new app process: Glide's singleton and its view-tag lock are released after each.
 */
abstract class AppTest {
    @Before
    fun startApp() {
        PlayStoreForTests.reset()
        AppHost.createProviders()
    }

    @After
    fun stopApp() {
        Glide.tearDown()
        ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce").apply { isAccessible = true }.setBoolean(null, false)
        PlayStoreForTests.reset()
    }
}
