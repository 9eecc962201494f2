/*
 * Each call creates a new observable String state with empty initial text.
 */
package com.welrovik.instagrids.screens.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object QuizScreenMyAnswerState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
