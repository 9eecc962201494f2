/*
 * Loads the gallery images from the interactor whenever a view attaches or refresh is called, and
 * turns the result into view commands: loading started, then loaded, empty or failed, then loading
 * finished. Selecting a model finishes the screen with its path, and back finishes it without one.
 * onDestroy stops the interactor's watching after the base cleanup.
 */
package com.welrovik.instagrids.screens.gallery.presentation.presenter

import com.welrovik.instagrids.common.business.interactor.GalleryInteractor
import com.welrovik.instagrids.common.presentation.base.BasePresenter
import com.welrovik.instagrids.models.GalleryModel
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class GalleryPresenter(private val galleryInteractor: GalleryInteractor) : BasePresenter<GalleryView>() {

    /**
     * Each attach starts a new load, so a view coming back to this presenter gets fresh results.
     */
    override fun attachView(view: GalleryView) {
        super.attachView(view)

        loadImages()
    }

    fun refresh() {
        loadImages()
    }

    private fun loadImages() {
        val disposable = galleryInteractor.getAllGalleryImages()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState.onImagesLoadingStarted()
                }
                .doAfterTerminate {
                    viewState.onImagesLoadingFinished() }
                .subscribe({ models ->
                    if (models.isEmpty()) {
                        viewState.showEmptyMessage()
                    } else {
                        viewState.onImagesLoaded(models)
                    }

                }, { throwable ->
                    throwable.printStackTrace()
                    viewState.onImagesLoadingFailed()
                })

        disposeOnDestroy(disposable)
    }

    fun onImageSelected(galleryModel: GalleryModel) {
        // A model with a null path is ignored, and the screen stays open.
        galleryModel.path?.let {
            viewState.finishWithImage(it)
        }
    }

    fun onBackPressed() {
        viewState.finishWithoutResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        galleryInteractor.stopWatching()
    }

}
