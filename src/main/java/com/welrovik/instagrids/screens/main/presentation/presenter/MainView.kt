/*
 * Declares the main screen's view calls; AddToEndSingle marks screen state that a recreated view
 * gets back, while OneExecution marks prompts and messages that are delivered once.
 */
package com.welrovik.instagrids.screens.main.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BaseView
import com.welrovik.instagrids.models.MediaModel

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface MainView : BaseView {

    @AddToEndSingle
    fun setImages(images: List<MediaModel>)

    @AddToEndSingle
    fun onImagesLoadingStarted()

    @AddToEndSingle
    fun onImagesLoadingFinished()

    @AddToEndSingle
    fun onImagesLoadingFailed()

    @AddToEndSingle
    fun showEmptyMessage()

    @AddToEndSingle
    fun showStoragePermissionsDialog()

    @AddToEndSingle
    fun onPermissionsNotGranted()

    @AddToEndSingle
    fun handleIncomingData()

    /**
     * Changing an annotation here does not change MainView$$State, which names its strategy
     * classes itself and must be edited to match.
     */
    @OneExecution
    fun showPromo()

    @OneExecution
    fun showSubscription(fromMenu: Boolean)

    @OneExecution
    fun showMessagePurchasesRestored()

    @OneExecution
    fun showMessageErrorNoPurchases()
}
