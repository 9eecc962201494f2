package com.welrovik.instagrids.screens.previewbackgrounds.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its generated name
open class `PreviewBackgroundsPresenter$$ViewStateProvider`(

) : ViewStateProvider() {
    /**
     * A new state object per call, so presenters never share queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PreviewBackgroundsView$$State`()
    }
}
