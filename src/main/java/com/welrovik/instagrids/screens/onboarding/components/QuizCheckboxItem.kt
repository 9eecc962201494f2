/*
 * Draws one quiz answer row as a checkbox by handing layout, selection state and click handling to
 * QuizItem and supplying a round 21dp indicator as its trailing content. Every visual choice reads
 * checkedState.value, so the row redraws whenever that shared state changes.
 */
package com.welrovik.instagrids.screens.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.welrovik.instagrids.R
import com.welrovik.instagrids.screens.onboarding.theme.GrayBorder
import com.welrovik.instagrids.screens.onboarding.theme.Shapes

@Composable
fun QuizCheckBoxItem(
    modifier: Modifier = Modifier,
    checkedState: MutableState<Boolean>,
    text: String,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The fill is white when unchecked and transparent when checked, shaped by Shapes.large.
    // onCheck passes whatever checkedState.value holds when QuizItem invokes it, so the order in
    // which QuizItem changes that state decides which value the caller sees.
    QuizItem(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = if (checkedState.value) Color.Transparent else Color.White,
                shape = Shapes.large
            ),
        checkedState = checkedState,
        text = text,
        onCheck = { onCheckedChange(checkedState.value) }
    ) {
        // When unchecked, the circle shows a 1dp GrayBorder ring; when checked, its width drops to
        // 0dp and its colour to transparent.
        Box(
             modifier = Modifier
                .size(21.dp)
                .border(
                    width = if (checkedState.value) 0.dp else 1.dp,
                    color = if (checkedState.value) Color.Transparent else GrayBorder,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The check icon appears only when checked, at the same 21dp as the circle and tinted
            // white.
            if (checkedState.value) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = stringResource(R.string.checkbox_content_description),
                    modifier = Modifier
                        .size(21.dp),
                    tint = Color.White
                )
            }
        }
    }
}
