/*
 * Holds a ready-made composable that shows a small, faded hint for the custom answer item, kept as
 * one shared lambda.
 */
package com.welrovik.instagrids.screens.onboarding.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.welrovik.instagrids.R
import com.welrovik.instagrids.screens.onboarding.theme.GrayDark_alpha30
import com.welrovik.instagrids.screens.onboarding.theme.StyreneAC

/**
 * lambda_1 is created once, together with the object, so every reader gets the same instance.
 */
object ComposableSingletonsQuizCheckBoxCustomItemKt {

    // Hint text for the custom quiz answer item
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.onboarding_quiz_2_item_10_hint),
            color = GrayDark_alpha30,
            fontSize = 12.sp,
            fontFamily = StyreneAC
        )
    }
}
