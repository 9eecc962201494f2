/*
 * Gives Moxy the ExportView$$State instance that queues and replays ExportView commands for
 * ExportPresenter.
 */
package com.welrovik.instagrids.screens.export.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ExportPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ExportView$$State`()
    }

}
