/*
 * Declares the view commands. AddToEndSingle keeps only the latest queued command of each name for
 * replay.
 */
package com.welrovik.instagrids.screens.onboarding

import com.welrovik.instagrids.common.presentation.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface OnboardingView : BaseView {
    fun onOnboardingPageSelected(position: Int)
    fun onOnboardingCompleted()
}
