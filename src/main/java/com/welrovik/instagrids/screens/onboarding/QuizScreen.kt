/*
 * Runs a four-page onboarding quiz in a pager the user cannot swipe: an intro page, two
 * multiple-choice pages and a final page that animates a progress summary. The Next button and the
 * back handler both move a shared PageHolder first and then scroll the pager to the holder's
 * current page. Answers picked on pages 1 and 2 go into plain mutable lists, which page 3 reads to
 * build its summary lines. A free-text answer is edited in a dialog and kept in saveable state.
 * Page 3 fills progressValue over time; once it reaches 1, onOnboardingComplete is called, and
 * every pager page change is reported through onOnboardingPageSelected.
 */
package com.welrovik.instagrids.screens.onboarding

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.welrovik.instagrids.R
import com.welrovik.instagrids.screens.onboarding.components.BaseQuiz
import com.welrovik.instagrids.screens.onboarding.components.CustomButton
import com.welrovik.instagrids.screens.onboarding.components.CustomProgressBar
import com.welrovik.instagrids.screens.onboarding.components.CustomTabs
import com.welrovik.instagrids.screens.onboarding.components.QuizCheckBoxCustomItem
import com.welrovik.instagrids.screens.onboarding.components.QuizCheckBoxItem
import com.welrovik.instagrids.screens.onboarding.theme.CustomGrayBackground
import com.welrovik.instagrids.screens.onboarding.theme.GrayDark
import com.welrovik.instagrids.screens.onboarding.theme.GrayDark_alpha35
import com.welrovik.instagrids.screens.onboarding.theme.ProgressBarGradient
import com.welrovik.instagrids.screens.onboarding.theme.StyreneAC
import com.welrovik.instagrids.screens.onboarding.theme.TransparentWhite
import com.welrovik.instagrids.screens.promo.presentation.view.helper.PageHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sets the number of pager pages and is also the second argument of the PageHolder, so the page
 * indices used below (0 to 3) depend on it.
 */
private const val PAGE_COUNT = 4

