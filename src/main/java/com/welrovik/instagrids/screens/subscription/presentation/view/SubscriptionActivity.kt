/*
 * Subscription screen that forwards button taps to SubscriptionPresenter and renders the
 * presenter's commands. It shows them as button backgrounds, the buy-button label and snackbars. A
 * completed subscription and the limited-version link both store a preferences flag, start
 * MainActivity and close this screen. Restore, not-found and failure outcomes only show a message,
 * except a restore, which also closes.
 */
package com.welrovik.instagrids.screens.subscription.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.welrovik.basecomponents.utils.PrefsUtils
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.presentation.base.BaseActivity
import com.welrovik.instagrids.databinding.ActivitySubscriptionBinding
import com.welrovik.instagrids.events.EventHelper
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity
import com.welrovik.instagrids.screens.subscription.di.component.SubscriptionComponent
import com.welrovik.instagrids.screens.subscription.presentation.presenter.SubscriptionPresenter
import com.welrovik.instagrids.screens.subscription.presentation.presenter.SubscriptionView
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SubscriptionActivity : BaseActivity(), SubscriptionView {

    /**
     * A Provider defers creating the presenter until Moxy asks for it through providePresenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<SubscriptionPresenter>

    /**
     * Moxy assigns this field through the presenters binder, so it is not set by the injector.
     */
    @InjectPresenter
    lateinit var presenter: SubscriptionPresenter

    @ProvidePresenter
    fun providePresenter(): SubscriptionPresenter = presenterProvider.get()

    /**
     * Assigned in onCreate. Reading it earlier, through getRootView for example, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySubscriptionBinding

    override fun getRootView(): View = binding.root

    /**
     * The component receives the EXTRAS_OPEN_BANNER_FROM extra. getStringExtra gives null when the
     * intent lacks it.
     */
    override fun injectComponent() {
        SubscriptionComponent.init(applicationComponent, intent.getStringExtra(Constants.EXTRAS_OPEN_BANNER_FROM)).inject(this)
    }

    override fun getActivityId() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the listeners below, which read the bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        binding.subscribeButton1.setOnClickListener { presenter.onSubscribeButton1Clicked() }
        binding.subscribeButton2.setOnClickListener { presenter.onSubscribeButton2Clicked() }
        // The activity itself is handed to the presenter along with the click.
        binding.buttonBuy.setOnClickListener { presenter.onBuyButtonClicked(this) }
        // Limited-version path: sets the flag, opens MainActivity with fromOnboarding set to true,
        // then closes this screen.
        binding.tvLimitedVersion.setOnClickListener {
            PrefsUtils.prefsPutBoolean(Constants.PREFS_READY_TO_REQUEST_PERMISSIONS, true)
            startActivity(Intent(this, MainActivity::class.java).putExtras(Bundle().apply {
                putBoolean("fromOnboarding", true)
            }))
            finish()
        }
    }

    override fun setBuyButtonText(text: String) {
        binding.buttonBuy.text = text
    }

    override fun selectButton1() {
        // The chosen button gets the selected background and the other the default one, so exactly
        // one appears selected.
        binding.subscribeButton1.setBackgroundResource(R.drawable.subs_button_background_selected)
        binding.subscribeButton2.setBackgroundResource(R.drawable.subs_button_background_default)
    }

    override fun selectButton2() {
        binding.subscribeButton2.setBackgroundResource(R.drawable.subs_button_background_selected)
        binding.subscribeButton1.setBackgroundResource(R.drawable.subs_button_background_default)
    }

    /**
     * The snackbar is shown and then the activity finishes.
     */
    override fun onSubscriptionRestored() {
        Snackbar.make(binding.root, getString(R.string.subscription_restored), Snackbar.LENGTH_SHORT).show()
        finish()
    }

    /**
     * This message, restore failure and a failed subscription leave the screen open so the user
     * can retry.
     */
    override fun onSubscriptionsNotFound() {
        Snackbar.make(binding.root, getString(R.string.error_no_subscriptions_found), Snackbar.LENGTH_LONG).show()
    }

    override fun onSubscriptionRestoreFailed() {
        Snackbar.make(binding.root, getString(R.string.restore_subscription_failed), Snackbar.LENGTH_LONG).show()
    }

    /**
     * Unlike the limited-version path, this start of MainActivity carries no fromOnboarding extra.
     */
    override fun onSubscriptionComplete() {
        Snackbar.make(binding.root, getString(R.string.subscription_complete), Snackbar.LENGTH_SHORT).show()
        PrefsUtils.prefsPutBoolean(Constants.PREFS_READY_TO_REQUEST_PERMISSIONS, true)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onSubscriptionFailed() {
        Snackbar.make(binding.root, getString(R.string.subscription_canceled), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Back only closes this activity, without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Sends the close event whenever the activity is destroyed, whichever path led there.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventHelper.sendEvent(this, EventHelper.EVENT_PRO_BANNER_CLOSE, null)
    }
}
