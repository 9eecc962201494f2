/*
 * Loads background sticker packs and gallery images for a two-tab screen and sends the results to
 * PhotoView through Moxy's viewState. onFirstViewAttach builds both cached Singles and starts the
 * sticker tab at once. Each tab method subscribes to its Single, wraps the load in loading-started
 * and loading-finished calls, and then shows an empty message, the loaded list or a failure. The
 * refresh methods replace one Single with a new cached one and subscribe again, so that tab loads
 * fresh data. Every subscription goes to disposeOnDestroy, and the two selection handlers pass the
 * user's choice straight to the view.
 */
package com.welrovik.instagrids.screens.stickers.presentation.presenter

import com.welrovik.instagrids.common.business.StickersManager
import com.welrovik.instagrids.common.business.interactor.GalleryInteractor
import com.welrovik.instagrids.common.presentation.base.BasePresenter
import com.welrovik.instagrids.models.GalleryModel
import com.welrovik.instagrids.models.stickers.StickerPackData
import com.welrovik.instagrids.models.stickers.StickerType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class PhotoPresenter(private val galleryInteractor: GalleryInteractor,
                     private val stickersManager: StickersManager) : BasePresenter<PhotoView>() {
    /**
     * Both Singles are assigned in onFirstViewAttach, so calling a tab method before that throws
     * UninitializedPropertyAccessException. The refresh methods assign them again.
     */
    lateinit var photosSingle: Single<List<GalleryModel>>
    lateinit var stickerSingle: Single<List<StickerPackData>>

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // cache() runs the gallery query on the first subscription only. Later tab selections
        // replay that first result or error; the refresh methods build a new Single. observeOn
        // after cache() delivers to every subscriber on the main thread.
        photosSingle = galleryInteractor.getAllGalleryImages()
                .cache()
                .observeOn(AndroidSchedulers.mainThread())

        // Only background sticker packs are offered on this screen
        stickerSingle = stickersManager.getAllStickers()
                .flattenAsObservable { it }
                .filter { it.stickerType == StickerType.BACKGROUND }
                .toList()
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
        // The sticker tab is loaded first; the gallery Single is not subscribed until
        // onGalleryTabSelected runs.
        onStickersTabSelected()
    }

    fun onStickersTabSelected() {
        // doAfterTerminate runs after either the success or the error callback, so the loading
        // indicator is cleared on both paths. Selecting the tab again subscribes once more to the
        // cached Single, which replays the list without reloading but still sends the start and
        // finish pair.
        disposeOnDestroy(stickerSingle
                .doOnSubscribe { viewState.onLoadingStarted() }
                .doAfterTerminate { viewState.onLoadingFinished() }
                .subscribe({ stickers ->
                    if (stickers.isEmpty()) {
                        // Example: three packs with no BACKGROUND type filter down to [], so the
                        // view gets the empty message and no list.
                        viewState.showEmptyMessage()
                    } else {
                        viewState.onStickerLoaded(stickers)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    // cache() also replays an error, so every later selection ends here until
                    // refreshStickers builds a new Single.
                    viewState.onLoadingFailed()
                }))
    }

    fun onGalleryTabSelected() {
        disposeOnDestroy(photosSingle
                .doOnSubscribe { viewState.onLoadingStarted() }
                .doAfterTerminate { viewState.onLoadingFinished() }
                .subscribe({ images ->
                    if (images.isEmpty()) {
                        viewState.showEmptyMessage()
                    } else {
                        viewState.onImagesLoaded(images)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    // A cached gallery error repeats on each selection until refreshGallery
                    // replaces photosSingle.
                    viewState.onLoadingFailed()
                }))
    }

    fun refreshStickers() {
        // The old cached Single is dropped, so the next subscription queries the stickers manager
        // again.
        stickerSingle = stickersManager.getAllStickers()
                .flattenAsObservable { it }
                .filter { it.stickerType == StickerType.BACKGROUND }
                .toList()
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
        onStickersTabSelected()
    }

    fun refreshGallery() {
        photosSingle = galleryInteractor.getAllGalleryImages()
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
        onGalleryTabSelected()
    }

    fun onStickerPackSelected(stickerPackData: StickerPackData) {
        // Only the pack's productId is passed to the view.
        viewState.showStickerPackPreview(stickerPackData.productId)
    }

    fun onPhotoSelected(galleryModel: GalleryModel) {
        viewState.onPhotoSelected(galleryModel)
    }
}
