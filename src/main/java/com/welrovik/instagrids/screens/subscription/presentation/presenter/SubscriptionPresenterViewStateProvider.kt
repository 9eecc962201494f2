/*
 * Gives Moxy a fresh SubscriptionView$$State each time a view state is requested for
 * SubscriptionPresenter.
 */
package com.welrovik.instagrids.screens.subscription.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SubscriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SubscriptionView$$State`()
    }
}
