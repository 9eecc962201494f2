/*
 * Gives Moxy a new GalleryView$$State instance to use as GalleryPresenter's view state.
 */
package com.welrovik.instagrids.screens.gallery.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `GalleryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GalleryView$$State`()
    }
}
