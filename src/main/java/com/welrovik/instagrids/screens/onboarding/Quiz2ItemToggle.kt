/*
 * On each call, appends the option to content if its flag is set, otherwise removes its first
 * matching entry.
 */
package com.welrovik.instagrids.screens.onboarding

import androidx.compose.runtime.MutableState

internal class Quiz2ItemToggle(
    private val checkedState: MutableState<Boolean>,
    private val content: MutableList<String>,
    private val item: String,
) : () -> Unit {
    override fun invoke(): Unit {
        if (checkedState.value) {
            content.add(item)
        } else {
            content.remove(item)
        }
    }
}
