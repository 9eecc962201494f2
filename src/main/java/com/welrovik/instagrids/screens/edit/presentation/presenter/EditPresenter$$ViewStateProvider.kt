package com.welrovik.instagrids.screens.edit.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by the presenter's class name plus "$$ViewStateProvider"
open class `EditPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new state on each call, so each presenter keeps its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditView$$State`()
    }
}
