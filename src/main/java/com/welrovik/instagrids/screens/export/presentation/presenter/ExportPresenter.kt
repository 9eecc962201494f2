/*
 * Handles the export screen's logo switch by asking the interactor, inside a coroutine, whether a
 * subscription is purchased. It then has the view toggle the watermark or start the subscription
 * flow.
 */
package com.welrovik.instagrids.screens.export.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BasePresenter
import com.welrovik.instagrids.screens.export.business.interactor.ExportInteractor
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class ExportPresenter(private val exportInteractor: ExportInteractor) : BasePresenter<ExportView>() {

    fun onSwitchLogoClicked(checked: Boolean) {
        launch {
            val isPurchased = exportInteractor.isSubscriptionPurchased()
            if (isPurchased) {
                // When purchased, the switch is set to the opposite of checked: true removes the
                // watermark, false adds it.
                if (checked) {
                    viewState.setSwitcherChecked(false)
                    viewState.removeWatermark()
                } else {
                    viewState.setSwitcherChecked(true)
                    viewState.addWatermark()
                }
            } else {
                // Without a purchase, the switch is forced on and the watermark is left as it is.
                viewState.setSwitcherChecked(true)
                viewState.startSubscription()
            }
        }
    }
}
