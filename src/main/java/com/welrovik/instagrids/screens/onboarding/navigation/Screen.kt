/*
 * Onboarding navigation destinations with their route strings.
 */
package com.welrovik.instagrids.screens.onboarding.navigation

sealed class Screen(val route: String) {
    object OnboardingScreen : Screen("onboarding_screen")
    object QuizScreen : Screen("quiz_screen")
}
