/*
 * Declares the Moxy view contract for the subscription screen. Under AddToEndSingle, a call
 * replaces any earlier queued call of the same method, so a view that attaches again gets only the
 * latest one.
 */
package com.welrovik.instagrids.screens.subscription.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle

interface SubscriptionView : BaseView {

    /**
     * The presenter sets the full label. The view only displays it.
     */
    @AddToEndSingle
    fun setBuyButtonText(text: String)

    @AddToEndSingle
    fun selectButton1()

    @AddToEndSingle
    fun selectButton2()

    @AddToEndSingle
    fun onSubscriptionRestored()

    @AddToEndSingle
    fun onSubscriptionsNotFound()

    @AddToEndSingle
    fun onSubscriptionRestoreFailed()

    @AddToEndSingle
    fun onSubscriptionComplete()

    @AddToEndSingle
    fun onSubscriptionFailed()

    @AddToEndSingle
    fun finish()

}
