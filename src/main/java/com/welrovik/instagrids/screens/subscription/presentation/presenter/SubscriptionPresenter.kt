/*
 * Moxy presenter for the paywall. On first attach it logs the paywall view, sets the buy button
 * text and watches purchases. Each plan button updates the interactor's choice before the view
 * highlights it.
 */
package com.welrovik.instagrids.screens.subscription.presentation.presenter

import android.app.Activity
import com.welrovik.instagrids.common.presentation.base.BasePresenter
import com.welrovik.instagrids.screens.subscription.business.interactor.SubscriptionInteractor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class SubscriptionPresenter(
    val interactor: SubscriptionInteractor,
    ) : BasePresenter<SubscriptionView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launch {
            interactor.logShowPaywall()
            viewState.setBuyButtonText(interactor.getState().buyButtonText)
        }

        launch {
            // collectLatest abandons handling of an older purchase list once a newer one arrives;
            // every list is logged, even an empty one, but only a non-empty one completes the
            // subscription.
            interactor.observePurchasesChanges().collectLatest {
                interactor.logCheckout(it)
                if (it.isNotEmpty()){
                    viewState.onSubscriptionComplete()
                }
            }
        }
    }

    /**
     * Runs on every attach, not just the first, so a returning view closes if a subscription is
     * already bought.
     */
    override fun attachView(view: SubscriptionView?) {
        super.attachView(view)
        launch {
            if (interactor.isSubscriptionPurchased()){
                viewState.finish()
            }
        }
    }

    fun onSubscribeButton1Clicked() {
        interactor.onSubscribeWeeklyClicked()
        viewState.selectButton1()
    }

    fun onSubscribeButton2Clicked() {
        interactor.onSubscribeYearlyClicked()
        viewState.selectButton2()
    }

    fun onBuyButtonClicked(activity: Activity) {
        launch {
            interactor.subscribe(activity)
        }
    }

}
