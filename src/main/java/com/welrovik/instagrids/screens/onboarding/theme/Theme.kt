package com.welrovik.instagrids.screens.onboarding.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.welrovik.instagrids.R

// Цветовые палитры для светлой и темной темы
private val DarkColorPalette = darkColors()
private val LightColorPalette = lightColors()

// Создание кастомного шрифта STYRENEAC
val StyreneAC = FontFamily(
    Font(
        resId = R.font.styrene_alc_regular, // Убедитесь, что ресурс шрифта размещен в папке res/font
        weight = FontWeight.Normal
    ),
    Font(
        resId = R.font.styrene_alc_bold, // Убедитесь, что ресурс шрифта размещен в папке res/font
        weight = FontWeight.Bold
    )
)

@Composable
fun GridsTheme(
    darkTheme: Boolean = false, // Задайте true для темной темы
    content: @Composable () -> Unit
) {
    // darkTheme defaults to false, so callers get the light palette unless they pass true.
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    val systemUiController = rememberSystemUiController()
    val color = Color.White
    // Icon contrast follows the system setting, not darkTheme; the bars stay white either way.
    val darkIcons = !isSystemInDarkTheme() // Determine if the status bar icons should be dark based on the system theme

    // Keyed on the controller and darkIcons, so the bars are recoloured only when one changes, not
    // on every recomposition.
    DisposableEffect(systemUiController, darkIcons) {
        systemUiController.setSystemBarsColor(
            color = color,
            darkIcons = darkIcons // Adjust based on the background color
        )

        onDispose {}
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
