/*
 * Gives Moxy the view state it should pair with SubscriptionPromoPresenter.
 */
package com.welrovik.instagrids.screens.promo.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * ViewState provider class
 */
class `SubscriptionPromoPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call creates a fresh state, so its command queue starts empty.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SubscriptionPromoView$$State`()
}
