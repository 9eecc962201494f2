/*
 * Animates the pager to whatever page pageHolder currently holds, reading the holder at call time
 * so later changes to it are honored.
 */
package com.welrovik.instagrids.screens.onboarding

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import com.welrovik.instagrids.screens.promo.presentation.view.helper.PageHolder

private class QuizScreenScrollToCurrentPage(
    private val pagerState: PagerState,
    private val pageHolder: MutableState<PageHolder>,
) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(pageHolder.value.currentPage)
    }
}
