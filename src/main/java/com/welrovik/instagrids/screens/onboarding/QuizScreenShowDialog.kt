/*
 * Click callback that opens the dialog by setting the shared flag to true.
 */
package com.welrovik.instagrids.screens.onboarding

import androidx.compose.runtime.MutableState

private class QuizScreenShowDialog(
    private val isDialogShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isDialogShown.value = true
    }
}
