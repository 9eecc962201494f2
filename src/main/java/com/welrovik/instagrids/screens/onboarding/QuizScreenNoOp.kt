/*
 * Zero-argument callback that does nothing when invoked.
 */
package com.welrovik.instagrids.screens.onboarding

private object QuizScreenNoOp : () -> Unit {
    override fun invoke() {
    }
}
