/*
 * Defines shared ARGB colour constants for the onboarding theme, along with colour stops for a
 * progress bar gradient.
 */
package com.welrovik.instagrids.screens.onboarding.theme

import androidx.compose.ui.graphics.Color

// Цвета в формате ARGB (Alpha, Red, Green, Blue)
val YellowLemon = Color(0xFFFFCF2E)
val GrayDark = Color(0xFF1B1A1F)
/**
 * This uses the same RGB as GrayDark, and only the alpha byte differs: 0x80 is 128/255, about 50%
 * opacity.
 */
val GrayDark_alpha50 = Color(color = 0x801B1A1F)
val GrayDark_alpha35 = Color(color = 0x591B1A1F)
val GrayDark_alpha30 = Color(color = 0x4D1B1A1F)
val GrayBorder = Color(color = 0xFF4B4A4E)
val CustomGrayBackground = Color(color = 0xFFF6F6F6)
val DividerInactive = Color(color = 0xFFD8D8D8)
val TransparentWhite = Color(color = 0x4DFFFFFF)
val CustomGreen = Color(color = 0xFFC7CD00)

/**
 * Each entry pairs a Float with a Color, ordered by the Float: 0, 51, 85.
 */
val ProgressBarGradient = arrayOf(
    0f to Color(0xFFFFDE00),
    51f to Color(0xFFFFCBB3),
    85f to Color(0xFFE9D5FF)
)
