/*
 * Forwards the promo pager's page changes to the interactor, starting with page 0.
 */
package com.welrovik.instagrids.screens.promo.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BasePresenter
import com.welrovik.instagrids.screens.promo.business.interactor.PromoInteractor

import moxy.InjectViewState

@InjectViewState
class SubscriptionPromoPresenter(private val promoInteractor: PromoInteractor) : BasePresenter<SubscriptionPromoView>() {
    /**
     * Moxy calls this once, when the first view attaches, so page 0 is reported a single time even
     * if views reattach later.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        promoInteractor.onPageSelected(0)
    }

    /**
     * Called with the index of the pager page the user has moved to.
     */
    fun onPageSelected(position: Int) {
        promoInteractor.onPageSelected(position)
    }
}
