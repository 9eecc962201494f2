package com.welrovik.instagrids.screens.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CustomProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
    progressGradient: Brush,
    backgroundColor: Color
) {
    // The caller's modifier follows the fixed 8dp height and track background, so it cannot change
    // that height, and a clip it adds leaves the track unclipped.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(backgroundColor) // Background for the progress bar track
            .then(modifier) // Apply any additional modifiers passed in
    ) {
        // progress is a fraction of the track width, so 0.25 fills a quarter of it.
        Box(
            modifier = Modifier
                .background(brush = progressGradient) // Gradient for the progress filled portion
                .fillMaxWidth(progress) // Fill width based on the progress
                .fillMaxHeight() // Fill the height of the track
        )
    }
}