@Composable
fun QuizScreen(
    navController: NavController,
    onOnboardingPageSelected: (page: Int) -> Unit,
    onOnboardingComplete: () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState()
    // Holds the page the navigation logic works with; it is changed in place through incrementPage
    // and decrementPage, and the pager is then scrolled to its currentPage.
    val pageHolder = remember { mutableStateOf(PageHolder(0, PAGE_COUNT)) }
    val activity = LocalContext.current as? Activity
    // Shared with Quiz4. The screen turns enableProgress on only on page 3, Quiz4's effect raises
    // progressValue while it is on, and the screen watches progressValue for completion.
    val enableProgress = remember { mutableStateOf(false) }
    val progressValue = remember { mutableStateOf(0f) }

    // Kept with rememberSaveable, so the free-text answer and its checked flag survive a
    // configuration change, while the answer lists below, held with remember, do not.
    val myAnswer = rememberSaveable {
        mutableStateOf("")
    }
    val myAnswerCheckedState = rememberSaveable {
        mutableStateOf(false)
    }
    // Set by tapping the free-text field on page 1 and cleared when the dialog is dismissed.
    val isDialogShown = remember { mutableStateOf(false) }

    // Each state holds one list for the life of the screen. Quiz2 and Quiz3 add and remove entries
    // directly, and this does not notify Compose by itself; Quiz4 simply reads whatever the lists
    // contain when it composes.
    val answer2Data = remember { mutableStateOf(mutableListOf<String>()) }
    val answer3Data = remember { mutableStateOf(mutableListOf<String>()) }

    // Going back is blocked on the first page and on the final progress page
    BackHandler(onBack = {
        val currentPage = pageHolder.value.currentPage
        if (currentPage != 0 && currentPage != 3) {
            // The holder is decremented before the scroll, so the pager animates to the new page
            // rather than the current one.
            pageHolder.value.decrementPage()
            coroutineScope.launch {
                pagerState.animateScrollToPage(pageHolder.value.currentPage)
            }
        }
    })

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomTabs(pagerState)

            // Because user scrolling is off, the page changes only through the animateScrollToPage
            // calls in the Next button and the back handler.
            HorizontalPager(
                count = PAGE_COUNT,
                modifier = Modifier.fillMaxWidth(),
                state = pagerState,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false
            ) { page ->
                when (page) {
                    0 -> {
                        Quiz1()
                    }
                    1 -> {
                        Quiz2(answer2Data.value, myAnswer, myAnswerCheckedState, onTextFieldClick = { isDialogShown.value = true })
                    }
                    2 -> {
                        Quiz3(answer3Data.value)
                    }
                    3 -> {
                        Quiz4(enableProgress, progressValue, answer3Data.value, answer2Data.value)
                    }
                }
            }
        }

        // Reads the pager's own current page, not the holder, so the button disappears once the
        // pager reports page 3.
        val isNextButtonShown = pagerState.currentPage != 3
        if (isNextButtonShown) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                CustomButton(
                    text = stringResource(id = R.string.onboarding_quiz_button),
                    onClick = {
                        coroutineScope.launch {
                            // Increments first and then scrolls to the result; tapping on page 2
                            // leads to page 3, where this button is no longer shown.
                            pageHolder.value.incrementPage()
                            pagerState.animateScrollToPage(pageHolder.value.currentPage)
                        }
                    }
                )
            }
        }

        // Runs on every composition. On any page other than 3 the progress goes back to 0 and
        // stays off, and reaching page 3 flips the flag that restarts Quiz4's fill loop.
        if (isNextButtonShown) {
            progressValue.value = 0f
            enableProgress.value = false
        } else {
            enableProgress.value = true
        }

        // Progress starts at 0 and grows by 0.005 every 50 ms, so it reaches 1 after about 200
        // steps, roughly 10 seconds on page 3. Completion is then reported once, from an effect
        // that later recompositions do not run again.
        if (progressValue.value >= 1f) {
            enableProgress.value = false
            LaunchedEffect(Unit) { onOnboardingComplete() }
        }
    }
    // Shown over the whole screen. On dismissal the free-text item counts as checked only if some
    // text was typed, so dismissing with an empty answer leaves it unchecked on page 1.
    if (isDialogShown.value) {
        Dialog(onDismissRequest = {
            isDialogShown.value = false
            myAnswerCheckedState.value = myAnswer.value.isNotEmpty()
        }) {
            // This checked state starts true and is never changed, and the check cannot be
            // clicked. Unlike its read-only copy in Quiz2, this item shares myAnswer and is passed
            // isReadOnly = false and enabled = true.
            val isChecked = remember { mutableStateOf(true) }
            QuizCheckBoxCustomItem(
                modifier = Modifier.fillMaxWidth(),
                isChecked,
                isCheckClickable = false,
                text = stringResource(id = R.string.onboarding_quiz_2_item_10),
                answer = myAnswer,
                onCheck = {},
                isReadOnly = false,
                enabled = true,
                onTextFieldClick = {}
            )
        }
    }
    // Keyed on pagerState, so a single collector runs for the screen. snapshotFlow emits the
    // starting page and then each new value of currentPage, and every one is passed to
    // onOnboardingPageSelected.
    LaunchedEffect(pagerState) {
        snapshotFlow {
            pagerState.currentPage
        }.collect { page ->
            onOnboardingPageSelected(page)
        }
    }
}

@Composable
private fun Quiz1() {
    // Passes an empty content block, so this page shows only the title.
    BaseQuiz(title = stringResource(id = R.string.onboarding_quiz_1_title)) {
    }
}

