/*
 * Gives Moxy the view state for PhotoPresenter, returning a new PhotoView$$State instance on every
 * getViewState call.
 */
package com.welrovik.instagrids.screens.stickers.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PhotoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PhotoView$$State`()
    }
}
