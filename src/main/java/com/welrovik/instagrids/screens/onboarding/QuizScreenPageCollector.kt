/*
 * Collects page indexes and reports each one as a one-based number, so page 0 becomes 1.
 */
package com.welrovik.instagrids.screens.onboarding

import kotlinx.coroutines.flow.FlowCollector

private class QuizScreenPageCollector(
    private val onOnboardingPageSelected: (onBoardingNumber: Int) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int): Unit {
        onOnboardingPageSelected(value + 1, )
    }
}
