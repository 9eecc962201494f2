/*
 * Declares the commands ExportPresenter sends to the export screen, with Moxy strategies deciding
 * how each command is kept for views attached later.
 */
package com.welrovik.instagrids.screens.export.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ExportView : BaseView {

    @OneExecution
    fun startSubscription()

    @AddToEndSingle
    fun setSwitcherChecked(checked: Boolean)

    @AddToEndSingle
    fun addWatermark()

    @AddToEndSingle
    fun removeWatermark()

}