@Composable
private fun Quiz2(
    answer2Data: MutableList<String>,
    myAnswer: MutableState<String>,
    myAnswerCheckedState: MutableState<Boolean>,
    onTextFieldClick: () -> Unit
) {
    BaseQuiz(title = stringResource(id = R.string.onboarding_quiz_2_title)) {
        // Builds the nine option labels from resources on each composition; these strings are both
        // what is shown and what is stored in answer2Data.
        val flow = listOf(
            stringResource(id = R.string.onboarding_quiz_2_item_1),
            stringResource(id = R.string.onboarding_quiz_2_item_2),
            stringResource(id = R.string.onboarding_quiz_2_item_3),
            stringResource(id = R.string.onboarding_quiz_2_item_4),
            stringResource(id = R.string.onboarding_quiz_2_item_5),
            stringResource(id = R.string.onboarding_quiz_2_item_6),
            stringResource(id = R.string.onboarding_quiz_2_item_7),
            stringResource(id = R.string.onboarding_quiz_2_item_8),
            stringResource(id = R.string.onboarding_quiz_2_item_9),
        )
        FlowRow(
            mainAxisAlignment = MainAxisAlignment.Start,
            mainAxisSpacing = 10.dp,
            crossAxisSpacing = 10.dp
        ) {
            flow.forEach { item ->
                val isChecked = remember { mutableStateOf(answer2Data.contains(item)) }
                // Checking adds the label to the shared list and unchecking removes it, which is
                // how the choice reaches Quiz4's summary.
                QuizCheckBoxItem(
                    text = item,
                    checkedState = isChecked,
                    onCheckedChange = { checked ->
                        if (checked) answer2Data.add(item) else answer2Data.remove(item)
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(17.dp))
        // Passed isReadOnly = true and enabled = false. Tapping its text field calls
        // onTextFieldClick, which opens the dialog, and onCheck keeps the checked flag equal to
        // whether the text is non-empty.
        QuizCheckBoxCustomItem(
            modifier = Modifier.fillMaxWidth(),
            myAnswerCheckedState,
            isCheckClickable = true,
            text = stringResource(id = R.string.onboarding_quiz_2_item_10),
            answer = myAnswer,
            onCheck = { value ->
                myAnswer.value = value
                myAnswerCheckedState.value = value.isNotEmpty()
            },
            isReadOnly = true,
            enabled = false,
            onTextFieldClick = onTextFieldClick
        )
    }
}

@Composable
private fun Quiz3(answer3Data: MutableList<String>) {
    BaseQuiz(title = stringResource(id = R.string.onboarding_quiz_3_title)) {
        // Follows the same pattern as Quiz2 with seven options, storing the chosen labels in
        // answer3Data.
        val flow = listOf(
            stringResource(id = R.string.onboarding_quiz_3_item_1),
            stringResource(id = R.string.onboarding_quiz_3_item_2),
            stringResource(id = R.string.onboarding_quiz_3_item_3),
            stringResource(id = R.string.onboarding_quiz_3_item_4),
            stringResource(id = R.string.onboarding_quiz_3_item_5),
            stringResource(id = R.string.onboarding_quiz_3_item_6),
            stringResource(id = R.string.onboarding_quiz_3_item_7),
        )
        FlowRow(
            mainAxisAlignment = MainAxisAlignment.Start,
            mainAxisSpacing = 10.dp,
            crossAxisSpacing = 10.dp
        ) {
            flow.forEach { item ->
                val isChecked = remember { mutableStateOf(answer3Data.contains(item)) }
                QuizCheckBoxItem(
                    text = item,
                    checkedState = isChecked,
                    onCheckedChange = { checked ->
                        if (checked) answer3Data.add(item) else answer3Data.remove(item)
                    }
                )
            }
        }
    }
}

@Composable
private fun Quiz4(
    enableProgress: MutableState<Boolean>,
    progressValue: MutableState<Float>,
    answer3Data: List<String>,
    answer2Data: List<String>
) {
    // Reading the flag here and using it as the effect key restarts the effect whenever the flag
    // changes. When it turns false the running loop is cancelled, and the new one exits at once
    // because its condition fails.
    val isProgressEnabled = enableProgress.value
    // Fills the progress gradually while it stays enabled
    LaunchedEffect(isProgressEnabled) {
        // Each pass adds 0.005 and then waits 50 ms. The condition reads the flag again, so the
        // loop stops as soon as the screen clears it, and progress stays at the value it had
        // reached, for example 0.4 after 80 passes.
        while (progressValue.value < 1f && enableProgress.value) {
            progressValue.value += 0.005f
            delay(50)
        }
    }
    // Layers are drawn from back to front: the background image, a TransparentWhite wash, a
    // vertical gradient that fades from transparent to solid white by 75% of the height, and then
    // the text column pinned to the bottom.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Image(
            painterResource(id = R.drawable.onboarding_background),
            contentDescription = stringResource(id = R.string.onboarding_background_content_description),
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 40.dp)
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(TransparentWhite)
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        .75f to Color.White
                    )
                )
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painterResource(id = R.drawable.ic_logo_text),
                contentDescription = stringResource(id = R.string.onboarding_logo_content_description)
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(id = R.string.onboarding_quiz_4_title),
                color = GrayDark,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = StyreneAC,
                textAlign = TextAlign.Start,
                lineHeight = 23.65.sp
            )
            Spacer(modifier = Modifier.height(21.dp))

            // The three items use thresholds of 0.33, 0.66 and 0.88, so at 0.005 per 50 ms their
            // check marks appear after about 67, 133 and 177 steps, roughly 3.3 s, 6.6 s and 8.8
            // s.
            ProgressItem(
                text = stringResource(id = R.string.onboarding_quiz_4_progress_1),
                progressValue,
                0.33f
            )

            Spacer(modifier = Modifier.width(9.dp))

            // Puts the page 1 choices into the string, joined with commas, so ["A", "B"] becomes
            // "A, B". When nothing was chosen it uses the literal "All".
            ProgressItem(
                text = stringResource(
                    id = R.string.onboarding_quiz_4_progress_2,
                    if (answer2Data.isEmpty()) "All" else answer2Data.toStringWithoutBrackets()
                ),
                progressValue,
                0.66f
            )

            Spacer(modifier = Modifier.width(9.dp))

            // Builds the same kind of summary from the page 2 choices, with the same "All"
            // fallback when the list is empty.
            ProgressItem(
                text = stringResource(
                    id = R.string.onboarding_quiz_4_progress_3,
                    if (answer3Data.isNotEmpty()) answer3Data.toStringWithoutBrackets() else "All"
                ),
                progressValue,
                0.88f
            )
            Spacer(modifier = Modifier.height(80.dp))

            ProgressBarBlock(progressValue)
        }
    }
}

