package com.welrovik.instagrids.screens.stickers.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Returns a new StickersView$$State each time it is called.
 */
class `StickersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StickersView$$State`()
    }
}
