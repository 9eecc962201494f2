package com.welrovik.instagrids.screens.giant.presentation.presenter

import com.welrovik.instagrids.common.presentation.base.BaseView
import java.io.File
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Every command uses AddToEndSingle. The view state keeps only the latest call of each method and
 * replays it when a view attaches, so a call made while no view is attached is not lost.
 */
interface GiantSquareView : BaseView {
    @AddToEndSingle
    fun openGallery()

    @AddToEndSingle
    fun openCamera(imageFile: File)

    @AddToEndSingle
    fun finish()

    @AddToEndSingle
    fun addImage(imagePath: String)

    @AddToEndSingle
    fun deleteCurrentSquare()

    @AddToEndSingle
    fun applyCurrentSquare()

    @AddToEndSingle
    fun deleteLastSquare()

    @AddToEndSingle
    fun applySquares(imagePath: String)

    /**
     * lines is passed to the view unchanged, and nothing here checks its range.
     */
    @AddToEndSingle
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

    @AddToEndSingle
    fun openSubscription(from: String)

    @AddToEndSingle
    fun onImageLoadingFailed()

    @AddToEndSingle
    fun onCamerasTakingImageFailed()

    @AddToEndSingle
    fun onApplyingSquaresFailed()
}
