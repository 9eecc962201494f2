package com.welrovik.instagrids.screens.giant.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its generated class name
open class `GiantSquarePresenter$$ViewStateProvider`(): ViewStateProvider() {

    /**
     * Each call builds a new GiantSquareView$$State instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GiantSquareView$$State`()
    }
}
