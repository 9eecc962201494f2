/*
 * Lays out a shared frame for onboarding quiz screens: a bold title, a fixed hint string from
 * resources, then the caller's content. Title and hint stay fixed at the top-left of a padded,
 * full-size column, so each quiz supplies only its question text and its answer widgets through
 * the content slot.
 */
package com.welrovik.instagrids.screens.onboarding.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welrovik.instagrids.R
import com.welrovik.instagrids.screens.onboarding.theme.GrayDark
import com.welrovik.instagrids.screens.onboarding.theme.GrayDark_alpha50
import com.welrovik.instagrids.screens.onboarding.theme.StyreneAC

/**
 * Children are drawn top to bottom in the order written, so the content always sits below the hint
 * and takes the Column's Start alignment and 20 dp padding.
 */
@Composable
fun BaseQuiz(
    title: String,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // maxLines = 2 keeps a long title from pushing the hint and content down; any text past
        // two lines is clipped with no ellipsis, because overflow is left at its default.
        Text(
            text = title,
            color = GrayDark,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = StyreneAC,
            maxLines = 2
        )
        // Both 10 dp spacers give equal gaps, one between the title and the hint and one between
        // the hint and the content.
        Spacer(modifier = Modifier.height(height = 10.dp))
        Text(
            text = stringResource(id = R.string.onboarding_quiz_hint),
            color = GrayDark_alpha50,
            fontSize = 12.sp,
            fontFamily = StyreneAC
        )
        Spacer(modifier = Modifier.height(height = 10.dp))
        content()
    }
}
