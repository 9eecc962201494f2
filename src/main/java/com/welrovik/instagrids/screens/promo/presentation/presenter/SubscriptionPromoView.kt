/*
 * Lists the results the promo screen can show: purchase and restore outcomes, plus closing the
 * screen.
 */
package com.welrovik.instagrids.screens.promo.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Promo interface
 */
interface SubscriptionPromoView : BaseView {

    /**
     * AddToEndSingle keeps only the latest call of each method in the view state for replay.
     */
    @AddToEndSingle
    fun finish()

    @AddToEndSingle
    fun onSubscriptionComplete()

    @AddToEndSingle
    fun onSubscriptionFailed()

    @AddToEndSingle
    fun onSubscriptionRestored()

    @AddToEndSingle
    fun onSubscriptionRestoreFailed()

    @AddToEndSingle
    fun onSubscriptionsNotFound()

}
