/*
 * Hosts the onboarding flow. A Compose navigation graph draws the pages and reports page changes
 * and completion back to this activity through method references. The activity passes these events
 * on to a Moxy presenter, which it gets from an injected Dagger provider. On completion it clears
 * the show-onboarding preference. It then lets the presenter choose between the subscription
 * screen and the main screen, and it finishes itself on either path.
 */
package com.welrovik.instagrids.screens.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.welrovik.basecomponents.utils.PrefsUtils
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.presentation.base.BaseActivity
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity
import com.welrovik.instagrids.screens.onboarding.di.component.OnboardingComponent
import com.welrovik.instagrids.screens.onboarding.navigation.SetupNavigation
import com.welrovik.instagrids.screens.onboarding.theme.GridsTheme
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class OnboardingActivity : BaseActivity(), OnboardingView {

    /**
     * This field is set by injectComponent. providePresenter reads it, so injection must run
     * before Moxy asks for the presenter, or the lateinit access throws.
     */
    @Inject
    lateinit var presenterProvider: Provider<OnboardingPresenter>

    /**
     * Moxy assigns this field through the presenters binder. Code here never sets it by hand.
     */
    @InjectPresenter
    lateinit var presenter: OnboardingPresenter

    @ProvidePresenter
    fun providePresenter(): OnboardingPresenter = presenterProvider.get()

    /**
     * This is called by the Compose pages, not by the presenter. It only forwards the page index.
     */
    override fun onOnboardingPageSelected(position: Int) {
        presenter.onOnboardingPageSelected(position)
    }

    override fun onOnboardingCompleted() {
        // The flag is written before the presenter's asynchronous decision. Onboarding is
        // therefore marked done even if the activity goes away before either navigation callback
        // runs.
        PrefsUtils.prefsPutBoolean(Constants.PREFS_SHOW_ONBOARDING, false)

        presenter.onOnboardingCompleted(
            {
                startActivity(Intent(this, SubscriptionActivity::class.java))
                // Finishing removes onboarding from the back stack, so Back from the paywall does
                // not return here.
                finish()
            },
            {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compose content replaces any XML layout, and SetupNavigation owns the page navigation
        // state.
        setContent {
            GridsTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    SetupNavigation(
                        rememberNavController(),
                        onOnboardingPageSelected = ::onOnboardingPageSelected,
                        onOnboardingCompleted = ::onOnboardingCompleted
                    )
                }
            }
        }
    }

    override fun injectComponent() {
        // This builds the onboarding component on top of the application component and fills the
        // @Inject fields, including presenterProvider.
        OnboardingComponent.init(applicationComponent).inject(this)
    }

    // The UI is built with Compose, so there is no layout resource or root view
    override fun getRootView(): View? = null

    override fun getActivityId(): Int = -1
}
