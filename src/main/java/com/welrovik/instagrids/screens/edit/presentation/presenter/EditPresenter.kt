/*
 * Presenter for the edit screen that unlocks grids for subscribers. Each time a view attaches, it
 * starts a coroutine that asks the interactor about the subscription. Only a positive answer sends
 * makeGridsFree to the view state.
 */
package com.welrovik.instagrids.screens.edit.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BasePresenter
import com.welrovik.instagrids.screens.edit.business.interactor.EditInteractor
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class EditPresenter(
    private val editInteractor : EditInteractor
) : BasePresenter<EditView> (){

    override fun attachView(view: EditView?) {
        super.attachView(view)
        // launch runs in the coroutine scope inherited from BasePresenter. The check is repeated
        // on every attach.
        launch {
            if (editInteractor.isSubscriptionPurchased()) {
                // Going through viewState stores the command, so views that attach later also get
                // it. If there is no subscription, nothing is sent and the grids stay as they are.
                viewState.makeGridsFree()
            }
        }
    }
}
