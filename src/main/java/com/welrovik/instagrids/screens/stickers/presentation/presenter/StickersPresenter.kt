/*
 * Presenter for a sticker-editing screen laid over one base image. It loads the image, takes
 * sticker pack lists from the manager's update stream and shows the packs that match the current
 * tab. It also tracks the sticker being placed and any text or colour editing. Each emission goes
 * through accept and update, then updatePurchasedContent, which marks everything free when a
 * subscription is active. The stickerType mode decides what a sticker pick, apply, delete and Back
 * do. Tab handlers do nothing until the first emission has set stickerPacks, and apply saves a
 * rendered bitmap off the main thread before sharing it.
 */
package com.welrovik.instagrids.screens.stickers.presentation.presenter

import android.graphics.Bitmap
import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.common.business.StickersManager
import com.welrovik.instagrids.common.business.usecases.BillingUseCase
import com.welrovik.instagrids.common.presentation.base.BasePresenter
import com.welrovik.instagrids.models.ColorData
import com.welrovik.instagrids.models.stickers.Price
import com.welrovik.instagrids.models.stickers.StateType
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.models.stickers.StickerPackData
import com.welrovik.instagrids.models.stickers.StickerType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class StickersPresenter(
    private val imagePath: String?,
    private val lines: Int = 1,
    private val stickersManager: StickersManager,
    private val billingUseCase: BillingUseCase
) : BasePresenter<StickersView>(), Consumer<ArrayList<StickerPackData>> {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A null path reports a bad image, but the pack subscription below is still set up, so the
        // lists load either way.
        if(imagePath == null) {
            viewState.onBadImagePath()
        } else {
            viewState.loadImage(imagePath, lines)
        }

        // observeOn keeps every viewState call on the main thread, and doAfterNext runs after
        // accept has stored the new list, so the free-pricing pass touches the fresh packs.
        compositeDisposable.add(stickersManager.getUpdateObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterNext { updatePurchasedContent() }
            .subscribe(this))
    }

    /**
     * Created at construction, before any view attaches, so onFirstViewAttach can add to it even
     * though it is declared later.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Only accept assigns this, so the tab handlers check isInitialized and ignore taps until the
     * first emission arrives.
     */
    private lateinit var stickerPacks: ArrayList<StickerPackData>
    /**
     * Null means no sticker is on the canvas yet; it picks between adding a new sticker and
     * replacing the one being placed.
     */
    private var currentSelectedSticker: StickerData?=null
    /**
     * Non-null while a text colour is chosen; Back clears this before it touches the sticker.
     */
    private var currentSelectedColorData: ColorData? = null
    /**
     * Holds the text from before an edit so that cancel can put it back; it is null when no edit
     * is open.
     */
    private var previousStickerText: String? = null

    /**
     * Current placement mode; NONE means the list is showing and Back leaves the screen.
     */
    private var stickerType = StickerTypes.NONE

    enum class StickerTypes {
        NONE,
        IMAGE,
        TEXT,
        PHOTO
    }

    /**
     * Each emission replaces the whole list and redraws it for the current mode.
     */
    override fun accept(stickers: ArrayList<StickerPackData>) {
        stickerPacks = stickers
        update()
    }

    override fun attachView(view: StickersView?) {
        super.attachView(view)
        updatePurchasedContent()
    }

    /**
     * With an active subscription, this rewrites every pack and sticker price to FREE in place, so
     * the PAID check in applySticker passes. It runs on each attach and after each emission, since
     * a fresh list carries its own prices. Adapters are redrawn even if no packs have arrived yet.
     */
    private fun updatePurchasedContent() {
        launch {
            if(billingUseCase.isSubscriptionPurchased()) {
                if (::stickerPacks.isInitialized) {
                    stickerPacks.forEach {  stickerPackData ->
                        stickerPackData.price = Price.FREE
                        stickerPackData.stickers.forEach { stickerData ->
                            stickerData.price = Price.FREE
                        }
                    }
                }
                viewState.invalidateAllAdapters()
            }
        }
    }

    private fun update() {
        // NONE shows image packs, like IMAGE, and PHOTO leaves the list untouched.
        when (stickerType) {
            StickerTypes.IMAGE,
            StickerTypes.NONE -> viewState.onStickerPacksLoaded(stickerPacks.filter { it.stickerType == StickerType.IMAGE })
            StickerTypes.TEXT -> viewState.onStickerPacksLoaded(stickerPacks.filter { it.stickerType == StickerType.TEXT })
            else -> {

            }
        }
    }

    /**
     * Without a subscription the photo tab opens the subscription screen with a source tag and the
     * mode stays as it was.
     */
    fun onPhotoTabSelected() {
        if (::stickerPacks.isInitialized) {
            launch {
                val purchased = billingUseCase.isSubscriptionPurchased()
                if(purchased) {
                    stickerType = StickerTypes.PHOTO
                    viewState.openPhotoView()
                } else {
                    viewState.openSubscription("stickers_screen_photo_tab")
                }
            }
        }
    }

    fun onStickersTabSelected() {
        if (::stickerPacks.isInitialized) {
            // Leaving the photo tab ends photo mode, so Back finishes and pack updates show again.
            stickerType = StickerTypes.NONE
            viewState.onStickerPacksLoaded(stickerPacks.filter { it.stickerType == StickerType.IMAGE })
            viewState.hidePhotoView()
        }
    }

    /**
     * first() needs at least one TEXT pack and throws NoSuchElementException otherwise. This tab
     * lists that pack's stickers directly rather than the packs.
     */
    fun onTextTabSelected() {
        if (::stickerPacks.isInitialized) {
            stickerType = StickerTypes.NONE
            val stickerPackData = stickerPacks.first { it.stickerType == StickerType.TEXT }
            viewState.onStickersLoaded(stickerPackData.stickers)
            viewState.hidePhotoView()
        }
    }

    /**
     * Enters photo mode with the placement controls, but currentSelectedSticker is not set, so
     * applySticker has no price to check for a photo.
     */
    fun onPhotoStickerSelected(photoPath: String) {
        stickerType = StickerTypes.PHOTO
        viewState.hidePhotoView()
        viewState.addImageSticker(photoPath)
        viewState.hideList()
        viewState.hideTabs()
        viewState.hideToolbar()
        viewState.showLayersControls()
        viewState.showStickerControls()
    }

    fun onStickerPackSelected(stickerPackData: StickerPackData) {

        //Pre-installed pack clicked: open its store preview
        if(stickerPackData.stateType == StateType.PRE_INSTALLED) {
            viewState.openStorePreview(stickerPackData.productId)
            return
        }

        val stickers = stickerPackData.stickers

        viewState.onStickersLoaded(stickerPackData.stickers)
        // Clears old highlights so that only the auto-picked sticker ends up selected; first()
        // below throws on an empty pack.
        stickers.forEach { it.selected = false }

        val stickerData = stickers.first()
        onStickerSelected(stickerData)
        viewState.hidePhotoView()
        viewState.hideTabs()
        viewState.hideToolbar()
        viewState.showLayersControls()
        viewState.showStickerControls()
    }

    /**
     * The first pick adds a sticker and shows the placement controls, and later picks replace it
     * in place. Text stickers use fontPath and image stickers use imagePath.
     */
    fun onStickerSelected(stickerData: StickerData) {
        if (stickerData.stickerType == StickerType.TEXT) {
            viewState.showTextColorControls()
            stickerType = StickerTypes.TEXT

            if (currentSelectedSticker == null) {
                viewState.addTextSticker(stickerData.fontPath)
            }
            else {
                viewState.replaceTextSticker(stickerData.fontPath)

                if(currentSelectedSticker?.equals(stickerData) == true) {

                }
            }
        } else {
            stickerType = StickerTypes.IMAGE

            if (currentSelectedSticker == null) {
                viewState.addImageSticker(stickerData.imagePath)
            } else {
                viewState.replaceImageSticker(stickerData.imagePath)
            }
        }

        if (currentSelectedSticker == null) {
            viewState.hidePhotoView()
            viewState.hideTabs()
            viewState.hideToolbar()
            viewState.showLayersControls()
            viewState.showStickerControls()
        }

        // Moves the highlight from the previous sticker to this one before the adapter redraws.
        currentSelectedSticker?.selected = false
        stickerData.selected = true
        viewState.invalidateStickersAdapter()

        currentSelectedSticker = stickerData
    }

    fun addMoreStickers() {
        viewState.openStore()
    }

    fun onTextEditFinish(stickerText: String) {
        previousStickerText = null

        viewState.hideTextControls(stickerText)
    }

    /**
     * Must follow onTextStickerTap; without a stored text the !! throws.
     */
    fun onTextEditCancel() {
        viewState.hideTextControls(previousStickerText!!)

        previousStickerText = null
    }

    fun onTextStickerTap(text: String) {
        previousStickerText = text

        viewState.showTextControls(text)
    }

    /**
     * A paid sticker opens the subscription screen and leaves the placement state unchanged.
     * Otherwise this restores the list UI, commits the sticker and resets the mode.
     */
    fun applySticker() {
        if(currentSelectedSticker?.price == Price.PAID) {
            viewState.openSubscription("stickers_screen_apply_sticker")
            return
        }

        viewState.showList()
        viewState.showTabs()
        viewState.showToolbar()

        // An open text edit closes with its pre-edit text.
        if (previousStickerText != null) {
            viewState.hideTextControls(previousStickerText!!)
        }

        viewState.hideLayersControls()
        viewState.hideStickerControls()
        viewState.hideTextColorControls()
        viewState.setSelectedColor(null)
        viewState.applyCurrentSticker()

        currentSelectedSticker?.selected = false
        viewState.invalidateStickersAdapter()

        // Only IMAGE reloads the pack list, because picking a pack replaced that list with one
        // pack's stickers.
        when (stickerType) {
            StickerTypes.IMAGE -> viewState.onStickerPacksLoaded(stickerPacks.filter { it.stickerType == StickerType.IMAGE })
            StickerTypes.TEXT -> {

            }
            StickerTypes.PHOTO -> {

            }
            StickerTypes.NONE -> {

            }
        }
        currentSelectedColorData = null
        currentSelectedSticker = null
        stickerType = StickerTypes.NONE
    }

    /**
     * Same teardown as applySticker without the price check, but it removes the sticker instead of
     * committing it.
     */
    fun deleteSticker() {
        viewState.showList()
        viewState.showTabs()
        viewState.showToolbar()

        if (previousStickerText != null) {
            viewState.hideTextControls(previousStickerText!!)
        }

        viewState.hideLayersControls()
        viewState.hideStickerControls()
        viewState.hideTextColorControls()
        viewState.setSelectedColor(null)
        viewState.deleteCurrentSticker()

        currentSelectedSticker?.selected = false
        viewState.invalidateStickersAdapter()

        when (stickerType) {
            // IMAGE and PHOTO send the user back to the stickers tab.
            StickerTypes.IMAGE -> viewState.selectStickersTab()
            StickerTypes.TEXT -> {

            }
            StickerTypes.PHOTO -> viewState.selectStickersTab()
            StickerTypes.NONE -> {

            }
        }

        currentSelectedColorData = null
        currentSelectedSticker = null
        stickerType = StickerTypes.NONE
    }

    fun onMoveLayerDownClicked() {
        viewState.moveCurrentStickerDown()
    }

    fun onMoveLayerUpClicked() {
        viewState.moveCurrentStickerUp()
    }

    fun onDoneClicked() {
        if (imagePath != null) {
            viewState.applyStickers(imagePath)
        }
    }

    /**
     * Back steps out one level: first colour controls, then any sticker being placed, and only in
     * NONE does it finish the screen.
     */
    fun onBackPressed() {
        if (currentSelectedColorData != null) {
            viewState.hideTextColorControls()
            currentSelectedColorData = null
        } else
            when (stickerType) {
                StickerTypes.NONE -> viewState.finish()
                StickerTypes.TEXT -> deleteSticker()
                StickerTypes.IMAGE -> deleteSticker()
                StickerTypes.PHOTO -> deleteSticker()
            }
    }

    fun onColorSelected(colorData: ColorData) {
        // The custom entry opens the picker without recording a colour; the picked colour arrives
        // through onCustomColorSelected.
        if(colorData.custom) {
            viewState.showCustomColorPicker()
        } else {
            viewState.setSelectedColor(colorData)

            viewState.changeTextColor(colorData.color)
            currentSelectedColorData = colorData
        }
    }

    fun onCustomColorSelected(colorData: ColorData) {
        currentSelectedColorData = colorData
        viewState.setSelectedColor(colorData)
        viewState.changeTextColor(colorData.color)
        viewState.hideCustomColorPicker()
    }

    /**
     * The rendered bitmap is saved to the cache on the io scheduler and shared on the main thread
     * with the line count. Progress shows on subscribe and hides after success or error.
     */
    fun apply(applyingToOriginalImage: Single<Bitmap>) {
        applyingToOriginalImage.flatMap { Utils.saveToCacheRx(it, true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showApplyingProgress() }
            .doAfterTerminate { viewState.hideApplyingProgress() }
            .subscribe(
                { viewState.share(it, lines) },
                { viewState.onApplyingToOriginalFailed() }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the pack update subscription.
        compositeDisposable.dispose()
    }

    companion object {
        const val TAG = "logd"
    }
}
