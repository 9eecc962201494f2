/*
 * Wraps a click handler and simply forwards each call to it.
 */
package com.welrovik.instagrids.screens.onboarding

private class Quiz2TextFieldClick(
    private val onTextFieldClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onTextFieldClick()
    }
}
