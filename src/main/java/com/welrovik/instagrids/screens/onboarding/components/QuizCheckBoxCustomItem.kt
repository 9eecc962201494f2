/*
 * Draws a selectable quiz answer card: a header row with the answer text and a round check mark,
 * above a multi-line text field for the user's own answer. The check state and the typed text both
 * live in MutableState objects owned by the caller, so the card reads and writes them directly and
 * recomposes when either changes. Tapping the card flips the check state and reports the typed
 * answer through onCheck, while taps on the text field go to onTextFieldClick.
 */
package com.welrovik.instagrids.screens.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrovik.instagrids.R
import com.welrovik.instagrids.screens.onboarding.theme.CustomGrayBackground
import com.welrovik.instagrids.screens.onboarding.theme.GrayBorder
import com.welrovik.instagrids.screens.onboarding.theme.GrayDark
import com.welrovik.instagrids.screens.onboarding.theme.Shapes
import com.welrovik.instagrids.screens.onboarding.theme.StyreneAC
import com.welrovik.instagrids.screens.onboarding.theme.YellowLemon

/**
 * isCheckClickable decides whether a tap toggles the check; enabled and isReadOnly go straight to
 * the text field, so the field can show text without accepting edits.
 */
@Composable
fun QuizCheckBoxCustomItem(
    modifier: Modifier = Modifier,
    checkedState: MutableState<Boolean>,
    isCheckClickable: Boolean,
    text: String,
    answer: MutableState<String>,
    onCheck: ((String) -> Unit)? = null,
    isReadOnly: Boolean,
    enabled: Boolean,
    onTextFieldClick: () -> Unit,
) {
    // One interaction source is remembered across recompositions and shared by the card's click
    // handler, the text field's click handler and the text field itself; both click handlers pass
    // a null indication, so neither draws a ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The minimum height is 127 dp, which is 48 dp plus the text field's own 79 dp minimum. The
    // caller's modifier is chained after the border, clip and click handler, so it applies on top
    // of them rather than replacing them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp + 79.dp)
            .border(
                width = if (checkedState.value) 0.dp else 1.dp,
                color = if (checkedState.value) YellowLemon else GrayBorder,
                shape = Shapes.large
            )
            .clip(Shapes.large)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                // When isCheckClickable is false the tap is swallowed, so nothing toggles and
                // onCheck is not called.
                if (isCheckClickable) {
                    checkedState.value = !checkedState.value
                    // onCheck receives the typed answer, not the header text, and runs after the
                    // toggle, so the caller sees the new checked value; for example, tapping an
                    // unchecked card whose answer is "abc" sets checked to true and then calls
                    // onCheck("abc").
                    onCheck?.let { onCheck(answer.value) }
                }
            }
            .then(modifier),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The header turns yellow with bold text while checked, and stays grey with normal text
        // otherwise.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (checkedState.value) YellowLemon else CustomGrayBackground)
                .padding(15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = GrayDark,
                fontSize = 14.sp,
                fontFamily = StyreneAC,
                fontWeight = if (checkedState.value) FontWeight.Bold else FontWeight.Normal,
            )
            // The 21 dp circle keeps its size in both states: unchecked it is an empty grey
            // outline, and checked the outline goes and a white check mark on a black disc fills
            // it.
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
                if (checkedState.value) {
                    Icon(
                        modifier = Modifier
                            .size(21.dp)
                            .background(Color.Black, CircleShape),
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = stringResource(id = R.string.checkbox_content_description),
                        tint = Color.White
                    )
                }
            }
        }
        // Edits write straight into answer, so the caller's state holds the only copy of the text.
        // All indicator colours are transparent, so the field draws no underline, and at most four
        // lines show at once.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 79.dp)
                .background(Color.White)
                .clickable(interactionSource = interactionSource, indication = null) {
                    onTextFieldClick.invoke()
                },
            value = answer.value,
            onValueChange = { answer.value = it },
            singleLine = false, maxLines = 4,
            colors = TextFieldDefaults.textFieldColors(
                textColor = GrayDark, disabledTextColor = GrayDark, backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent, disabledIndicatorColor = Color.Transparent,
            ),
            placeholder = ComposableSingletonsQuizCheckBoxCustomItemKt.lambda_1,
            enabled = enabled,
            textStyle = TextStyle(fontFamily = StyreneAC), readOnly = isReadOnly,
            interactionSource = interactionSource,
        )
    }
}
