/*
 * Launcher activity that shows the system splash, injects MainInteractor through MainComponent,
 * and starts a routing coroutine on each resume. The routing checks onboarding first and then
 * subscription. Only when neither applies does it mark permissions as ready and open the main
 * screen. If injection leaves the interactor null, both checks read as false and the route goes to
 * main.
 */
package com.welrovik.instagrids.screens.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.welrovik.basecomponents.utils.PrefsUtils
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.di.IInstagridsApplication
import com.welrovik.instagrids.di.InstagridsApplicationProvider
import com.welrovik.instagrids.screens.main.business.interactor.MainInteractor
import com.welrovik.instagrids.screens.main.di.component.MainComponent
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity
import com.welrovik.instagrids.screens.onboarding.OnboardingActivity
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Routes to onboarding, the subscription screen or the main screen, and finishes once it has
 * started one, so Back from that screen does not return here.
 */
class SplashActivity : Activity() {

    /**
     * Setter injection fills this in onCreate. It is nullable, so the checks below compare against
     * true.
     */
    @set:Inject
    var mainInteractor: MainInteractor? = null

    /**
     * The handle onPause uses to cancel a routing run that is still in progress.
     */
    private var routing: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        injectComponent()
    }

    override fun onResume() {
        super.onResume()
        // The interactor checks run off the main thread, and each startActivity switches back to
        // Main. Pausing cancels the checks, and the next onResume runs them again.
        routing = CoroutineScope(Dispatchers.Default).launch {
            // Onboarding wins over subscription. The return stops the subscription check from
            // running and starting a second screen.
            if (mainInteractor?.isShowOnboarding() == true) {
                withContext(Dispatchers.Main) {
                    startActivity(Intent(this@SplashActivity, OnboardingActivity::class.java))
                    finish()
                }
                return@launch
            }

            if (mainInteractor?.showSubscription() == true) {
                withContext(Dispatchers.Main) {
                    startActivity(Intent(this@SplashActivity, SubscriptionActivity::class.java))
                    finish()
                }
            } else {
                // This flag is set only on the route to the main screen, and it is written before
                // switching to Main.
                PrefsUtils.prefsPutBoolean(Constants.PREFS_READY_TO_REQUEST_PERMISSIONS, true)
                withContext(Dispatchers.Main) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        routing?.cancel()
    }

    /* Inject Component */

    private fun getApplicationComponent(): InstagridsApplicationProvider {
        // This throws ClassCastException if the Application class does not implement
        // IInstagridsApplication.
        return (application as IInstagridsApplication).appComponent
    }

    private fun injectComponent() {
        MainComponent.init(getApplicationComponent()).inject(this)
    }
}
