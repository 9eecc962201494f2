/*
 * Draws the onboarding pager header: a centered "current of total" label above a row of divider
 * segments that fill from the left. Both parts read the same PagerState, so they recompose
 * whenever the current page changes. CustomTabs lays out the label and the row, and CustomDivider
 * picks each segment's color by comparing its number with the one-based current page.
 */
package com.welrovik.instagrids.screens.onboarding.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.welrovik.instagrids.screens.onboarding.theme.DividerInactive
import com.welrovik.instagrids.screens.onboarding.theme.GrayDark
import com.welrovik.instagrids.screens.onboarding.theme.StyreneAC

@OptIn(ExperimentalPagerApi::class)
@Composable
fun CustomTabs(pagerState: PagerState) {
    // The padding is applied before the 46dp height, so the label, spacer and bar are centered
    // inside 46dp, with 8dp of space above and below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(46.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Page indicator text (e.g., "1 of 4")
        Text(
            text = "${pagerState.currentPage + 1} of ${pagerState.pageCount}",
            color = GrayDark,
            fontSize = 14.sp,
            fontFamily = StyreneAC, // Apply custom font family
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier.height(10.dp)
        )

        // Custom dividers to represent the page indicators
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The row always holds four segments, whatever pageCount is. Each weight(1f) gives a
            // segment an equal share of the width left after the three 5dp spacers.
            CustomDivider(modifier = Modifier.weight(1f), number = 1, pagerState = pagerState)
            Spacer(modifier = Modifier.width(5.dp)) // Margin between dividers
            CustomDivider(modifier = Modifier.weight(1f), number = 2, pagerState = pagerState)
            Spacer(modifier = Modifier.width(5.dp))
            CustomDivider(modifier = Modifier.weight(1f), number = 3, pagerState = pagerState)
            Spacer(modifier = Modifier.width(5.dp))
            CustomDivider(modifier = Modifier.weight(1f), number = 4, pagerState = pagerState)
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun CustomDivider(modifier: Modifier = Modifier, number: Int, pagerState: PagerState) {
    // Example: when currentPage is 1 (the second page), 1 + 1 = 2, so segments 1 and 2 are
    // GrayDark and segments 3 and 4 are DividerInactive.
    Divider(
        modifier = modifier,
        color = if (pagerState.currentPage + 1 >= number) GrayDark else DividerInactive,
        thickness = 2.dp,
        startIndent = 0.dp
    )
}
