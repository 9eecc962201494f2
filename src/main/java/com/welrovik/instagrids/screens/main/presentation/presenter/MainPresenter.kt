/*
 * Moxy presenter for the main gallery screen. On first attach it sends session, install and
 * main-screen calls to the interactor and asks the view to handle any incoming share. In separate
 * coroutines it updates user properties and may show the promo. Until images are loaded, each
 * attach and each refresh runs the storage permission check, which loads images, shows the
 * permission dialog once, or shows the permissions view. Image loads run in a coroutine framed by
 * started and finished commands, and onDestroy releases billing.
 */
package com.welrovik.instagrids.screens.main.presentation.presenter

import com.welrovik.basecomponents.utils.PrefsUtils
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.business.system.PermissionsManager
import com.welrovik.instagrids.common.presentation.base.BasePresenter
import com.welrovik.instagrids.models.permissions.Permissions
import com.welrovik.instagrids.screens.main.business.interactor.MainInteractor
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class MainPresenter(
    private val mainInteractor: MainInteractor,
    private val permissionsManager: PermissionsManager
) : BasePresenter<MainView>() {

    /**
     * Set before loading starts, so later attaches skip the check even if that load fails; refresh
     * still calls checkPermissions directly.
     */
    private var imagesLoaded = false

    /**
     * The permission dialog opens by itself once per presenter; after a refusal only the
     * permissions view asks again.
     */
    private var permissionsAsked = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        mainInteractor.updateSessionsCount()
        mainInteractor.logAppInstall()
        mainInteractor.sendMainEvent()
        // Goes through viewState, so the command reaches whichever view is attached.
        viewState.handleIncomingData()
        launch { mainInteractor.invalidateUserProperties() }
        // A separate coroutine, so the promo check does not wait for the user-property update.
        launch {
            if (mainInteractor.showPromo()) viewState.showPromo()
        }
    }

    /**
     * Every attach looks at the permission again, since it can change while the screen is away.
     */
    override fun attachView(view: MainView) {
        super.attachView(view)
        if (!imagesLoaded) checkPermissions()
    }

    private fun checkPermissions() {
        // With no registered provider the check does nothing and leaves the view as it is.
        val provider = permissionsManager.permissionsProvider ?: return
        when {
            provider.isPermissionsGranted(Permissions.Storage) -> loadImages()
            // The dialog needs both the prefs flag and a first ask. If the flag is false, or the
            // dialog was already shown, the screen goes straight to the permissions view.
            !permissionsAsked && PrefsUtils.prefsGetBoolean(Constants.PREFS_READY_TO_REQUEST_PERMISSIONS, false) -> {
                permissionsAsked = true
                viewState.showStoragePermissionsDialog()
            }
            else -> viewState.onPermissionsNotGranted()
        }
    }

    fun onPermissionsAllowed() {
        permissionsManager.permissionsProvider?.requestPermissions(Permissions.Storage)
    }

    fun onPermissionsResult() {
        // A missing provider gives null, which is not true, so it counts as denied.
        val granted = permissionsManager.permissionsProvider?.isPermissionsGranted(Permissions.Storage) == true
        if (granted) loadImages() else viewState.onPermissionsNotGranted()
    }

    fun onPermissionsDenied() {
        viewState.onPermissionsNotGranted()
    }

    fun refresh() {
        checkPermissions()
    }

    private fun loadImages() {
        // Setting this before launching stops an attach during the load from starting a second
        // load.
        imagesLoaded = true
        launch {
            viewState.onImagesLoadingStarted()
            try {
                val images = mainInteractor.getImages()
                // An empty list shows the empty message rather than an empty grid.
                if (images.isEmpty()) viewState.showEmptyMessage() else viewState.setImages(images)
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.onImagesLoadingFailed()
            } finally {
                // Runs after success and after failure, so the loading indicator always stops.
                viewState.onImagesLoadingFinished()
            }
        }
    }

    /**
     * What other screens send: start over from export stands where an ad was shown, and shows the
     * paywall to an unsubscribed user; back from edit only brings this screen back.
     */
    fun onIntent(action: String?) {
        // Only ACTION_SHOW_ADS does anything; any other action, including null, is ignored.
        if (action == Constants.ACTION_SHOW_ADS) launch {
            if (!mainInteractor.isSubscriptionPurchased()) viewState.showSubscription(false)
        }
    }

    fun onUpgradeClicked() {
        // true tells the view the paywall came from the menu, which the activity maps to
        // "main_screen_menu".
        viewState.showSubscription(true)
    }

    fun onRestoreClicked() {
        launch {
            // The reply depends only on whether a subscription is purchased at the moment of the
            // call.
            if (mainInteractor.isSubscriptionPurchased()) viewState.showMessagePurchasesRestored()
            else viewState.showMessageErrorNoPurchases()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainInteractor.destroyBilling()
    }
}
