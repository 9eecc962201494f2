/*
 * Each call returns a new observable Boolean state initialized to false.
 */
package com.welrovik.instagrids.screens.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object QuizScreenMyAnswerCheckedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
