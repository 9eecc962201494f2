/*
 * Activity side of the main gallery screen. It injects itself through MainComponent, registers as
 * the permissions provider and binds the layout. It forwards taps, menu items, refreshes and
 * permission results to MainPresenter. Presenter commands are drawn by switching the empty, error
 * and permissions views and refilling the adapter. The edit screen opens from three routes: a grid
 * item's path, the camera file kept in cameraImagePath, or an ACTION_SEND image turned into a path
 * by Utils.handleMediaUri. Each launched screen that has no handler ends in a message instead of a
 * crash.
 */
package com.welrovik.instagrids.screens.main.presentation.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovik.basecomponents.adapters.ItemClickListener
import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.business.system.PermissionsManager
import com.welrovik.instagrids.common.presentation.base.BaseActivity
import com.welrovik.instagrids.databinding.ActivityMainBinding
import com.welrovik.instagrids.models.MediaModel
import com.welrovik.instagrids.screens.edit.presentation.view.EditActivity
import com.welrovik.instagrids.screens.main.di.component.MainComponent
import com.welrovik.instagrids.screens.main.presentation.presenter.MainPresenter
import com.welrovik.instagrids.screens.main.presentation.presenter.MainView
import com.welrovik.instagrids.screens.promo.presentation.view.SubscriptionPromoActivity
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The device's photos in a grid; a photo, a camera shot or an image shared into the app opens the
 * edit screen.
 */
class MainActivity : BaseActivity(), MainView {

    @Inject
    lateinit var presenterProvider: Provider<MainPresenter>

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @InjectPresenter
    lateinit var presenter: MainPresenter

    @ProvidePresenter
    fun providePresenter(): MainPresenter = presenterProvider.get()

    lateinit var binding: ActivityMainBinding
    private lateinit var adapter: MainAdapter
    private var cameraImagePath: String? = null

    override fun getRootView(): View = binding.root

    override fun getActivityId(): Int = -1

