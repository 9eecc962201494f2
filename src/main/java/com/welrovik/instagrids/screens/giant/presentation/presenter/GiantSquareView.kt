package com.welrovik.instagrids.screens.giant.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BaseView
import java.io.File
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * State commands use AddToEndSingle: the view state keeps only the latest call of each method and
 * replays it when a view attaches. Actions and navigation use OneExecution: each call reaches a view
 * once, when it is made or at the next attach, and is not replayed after that.
 */
interface GiantSquareView : BaseView {
    @OneExecution
    fun openGallery()

    @OneExecution
    fun openCamera(imageFile: File)

    @AddToEndSingle
    fun finish()

    @OneExecution
    fun addImage(imagePath: String)

    @OneExecution
    fun deleteCurrentSquare()

    @OneExecution
    fun applyCurrentSquare()

    @OneExecution
    fun deleteLastSquare()

    @OneExecution
    fun applySquares(imagePath: String)

    /**
     * lines is passed to the view unchanged, and nothing here checks its range.
     */
    @OneExecution
    fun share(path: String, lines: Int)

    @AddToEndSingle
    fun loadImage(imagePath: String, lines: Int)

    @AddToEndSingle
    fun showSquareControls()

    @AddToEndSingle
    fun showActionControls()

    @AddToEndSingle
    fun showApplyingProgress()

    @AddToEndSingle
    fun showDeleteSquares()

    @AddToEndSingle
    fun hideSquareControls()

    @AddToEndSingle
    fun hideActionControls()

    @AddToEndSingle
    fun showNavigationButtons()

    @AddToEndSingle
    fun hideNavigationButtons()

    @AddToEndSingle
    fun enableDeleteButton()

    @AddToEndSingle
    fun disableDeleteButton()

    @AddToEndSingle
    fun hideApplyingProgress()

    @OneExecution
    fun openSubscription(from: String)

    @AddToEndSingle
    fun onImageLoadingFailed()

    @AddToEndSingle
    fun onCamerasTakingImageFailed()

    @AddToEndSingle
    fun onApplyingSquaresFailed()
}
