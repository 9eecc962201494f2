/*
 * Defines the onboarding screens' main action button: full width, 60 dp tall, lemon yellow, with a
 * bold dark label.
 */
package com.welrovik.instagrids.screens.onboarding.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welrovik.instagrids.screens.onboarding.theme.GrayDark
import com.welrovik.instagrids.screens.onboarding.theme.Shapes
import com.welrovik.instagrids.screens.onboarding.theme.StyreneAC
import com.welrovik.instagrids.screens.onboarding.theme.YellowLemon

/**
 * The caller's modifier is chained after fillMaxWidth and height, so it adds to the fixed size and
 * does not replace it. A size the caller passes in cannot change the 60 dp height, because the
 * first size modifier wins.
 */
@Composable
fun CustomButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // No enabled flag is passed, so the button is always clickable.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .then(modifier),
        shape = Shapes.large,
        colors = ButtonDefaults.buttonColors(backgroundColor = YellowLemon)
    ) {
        // Setting the color here keeps the label GrayDark instead of the content color that
        // buttonColors would supply.
        Text(
            text = text,
            color = GrayDark,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = StyreneAC
        )
    }
}
