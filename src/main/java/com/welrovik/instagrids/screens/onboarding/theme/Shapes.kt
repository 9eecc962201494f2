package com.welrovik.instagrids.screens.onboarding.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

// Определяем закругления для элементов UI

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp), // Небольшое закругление для маленьких компонентов (например, кнопок)
    medium = RoundedCornerShape(4.dp), // Среднее закругление для карточек
    large = RoundedCornerShape(8.dp) // Большое закругление для крупных контейнеров
)
