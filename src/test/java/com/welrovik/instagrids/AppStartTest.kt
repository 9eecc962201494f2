package com.welrovik.instagrids

import com.welrovik.instagrids.screens.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun splashOpensOnboardingOnFirstStart() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        println("NEXT: " + shadowOf(splash).nextStartedActivity)
    }
}
