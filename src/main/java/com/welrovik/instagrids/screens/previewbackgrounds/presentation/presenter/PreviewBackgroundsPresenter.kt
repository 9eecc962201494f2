/*
 * Loads a sticker pack by productId when the first view attaches. It reports loading start and
 * finish, the sticker list, the title and any error through viewState. It then tracks which
 * sticker is being previewed, so that onDoneClicked forwards only a sticker chosen through
 * onStickerSelected.
 */
package com.welrovik.instagrids.screens.previewbackgrounds.presentation.presenter

import com.welrovik.instagrids.common.business.StickersManager
import com.welrovik.instagrids.common.presentation.base.BasePresenter
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.models.stickers.StickerPackData
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class PreviewBackgroundsPresenter constructor(
    val productId: String?,
    private val stickersManager: StickersManager
) : BasePresenter<PreviewBackgroundsView>() {

    /**
     * This is set only in the success callback, and onBackPreviewClicked reads it, so calling that
     * method before a load has succeeded throws.
     */
    lateinit var stickerPackData: StickerPackData
    /**
     * Holds the sticker whose preview is open, or null when none is open; onDoneClicked does
     * nothing while it is null.
     */
    private var stickerData: StickerData? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        tryToLoad()
    }

    private fun tryToLoad() {
        // A null productId reports an error without calling the stickers manager.
        if (productId == null) {
            viewState.onLoadingError()
            return
        }

        val stickerPackSingle = stickersManager
            .getStickerPackById(productId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.onLoadingStarted()
            }.doAfterTerminate {
                viewState.onLoadingFinished()
            }


        disposeOnDestroy(
            stickerPackSingle.subscribe(
                {
                    this.stickerPackData = it
                    viewState.onDataLoaded(it.stickers)
                    viewState.updateTitle(it.title)
                },
                {
                    it.printStackTrace()
                    viewState.onLoadingError()
                }
            )
        )
    }

    /**
     * Each call starts a new load and subscription, and earlier ones are not cancelled here.
     */
    fun refresh() {
        tryToLoad()
    }

    fun onStickerSelected(stickerData: StickerData) {
        this.stickerData = stickerData
        viewState.showPreview(stickerData)
    }

    fun onBackPreviewClicked() {
        this.stickerData = null
        viewState.updateTitle(stickerPackData.title)
        viewState.removePreview()
    }

    fun onDoneClicked() {
        stickerData?.let {
            viewState.onStickerSelected(it)
        }
    }


}
