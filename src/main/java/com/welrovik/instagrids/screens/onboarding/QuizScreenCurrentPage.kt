/*
 * Supplies the pager's current page index on demand, read fresh on each call.
 */
package com.welrovik.instagrids.screens.onboarding

import com.google.accompanist.pager.PagerState

private class QuizScreenCurrentPage(
    private val pagerState: PagerState,
) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