/**
 * List.toString gives "[a, b]", and stripping every bracket leaves "a, b". Any bracket inside an
 * item is removed as well, and an empty list gives an empty string.
 */
fun List<String>.toStringWithoutBrackets(): String {
    return toString().replace("[", "").replace("]", "")
}

@Composable
private fun ProgressItem(text: String, progressValue: State<Float>, progressCheckValue: Float) {
    // The comparison is strict, so with a threshold of 0.33 the item stays unchecked while
    // progress equals exactly 0.33 and is checked from the next step on.
    val isProgressCheckValueAchieved = progressValue.value > progressCheckValue
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Once the threshold is passed, the check icon animates in and the label changes from the
        // faded gray to the full gray.
        AnimatedVisibility(
            visible = isProgressCheckValueAchieved
        ) {
            Icon(
                painterResource(id = R.drawable.ic_check),
                contentDescription = stringResource(id = R.string.onboarding_check_icon_content_description),
                tint = GrayDark
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            color = if (isProgressCheckValueAchieved) GrayDark else GrayDark_alpha35,
            fontSize = 12.sp,
            fontFamily = StyreneAC,
            textAlign = TextAlign.Start,
            lineHeight = 15.77.sp
        )
    }
}

@Composable
private fun ProgressBarBlock(progressValue: State<Float>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.onboarding_quiz_4_progress_hint),
                color = GrayDark,
                fontSize = 10.sp,
                fontFamily = StyreneAC,
                textAlign = TextAlign.Start,
                lineHeight = 13.14.sp
            )
            // Truncates instead of rounding, so a progress of 0.338 shows as "33 %".
            Text(
                text = "${(progressValue.value * 100).toInt()} %",
                color = GrayDark,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = StyreneAC,
                textAlign = TextAlign.Start,
                lineHeight = 13.14.sp
            )
        }

        Spacer(modifier = Modifier.height(10.dp))
        // Receives the raw 0 to 1 progress value together with the gradient colors, so the bar and
        // the percentage text always come from the same state read.
        CustomProgressBar(
            modifier = Modifier.height(15.dp),
            progress = progressValue.value,
            progressGradient = Brush.horizontalGradient(*ProgressBarGradient),
            backgroundColor = CustomGrayBackground
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}
