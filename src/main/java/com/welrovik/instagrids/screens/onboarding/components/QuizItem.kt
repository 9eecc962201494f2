/*
 * Shows one selectable quiz answer as a row that flips a boolean state held by the caller when
 * tapped, and restyles itself from that state. When checked, the row has a yellow fill, no border
 * and bold, tighter text; otherwise it is white with a 1dp gray border. Because the caller owns
 * the MutableState, other code can read or reset the selection. The optional callback runs after
 * each flip.
 */
package com.welrovik.instagrids.screens.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrovik.instagrids.screens.onboarding.theme.GrayBorder
import com.welrovik.instagrids.screens.onboarding.theme.GrayDark
import com.welrovik.instagrids.screens.onboarding.theme.YellowLemon
import com.welrovik.instagrids.screens.onboarding.theme.Shapes
import com.welrovik.instagrids.screens.onboarding.theme.StyreneAC

@Composable
fun QuizItem(
    modifier: Modifier = Modifier,
    checkedState: MutableState<Boolean>,
    text: String,
    onCheck: (() -> Unit)? = null,
    customContent: (@Composable () -> Unit)? = null,
) {
    // Remembered so the same source survives recomposition; passing it with a null indication
    // means a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        // The caller's modifier is applied after the item's own styling.
        modifier = Modifier
            .background(
                if (checkedState.value) YellowLemon else Color.White, Shapes.large
            )
            .border(
                if (checkedState.value) 0.dp else 1.dp,
                if (checkedState.value) Color.Transparent else GrayBorder,
                Shapes.large
            )
            .clickable(interactionSource, null) {
                // The state is flipped before onCheck runs, so the callback already sees the new
                // value.
                checkedState.value = !checkedState.value
                onCheck?.invoke()
            }
            .padding(15.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight and letter spacing switch together: bold with 0.15sp when checked, normal with
        // 0.44sp otherwise.
        Text(
            text = text,
            color = GrayDark,
            fontSize = 14.sp,
            fontWeight = if (checkedState.value) FontWeight.Bold else FontWeight.Normal,
            fontFamily = StyreneAC,
            letterSpacing = if (checkedState.value) 0.15.sp else 0.44.sp
        )
        // With SpaceBetween, this content sits at the row's far end opposite the text; when it is
        // null, the text stands alone at the start.
        customContent?.invoke()
    }
}
