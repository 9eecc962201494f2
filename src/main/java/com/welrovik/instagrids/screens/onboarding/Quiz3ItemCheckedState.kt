/*
 * Initializer for rememberSaveable that starts each quiz 3 item's checked state as false.
 */
package com.welrovik.instagrids.screens.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object Quiz3ItemCheckedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