    override fun injectComponent() {
        MainComponent.init(applicationComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the presenter first attaches in onStart, so its permission check finds a provider.
        permissionsManager.registerPermissionsProvider(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.main_title)
        // A recreated activity has saved state and its intent action was already forwarded, so
        // this avoids showing the paywall a second time.
        if (savedInstanceState == null) presenter.onIntent(intent.action)

        adapter = MainAdapter(R.layout.gallery_item, this)
        binding.list.adapter = adapter
        adapter.setOnItemClickListener(object : ItemClickListener<MediaModel>() {
            override fun onItemClicked(t: MediaModel, position: Int, v: View?) {
                // Items without a path are ignored.
                t.path?.let { openEdit(it) }
            }
        })
        binding.refreshLayout.setOnRefreshListener { presenter.refresh() }
        binding.errorView.setOnClickListener { presenter.refresh() }
        // Tapping the permissions view requests the permission directly instead of showing the
        // dialog again.
        binding.permissionsView.setOnClickListener { presenter.onPermissionsAllowed() }
        binding.camera.setOnClickListener { openCamera() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleIncomingData reads getIntent, so the new intent has to be stored first.
        setIntent(intent)
        // Called directly, because the presenter only forwards this command on its first attach.
        handleIncomingData()
        presenter.onIntent(intent.action)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_upgrade_to_pro -> presenter.onUpgradeClicked()
            R.id.menu_restore_pro -> presenter.onRestoreClicked()
            R.id.menu_privacy -> openUrl(getString(R.string.url_privacy_policy))
            R.id.menu_term_of_use -> openUrl(getString(R.string.url_terms_of_use))
            R.id.menu_chat -> openChat()
            else -> return super.onOptionsItemSelected(item)
        }
        // Every handled id returns true; unknown ids fall through to super.
        return true
    }

    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            showMessage(getString(R.string.oops_something_went_wrong))
        }
    }

    private fun openChat() {
        // A mailto URI with ACTION_SENDTO targets email apps, with the app name as subject.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email)))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showMessage(getString(R.string.no_email_clients))
        }
    }

    private fun openEdit(path: String) {
        startActivity(Intent(this, EditActivity::class.java).putExtra(Constants.BUNDLE_IMAGE_PATH, path))
    }

    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A null result means no app can take a picture, so nothing is launched.
        if (takePictureIntent.resolveActivity(packageManager) == null) {
            showMessage(getString(R.string.error_no_camera_found))
            return
        }
        val imageFile = applicationComponent.provideDirectoriesManager().createImageFile()
        // Saved before launching, because the picture goes to EXTRA_OUTPUT and the result is
        // matched back to this path.
        cameraImagePath = imageFile.path
        takePictureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(this, "${packageName}.GenericFileProvider", imageFile)
        )
        startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or another request code opens nothing.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            cameraImagePath?.let { openEdit(it) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is not passed on; the presenter reads the permission state from the
        // provider again.
        presenter.onPermissionsResult()
    }

    override fun setImages(images: List<MediaModel>) {
        // All three overlay views are hidden so only the grid shows.
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.permissionsView.visibility = View.GONE
        // Clearing first replaces the list instead of appending to it.
        adapter.clear()
        adapter.addAll(images)
    }

    override fun onImagesLoadingStarted() {
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.permissionsView.visibility = View.GONE
        // The loading spinner is the swipe-refresh indicator, also used when loading starts
        // without a swipe.
        binding.refreshLayout.isRefreshing = true
    }

    override fun onImagesLoadingFinished() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onImagesLoadingFailed() {
        // Clearing keeps earlier images from showing behind the error view.
        adapter.clear()
        binding.errorView.visibility = View.VISIBLE
    }

    override fun showEmptyMessage() {
        adapter.clear()
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun showStoragePermissionsDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.permissions_message)
            .setPositiveButton(R.string.allow) { _, _ -> presenter.onPermissionsAllowed() }
            .setNegativeButton(R.string.cancel) { _, _ -> presenter.onPermissionsDenied() }
            .setCancelable(false)
            .show()
    }

    override fun onPermissionsNotGranted() {
        // Stops a spinner that a swipe refresh may have started.
        binding.refreshLayout.isRefreshing = false
        binding.permissionsView.visibility = View.VISIBLE
    }

    /**
     * An image shared into the app is copied to the cache and opened for editing. The action is
     * cleared, so a replay of this command does not open it twice.
     */
    override fun handleIncomingData() {
        val incoming = intent ?: return
        // Only ACTION_SEND with an image MIME type is handled; a null type compares as not true
        // and returns.
        if (incoming.action != Intent.ACTION_SEND || incoming.type?.startsWith("image/") != true) return
        incoming.action = null
        @Suppress("DEPRECATION")
        Utils.handleMediaUri(incoming.getParcelableExtra(Intent.EXTRA_STREAM), this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path -> openEdit(path) }, {
                it.printStackTrace()
                showMessage(getString(R.string.error_unknown_path_type))
            })
    }

    override fun showPromo() {
        startActivity(Intent(this, SubscriptionPromoActivity::class.java))
    }

    override fun showSubscription(fromMenu: Boolean) {
        startActivity(
            Intent(this, SubscriptionActivity::class.java)
                .putExtra(Constants.EXTRAS_OPEN_BANNER_FROM, if (fromMenu) "main_screen_menu" else "main_screen")
        )
    }

    override fun showMessagePurchasesRestored() {
        showMessage(getString(R.string.subscription_restored))
    }

    override fun showMessageErrorNoPurchases() {
        showMessage(getString(R.string.error_no_subscriptions_found))
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so the presenter's permission checks find no
        // provider after this point.
        permissionsManager.unregisterPermissionsProvider(this)
        super.onDestroy()
    }

    companion object {
        /**
         * The only request code onActivityResult acts on.
         */
        private const val REQUEST_CODE_CAMERA = 24
    }
}
