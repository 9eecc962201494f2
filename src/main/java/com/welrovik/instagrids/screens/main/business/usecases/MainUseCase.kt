/*
 * Keeps main-screen flags and a session counter in shared preferences via PrefsUtils.
 */
package com.welrovik.instagrids.screens.main.business.usecases

import android.content.Context

import com.welrovik.basecomponents.utils.PrefsUtils
import com.welrovik.instagrids.common.Constants

class MainUseCase(private val context: Context) {

    /**
     * With no stored count this reads 1 and returns true; updateSessionsCount reads 0 as its
     * default, so its first call stores 1 (still true) and its second stores 2 (now false).
     */
    fun showPromo() = PrefsUtils
            .prefsGetLong(Constants.PREFS_SESSIONS_COUNT, 1L) == 1L

    fun isShowOnboarding() =
            PrefsUtils.prefsGetBoolean(Constants.PREFS_SHOW_ONBOARDING, true)

    fun updateSessionsCount() {
        val sessionsCount = PrefsUtils
                .prefsGetLong(Constants.PREFS_SESSIONS_COUNT, 0L)
        PrefsUtils.prefsPutLong(Constants.PREFS_SESSIONS_COUNT, sessionsCount + 1L)
    }

    fun showSubscription() = true

}
