package com.welrovik.instagrids.screens.onboarding.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Набор стилей текста с использованием шрифта STYRENEAC
val Typography = Typography(
    h1 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = StyreneAC
    ),
    body1 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = StyreneAC
    )
    // Добавьте дополнительные стили при необходимости
)
