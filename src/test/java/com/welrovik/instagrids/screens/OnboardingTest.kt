/*
 * Walks the first-launch flow: SplashActivity is built and must start OnboardingActivity, and that
 * intent is launched with ActivityScenario so the empty Compose rule can find its content. Tests
 * click through the welcome page and the quiz by finding nodes by their string resources, and go
 * back a page through the back dispatcher. Two things the rule can't drive by itself, a Compose
 * dialog and progress on real-time delays, are handled by turning off auto-advance and stepping
 * the Compose clock and the main looper with advance. The last page must clear the onboarding flag
 * and open the paywall.
 */
package com.welrovik.instagrids.screens

import android.preference.PreferenceManager
import androidx.activity.ComponentDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import com.welrovik.instagrids.AppHost
import com.welrovik.instagrids.AppTest
import com.welrovik.instagrids.R
import com.welrovik.instagrids.screens.onboarding.OnboardingActivity
import com.welrovik.instagrids.screens.onboarding.QuizScreen
import com.welrovik.instagrids.screens.splash.SplashActivity
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

// Page 2 of the quiz does not scroll: its nine choices and the custom answer need a tall screen.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1100dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest : AppTest() {
    /**
     * Created empty because firstStart launches the activity itself rather than through the rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Kept so that tests can run code on the live activity with onActivity.
     */
    private lateinit var scenario: ActivityScenario<OnboardingActivity>

    private fun text(id: Int) = AppHost.app.getString(id)

    @Before
    fun firstStart() {
        // Runs before every test, so each test starts from a new splash, which must choose
        // onboarding on a first start.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = AppHost.awaitStarted(splash)
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        scenario = ActivityScenario.launch(next)
    }

    private fun openQuiz() {
        // The continue button of the welcome page; the quiz pages use their own button, see
        // next().
        compose.onNodeWithText(text(R.string.onboarding_continue_button)).performClick()
    }

    private fun next() = compose.onNodeWithText(text(R.string.onboarding_quiz_button)).performClick()

    @Test
    fun welcomePageContinuesToTheQuiz() {
        compose.onNodeWithText(text(R.string.onboarding_description)).assertIsDisplayed()
        openQuiz()
        compose.onNodeWithText(text(R.string.onboarding_quiz_1_title)).assertIsDisplayed()
    }

    @Test
    fun choicesAreCheckedAndBackGoesOnePageBack() {
        openQuiz()
        next()
        compose.onNodeWithText(text(R.string.onboarding_quiz_2_title)).assertIsDisplayed()
        compose.onNodeWithText(text(R.string.onboarding_quiz_2_item_1)).performClick()
        // Searched in the unmerged tree, where the checkbox keeps its own content description
        // instead of merging it into the choice row.
        compose.onNodeWithContentDescription(text(R.string.checkbox_content_description), useUnmergedTree = true).assertIsDisplayed()
        next()
        compose.onNodeWithText(text(R.string.onboarding_quiz_3_title)).assertIsDisplayed()
        compose.onNodeWithText(text(R.string.onboarding_quiz_3_item_2)).performClick()
        // Back on page 3 must show page 2 again, not leave the activity.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText(text(R.string.onboarding_quiz_2_title)).assertIsDisplayed()
    }

    /**
     * The custom answer is typed in a Compose dialog, which the test rule can't wait on under
     * Robolectric: the test taps, types and closes it itself and moves the clock by hand.
     */
    @Test
    fun customAnswerDialogKeepsItsText() {
        openQuiz()
        next()
        // The field's centre is read while the rule still syncs with the UI, before auto-advance
        // is switched off.
        val field = compose.onNode(hasText(text(R.string.onboarding_quiz_2_item_10_hint))).fetchSemanticsNode().boundsInWindow.center
        // From here on the Compose clock moves only through advance.
        compose.mainClock.autoAdvance = false
        scenario.onActivity {
            val time = SystemClock.uptimeMillis()
            // A raw down and up, 50 ms apart, sent straight to the decor view instead of through
            // the rule.
            it.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, field.x, field.y, 0))
            it.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, field.x, field.y, 0))
        }
        // Five steps of 100 ms, each followed by idling the main looper, give the dialog time to
        // open.
        advance(500)
        val dialog = ShadowDialog.getLatestDialog() as ComponentDialog
        assertTrue(dialog.isShowing)

        // The dialog has its own window, so its Compose root is found by walking that window's
        // views; the first node with a SetText action is the text field.
        val answer = (composeRoot(dialog.window!!.decorView) as RootForTest).semanticsOwner
            .getAllSemanticsNodes(false).first { SemanticsActions.SetText in it.config }
        // Sets the whole text through the field's semantics action, without a keyboard.
        answer.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Cats"))
        advance(500)
        // Closing with back must keep the typed text, which is then looked for in the main content
        // once auto-advance is on again.
        dialog.onBackPressedDispatcher.onBackPressed()
        advance(500)
        assertFalse(dialog.isShowing)

        compose.mainClock.autoAdvance = true
        compose.onNode(hasText("Cats")).assertIsDisplayed()
    }

    /** Moves the Compose clock and lets the main looper run what comes due. */
    private fun advance(ms: Long) = repeat((ms / 100).toInt()) {
        // ms / 100 truncates, so 250 moves 200 ms and anything under 100 moves nothing; idling
        // after each step runs what fell due in that step.
        compose.mainClock.advanceTimeBy(100)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth first: returns the view itself if it is a RootForTest, else the first match among its
     * children, and null for a leaf or a tree with none.
     */
    private fun composeRoot(view: View): View? = if (view is RootForTest) view
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** The quiz, hosted so that the test can have it composed again with new callbacks. */
    @Test
    fun quizReportsItsEndOnceHoweverOftenItIsComposed() {
        var completions = 0
        val round = mutableStateOf(0)
        scenario.onActivity { activity ->
            activity.setContent {
                // Reading round.value inside the content ties it to the state, so bumping it
                // composes QuizScreen again with new lambdas.
                val current = round.value
                QuizScreen(rememberNavController(), onOnboardingPageSelected = { current }, onOnboardingComplete = { completions++ })
            }
        }
        // Three clicks of the quiz button reach the end of the quiz.
        repeat(3) { next() }
        // The end comes after real-time delays, so the loop steps the clock and also sleeps, for
        // at most 15 seconds.
        val end = System.currentTimeMillis() + 15_000
        while (completions == 0 && System.currentTimeMillis() < end) {
            advance(100)
            Thread.sleep(50)
        }
        assertEquals(1, completions)
        // A new round passes fresh callbacks; the count must stay at 1 after it.
        round.value++
        advance(500)
        assertEquals(1, completions)
    }

    @Test
    fun lastPageSumsUpTheAnswersAndEndsOnboardingInThePaywall() {
        openQuiz()
        next()
        compose.onNodeWithText(text(R.string.onboarding_quiz_2_item_1)).performClick()
        // Two more clicks reach page 4, the summary.
        repeat(2) { next() }
        compose.onNodeWithText(text(R.string.onboarding_quiz_4_title)).assertExists()
        // A choice on page 2 and none on page 3: each line sums up its own page.
        val chosen = text(R.string.onboarding_quiz_2_item_1)
        compose.onNodeWithText(AppHost.app.getString(R.string.onboarding_quiz_4_progress_2, chosen)).assertExists()
        compose.onNodeWithText(AppHost.app.getString(R.string.onboarding_quiz_4_progress_3, "All")).assertExists()
        // The progress runs on real-time delays: about ten seconds.
        val end = System.currentTimeMillis() + 15_000
        // The loop stops once the onboarding flag reads false, or after 15 seconds; the assert
        // after it tells which.
        val prefs = PreferenceManager.getDefaultSharedPreferences(AppHost.app)
        while (prefs.getBoolean("prefs.show.onboarding", true) && System.currentTimeMillis() < end) {
            advance(100)
            Thread.sleep(50)
        }
        assertFalse(prefs.getBoolean("prefs.show.onboarding", true))
        lateinit var started: android.content.Intent
        // Run inside onActivity to hand awaitStarted the activity itself from the scenario.
        scenario.onActivity { started = AppHost.awaitStarted(it) }
        assertEquals(SubscriptionActivity::class.java.name, started.component?.className)
    }
}
