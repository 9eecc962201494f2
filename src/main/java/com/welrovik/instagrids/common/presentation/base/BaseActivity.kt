/*
 * Base activity that ties each screen to the Moxy MVP lifecycle, logs analytics events, and offers
 * a cached progress dialog and permission helpers. Subclasses implement injectComponent, which
 * onCreate runs first. Every lifecycle override then forwards to one lazily built MvpDelegate.
 */
package com.welrovik.instagrids.common.presentation.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.di.IInstagridsApplication
import com.welrovik.instagrids.di.InstagridsApplicationProvider
import com.welrovik.instagrids.events.EventHelper
import com.welrovik.instagrids.models.permissions.Permissions
import com.welrovik.instagrids.models.permissions.PermissionsProvider
import moxy.MvpDelegate

abstract class BaseActivity : com.welrovik.basecomponents.activities.BaseActivity(), Constants, PermissionsProvider {
    private var dialog: AlertDialog? = null

    /**
     * Built on first use and then kept, so all lifecycle callbacks reach the same delegate and its
     * presenters.
     */
    val mvpDelegate: MvpDelegate<BaseActivity> by lazy {
        MvpDelegate(this)
    }

    /**
     * Throws ClassCastException if the Application does not implement IInstagridsApplication.
     */
    val applicationComponent: InstagridsApplicationProvider get() = (application as IInstagridsApplication).appComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before presenters are created, so subclass dependencies
        // are ready for both.
        injectComponent()
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
        EventHelper.sendEvent(this, EventHelper.EVENT_SCREEN_OPEN, EventHelper.PARAM_FB_CONTENT_ID, javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        mvpDelegate.onAttach()
    }

    override fun onStop() {
        // Views are detached before the framework stop, so presenters stop sending commands to
        // them.
        mvpDelegate.onDetach()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
    }

    protected abstract fun injectComponent()

    protected fun sendEventButtonClick(buttonDescription: String){
        val map = HashMap<String, String>()
        map[EventHelper.PARAM_FB_CONTENT_TYPE] = javaClass.simpleName
        map[EventHelper.PARAM_FB_CONTENT_ID] = buttonDescription
        EventHelper.sendEvent(this, EventHelper.EVENT_BUTTON_CLICK, map)
    }

    /**
     * Built once and cached in dialog. It is not cancelable, so callers must dismiss it
     * themselves.
     */
    val progressDialog: AlertDialog
        get() {
            if (dialog == null) {
                dialog = MaterialAlertDialogBuilder(this)
                        .setCancelable(false)
                        .setView(R.layout.circle_progress)
                        .create()
                val window = dialog!!.window
                if (window != null) {
                    val width = resources.getDimension(R.dimen.dialog_width)
                    window.setLayout(width.toInt(), width.toInt())
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                    // This last setLayout call sets the final size: a 48 dp square on a
                    // transparent background.
                    window.setLayout(Utils.dpToPx(48, this), Utils.dpToPx(48, this))
                }
            }
            return dialog!!
        }

    override fun onDestroy() {
        mvpDelegate.onDestroyView()
        // Presenters are destroyed only when the activity is finishing. After a configuration
        // change they survive and reattach to the new view.
        if (isFinishing) {
            mvpDelegate.onDestroy()
        }
        super.onDestroy()
    }

    override fun requestPermissions(permissions: Permissions) {
        // Below API 23 nothing is requested, since permissions there are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions.permissions, REQUEST_CODE_PERMISSIONS)
        }
    }

    /**
     * Stops at the first denied permission, and an empty list counts as granted.
     */
    override fun isPermissionsGranted(permissions: Permissions): Boolean {
        for (permission in permissions.permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED)
                return false
        }
        return true
    }

    override fun getBackgroundServiceIntent(activity: Activity): Intent? {
        return null
    }

    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 333
    }
}
