/*
 * Answer-change callback that discards the given string and does nothing.
 */
package com.welrovik.instagrids.screens.onboarding

private object QuizScreenIgnoreAnswer : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
