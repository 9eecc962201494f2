/*
 * Hosts onboarding navigation over the two Screen routes. It hands the shared controller to each
 * screen so they can navigate, and routes page-selection and completion callbacks to the caller.
 */
package com.welrovik.instagrids.screens.onboarding.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.welrovik.instagrids.screens.onboarding.OnboardingScreen
import com.welrovik.instagrids.screens.onboarding.QuizScreen

@Composable
fun SetupNavigation(
    navController: NavHostController,
    onOnboardingPageSelected: (Int) -> Unit,
    onOnboardingCompleted: () -> Unit,
    startDestination: String = Screen.OnboardingScreen.route
) {
    // startDestination defaults to the onboarding route; passing Screen.QuizScreen.route opens the
    // quiz first.
    NavHost(navController = navController, startDestination = startDestination) {
        composable(Screen.OnboardingScreen.route) {
            OnboardingScreen(
                navController = navController,
                onOnboardingPageSelected = onOnboardingPageSelected
            )
        }
        // Only the quiz screen receives the completion callback, so onboarding can finish only
        // from there.
        composable(Screen.QuizScreen.route) {
            QuizScreen(
                navController = navController,
                onOnboardingPageSelected = onOnboardingPageSelected,
                onOnboardingComplete = onOnboardingCompleted,
            )
        }
    }
}
