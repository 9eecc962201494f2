/*
 * Relays the actions of a screen that edits squares on a loaded image to the Moxy view state. On
 * first attach it loads the image or reports failure, then switches between navigation, square and
 * action controls as the user adds, applies or deletes squares. A camera capture keeps the created
 * file between opening the camera and onCameraImageCaptured. Applying a square first checks the
 * subscription, and the finished bitmap is cached off the main thread before it is shared.
 */
package com.welrovik.instagrids.screens.giant.presentation.presenter

import android.graphics.Bitmap
import android.util.Log

import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.common.business.DirectoriesManager
import com.welrovik.instagrids.common.business.usecases.BillingUseCase
import com.welrovik.instagrids.common.presentation.base.BasePresenter

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.coroutines.launch

import moxy.InjectViewState

@InjectViewState
class GiantSquarePresenter(val imagePath: String?,
                           val lines: Int,
                           private val directoriesManager: DirectoriesManager,
                           private val billingUseCase: BillingUseCase): BasePresenter<GiantSquareView>() {

    companion object {
        const val TAG = "logd"
    }

    /**
     * Set by onCameraSelected and read by onCameraImageCaptured, so the target path survives until
     * the camera returns; it stays null if file creation returns null.
     */
    private var cameraImageFile: File? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if(imagePath == null) {
            viewState.onImageLoadingFailed()
        } else {
            viewState.loadImage(imagePath, lines)
        }

        // Delete starts disabled; leftSquares enables it once the view reports at least one
        // square.
        viewState.disableDeleteButton()
    }

    fun onBackPressed() {
        viewState.finish()
    }

    fun onGallerySelected() {
        viewState.openGallery()
    }

    fun onCameraSelected() {
        try {
            cameraImageFile = directoriesManager.createImageFile()

            if(cameraImageFile != null) {
                viewState.openCamera(cameraImageFile!!)
            } else {
                onCamerasTakingImageFailed()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while creating the file goes down the same failure path as a null
            // file.
            onCamerasTakingImageFailed()
        }
    }

    fun onCamerasTakingImageFailed() {
        viewState.onCamerasTakingImageFailed()
    }

    fun onDeleteClicked() {
        viewState.hideNavigationButtons()
        viewState.hideSquareControls()
        viewState.showActionControls()
        viewState.showDeleteSquares()
    }

    fun onImageSelected(imagePath: String) {
        viewState.addImage(imagePath = imagePath)
        viewState.showActionControls()
        viewState.hideSquareControls()
        viewState.hideNavigationButtons()
    }

    fun onCameraImageCaptured() {
        // Does nothing when no camera file was created.
        this.cameraImageFile?.path?.let { onImageSelected(it) }
    }

    fun applyCurrentSquare() {
        // The subscription check runs inside launch, so the controls change only after it returns;
        // without a subscription the view opens the subscription screen with a source tag instead.
        launch {
            if (billingUseCase.isSubscriptionPurchased()) {
                viewState.hideActionControls()
                viewState.showSquareControls()
                viewState.applyCurrentSquare()
                viewState.showNavigationButtons()
            } else {
                viewState.openSubscription("giant_screen_apply_giant")
            }
        }
    }

    fun onDonePressed() {

        // With no base image path there is nothing to apply squares to, so the view reports
        // failure.
        if(imagePath == null) {

            viewState.onApplyingSquaresFailed()

        } else {

            viewState.applySquares(imagePath = imagePath)
        }
    }

    fun apply(applyingToOriginalImage: Single<Bitmap>) {

        // The bitmap is saved with Utils.saveToCacheRx on the io scheduler and the result comes
        // back on the main thread; progress shows on subscribe and hides after either success or
        // error.
        applyingToOriginalImage
            .flatMap {

                Utils.saveToCacheRx(it, true)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {

                viewState.showApplyingProgress()
            }
            .doAfterTerminate {

                viewState.hideApplyingProgress()
            }
            .subscribe(

                    {

                        // The value that saveToCacheRx emits is shared as the path, together with
                        // the line count.
                        viewState.share(path = it, lines = lines)
                    },
                    {

                        it.printStackTrace()
                        viewState.onApplyingSquaresFailed()
                    }
            )
    }

    fun removeCurrentSquare() {
        // Restores the layout that onImageSelected and onDeleteClicked changed: action controls
        // hide, while square controls and navigation come back.
        viewState.hideActionControls()
        viewState.showSquareControls()
        viewState.deleteCurrentSquare()
        viewState.showNavigationButtons()
    }

    fun leftSquares(size: Int) {
        Log.d(TAG, "leftSquares() called with: size = [$size ]")
        // For example, size 0 disables delete and size 3 enables it; a negative size also disables
        // it.
        if(size > 0) {
            Log.d(TAG, "leftSquares: 1")
            viewState.enableDeleteButton()
        } else {
            Log.d(TAG, "leftSquares: 2")
            viewState.disableDeleteButton()
        }
    }

}
