/*
 * Runs a four-page subscription promo in a ViewPager whose last page is the subscribe page, with a
 * single Next button that either moves one page on or, on the last page, opens the subscription
 * screen and closes. Each page change goes to the presenter, and the bottom bar switches between
 * an arrow with a next label and the terms text with a try label. Presenter callbacks show a
 * Snackbar. Restore and purchase success also finish the screen. The presenter comes from an
 * injected Provider, so injection has to finish before Moxy asks for the presenter.
 */
package com.welrovik.instagrids.screens.promo.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.google.android.material.snackbar.Snackbar
import com.welrovik.basecomponents.utils.PrefsUtils
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.presentation.base.BaseActivity
import com.welrovik.instagrids.common.presentation.base.BaseFragment
import com.welrovik.instagrids.databinding.ActivitySubscriptionPromoBinding
import com.welrovik.instagrids.events.EventHelper
import com.welrovik.instagrids.screens.promo.di.component.PromoComponent
import com.welrovik.instagrids.screens.promo.presentation.presenter.SubscriptionPromoPresenter
import com.welrovik.instagrids.screens.promo.presentation.presenter.SubscriptionPromoView
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity

import javax.inject.Inject
import javax.inject.Provider

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SubscriptionPromoActivity : BaseActivity(), SubscriptionPromoView {

    lateinit var binding: ActivitySubscriptionPromoBinding
    private lateinit var pagerAdapter: SubscriptionPagerAdapter

    /**
     * Order matters: the last entry must stay the subscribe fragment, because both the page
     * listener and the Next button treat index pages.size - 1 as the subscribe page.
     */
    private val pages = arrayListOf<BaseFragment>(
        PromoFragmentSlide.newInstance(R.drawable.subs_grids, R.string.grid_slide_title, R.string.grid_slide_description),
        PromoFragmentSlide.newInstance(R.drawable.subs_additional_tools, R.string.tools_slide_title, R.string.tools_slide_description),
        PromoFragmentSlide.newInstance(R.drawable.subs_stickers, R.string.stickers_slide_title, R.string.stickers_slide_description),
        PromoFragmentSubscribe.newInstance()
    )

    @InjectPresenter
    lateinit var presenter: SubscriptionPromoPresenter

    @Inject
    lateinit var presenterProvider: Provider<SubscriptionPromoPresenter>

    /**
     * Moxy calls this when it needs a new presenter instance; it reads presenterProvider, which
     * only injectComponent sets, so calling it earlier throws an uninitialized lateinit error.
     */
    @ProvidePresenter
    fun providePresenter(): SubscriptionPromoPresenter = presenterProvider.get()


    /**
     * binding is assigned in onCreate, so calling this before setContentView throws.
     */
    override fun getRootView(): View = binding.root

    override fun injectComponent() {
        PromoComponent.init(applicationComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_promo)
        pagerAdapter = SubscriptionPagerAdapter(pages, supportFragmentManager)
        binding.pager.adapter = pagerAdapter

        binding.indicator.setViewPager(binding.pager)


        // The listener reacts only to page changes, so the starting page 0 gets its next label
        // here.
        binding.nextText.setText(R.string.button_next)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // With four pages, position 3 hides the arrow and shows the terms and the try label,
            // and positions 0 to 2 restore the arrow and the next label.
            override fun onPageSelected(position: Int) {
                presenter.onPageSelected(position)
                if (position == pages.size - 1) {
                    binding.subsTermsText.visibility = View.VISIBLE
                    binding.nextIcon.visibility = View.GONE
                    binding.nextText.setText(R.string.button_try)
                } else {
                    binding.subsTermsText.visibility = View.GONE
                    binding.nextIcon.visibility = View.VISIBLE
                    binding.nextText.setText(R.string.button_next)
                }
            }
        })

        // On index 3 this opens the subscription screen tagged with the origin "promo_next_button"
        // and finishes. From index 1 it smooth-scrolls to 2, which fires onPageSelected as well.
        binding.next.setOnClickListener {
            if (binding.pager.currentItem == pages.size - 1) {
                startActivity(Intent(this, SubscriptionActivity::class.java)
                        .putExtra(Constants.EXTRAS_OPEN_BANNER_FROM, "promo_next_button"))
                finish()
            } else {
                binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
            }
        }
    }

    /**
     * Restore success closes the screen. A missing subscription or a failed restore keeps it open
     * with a long message.
     */
    override fun onSubscriptionRestored() {
        Snackbar.make(binding.root, getString(R.string.subscription_restored), Snackbar.LENGTH_SHORT).show()
        finish()
    }

    override fun onSubscriptionsNotFound() {
        Snackbar.make(binding.root, getString(R.string.error_no_subscriptions_found), Snackbar.LENGTH_LONG).show()
    }

    override fun onSubscriptionRestoreFailed() {
        Snackbar.make(binding.root, getString(R.string.restore_subscription_failed), Snackbar.LENGTH_LONG).show()
    }

    override fun onSubscriptionComplete() {
        Snackbar.make(binding.root, getString(R.string.subscription_complete), Snackbar.LENGTH_SHORT).show()
        finish()
    }

    /**
     * A failed or canceled purchase leaves the promo open so the user can retry.
     */
    override fun onSubscriptionFailed() {
        Snackbar.make(binding.root, getString(R.string.subscription_canceled), Snackbar.LENGTH_SHORT).show()
    }

    override fun getActivityId(): Int {
        return -1
    }

    /**
     * Back skips super and finishes directly, first marking permissions as ready to request.
     */
    override fun onBackPressed() {
        PrefsUtils.prefsPutBoolean(Constants.PREFS_READY_TO_REQUEST_PERMISSIONS, true)
        finish()
    }

    /**
     * The close event is sent on every destroy, whether the screen closed through Back, a
     * subscription result or the Next button.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventHelper.sendEvent(this, EventHelper.EVENT_PRO_BANNER_CLOSE, null)
    }

}
