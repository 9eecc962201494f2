/*
 * Keeps a page index that moves one step at a time and is clamped to 0..pageCount - 1.
 */
package com.welrovik.instagrids.screens.promo.presentation.view.helper

class PageHolder(initialPage: Int = 0, private val pageCount: Int) {
    var currentPage: Int = initialPage
        private set

    /**
     * A pageCount of zero makes coerceIn throw, because the range 0..-1 is empty.
     */
    fun incrementPage() {
        currentPage++
        currentPage = currentPage.coerceIn(0, pageCount - 1)
    }

    fun decrementPage() {
        currentPage--
        currentPage = currentPage.coerceIn(0, pageCount - 1)
    }
}
