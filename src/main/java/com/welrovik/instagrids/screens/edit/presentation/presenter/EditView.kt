/*
 * View contract for the edit screen, with one command that unlocks grids.
 */
package com.welrovik.instagrids.screens.edit.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface EditView : BaseView {

    @AddToEndSingle
    fun makeGridsFree()
}
