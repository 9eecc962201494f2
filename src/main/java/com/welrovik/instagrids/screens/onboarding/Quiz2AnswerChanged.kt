/*
 * Adds or removes the current free-text answer in a shared list, following its checked flag.
 */
package com.welrovik.instagrids.screens.onboarding

import androidx.compose.runtime.MutableState

private class Quiz2AnswerChanged(
    private val myAnswerCheckedState: MutableState<Boolean>,
    private val content: MutableList<String>,
    private val myAnswer: MutableState<String>,
) : (String) -> Unit {
    /**
     * The argument is ignored; the text comes from myAnswer at call time.
     */
    override fun invoke(it: String) {
        if (myAnswerCheckedState.value) {
            content.add(myAnswer.value)
        } else {
            content.remove(myAnswer.value)
        }
    }
}
