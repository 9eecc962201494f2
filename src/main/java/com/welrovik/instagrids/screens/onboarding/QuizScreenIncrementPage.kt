/*
 * Steps the page held in pageHolder forward via incrementPage, then animates the pager to the
 * holder's updated currentPage.
 */
package com.welrovik.instagrids.screens.onboarding

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import com.welrovik.instagrids.screens.promo.presentation.view.helper.PageHolder

private class QuizScreenIncrementPage(
    private val pageHolder: MutableState<PageHolder>,
    private val pagerState: PagerState,
) {
    /**
     * Suspends until the scroll animation finishes.
     */
    suspend operator fun invoke() {
        pageHolder.value.incrementPage()
        pagerState.animateScrollToPage(pageHolder.value.currentPage)
    }
}
