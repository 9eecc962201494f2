/*
 * Base Application whose onCreate caches subclass-supplied settings in companion fields, runs the
 * subclass start hook, then sets up preferences, cache directories and a global RxJava error
 * handler. The companion fields are process-wide, and the lateinit ones throw if read before they
 * are assigned.
 */
package com.welrovik.basecomponents

import android.app.Application

import com.bumptech.glide.request.target.ViewTarget
import com.facebook.FacebookSdk
import com.welrovik.basecomponents.utils.PrefsUtils

import io.reactivex.plugins.RxJavaPlugins

import java.io.File

abstract class BaseApp : Application() {


    override fun onCreate() {
        super.onCreate()
        ViewTarget.setTagId(R.id.glide_tag)
        // These values are stored before start() so subclass startup code can read them from the
        // companion.
        isDebug = isDebug()
        projectId = getProjectId()
        appdkProjectId = getAppdkProjectId()
        start()
        PrefsUtils.initPrefs(applicationContext)
        createCacheDirectory()
        createPhotoCacheDirectory()
        allowBackgroundGC()
        // RxJavaPlugins.setErrorHandler throws once the plugins are locked down, so the handler is
        // installed only while that is still allowed.
        if (!RxJavaPlugins.isLockdown()) {
            RxJavaPlugins.setErrorHandler { throwable -> handleException(throwable) }
        }
        FacebookSdk.setIsDebugEnabled(isDebug)
    }


    protected abstract fun isDebug(): Boolean
    protected abstract fun handleException(throwable: Throwable)
    protected abstract fun getProjectId(): String
    protected abstract fun getAppdkProjectId(): String
    protected abstract fun start()


    private fun createPhotoCacheDirectory() {
        photoCacheDirectory = File(cacheDir, "photo_cache")
        photoCacheDirectory.deleteOnExit()
        if (!photoCacheDirectory.exists()) photoCacheDirectory.mkdirs()
    }

    private fun createCacheDirectory() {
        cacheDirectory = File(applicationContext.filesDir, "temp_files")
        if (!cacheDirectory.exists()) cacheDirectory.mkdirs()
    }

    private fun allowBackgroundGC() {
        try {
            Class.forName("java.lang.Daemons")?.let {
                val field = it.getDeclaredField("MAX_FINALIZE_NANOS");
                field.isAccessible = true
                // Sets the finalizer timeout to 100 * 20 * 1,000,000,000 ns, which is 2,000
                // seconds; any failure, such as the class or field being absent, is swallowed.
                field.set(null, 100L * 20L * 1000000000L)
            }

        } catch (e: Throwable) {
        }
    }

    companion object {
        lateinit var cacheDirectory: File
        lateinit var photoCacheDirectory: File
        lateinit var uniqueDeviceId: String
        var isDebug = false
        const val TAG = "logd"
        lateinit var projectId: String
        lateinit var appdkProjectId: String

    }

}
