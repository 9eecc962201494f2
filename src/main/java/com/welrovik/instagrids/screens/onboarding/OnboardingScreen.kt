/*
 * Draws the onboarding screen as layers in a full-size box, with later children painting over
 * earlier ones. A background image fills the lower 80 percent, a white fade covers the lower 40
 * percent, and a padded column on top holds the logo and description at the top and a continue
 * button with footer text at the bottom. The button leaves this screen for the quiz route. When
 * the screen first enters composition it reports page 0 through the callback.
 */
package com.welrovik.instagrids.screens.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welrovik.instagrids.R
import com.welrovik.instagrids.screens.onboarding.components.CustomButton
import com.welrovik.instagrids.screens.onboarding.navigation.Screen
import com.welrovik.instagrids.screens.onboarding.theme.GrayDark
import com.welrovik.instagrids.screens.onboarding.theme.StyreneAC

/**
 * Stacks the fixed 207 by 42 dp logo above the bold, centered description, with a 10 dp gap
 * between them.
 */
@Composable
private fun Title(
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_logo),
            contentDescription = stringResource(R.string.onboarding_logo_content_description),
            modifier = Modifier.width(207.dp).height(42.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.onboarding_description),
            color = GrayDark,
            fontSize = 14.sp,
            fontFamily = StyreneAC,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 18.4.sp
        )
    }
}

@Composable
fun OnboardingScreen(
    navController: NavController,
    onOnboardingPageSelected: (Int) -> Unit
) {
    // BottomCenter alignment anchors the children that are shorter than the screen to its bottom
    // edge, so the 0.8 and 0.4 fractions measure up from the bottom.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Image(
            painter = painterResource(R.drawable.onboarding_background),
            contentDescription = stringResource(R.string.onboarding_background_content_description),
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f)
        )
        // The gradient runs from transparent at the top of this box to white at 75 percent of its
        // height, and stays white below that point. For example, on an 800 px tall screen the box
        // is 320 px, so it is solid white from 240 px down, which is the last 80 px.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.4f)
                .background(
                    brush = Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.75f to Color.White
                    )
                )
        )
        // SpaceBetween pushes the title to the top and the button group to the bottom, inside 20
        // dp side margins and 30 dp top and bottom margins.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp, vertical = 30.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title(

            )
            // Bottom arrangement keeps the button and footer grouped at the bottom of the space
            // left after the title.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Popping the current entry before navigating takes this screen off the back
                // stack, so pressing back from the quiz does not return here.
                CustomButton(
                    text = stringResource(R.string.onboarding_continue_button),
                    onClick = {
                        navController.popBackStack()
                        navController.navigate(Screen.QuizScreen.route)
                    }
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.onboarding_footer),
                    color = GrayDark,
                    fontSize = 9.sp,
                    fontFamily = StyreneAC,
                    textAlign = TextAlign.Center,
                    lineHeight = 11.83.sp
                )
            }
        }
    }
    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition. It reports index 0 as the selected page.
    LaunchedEffect(Unit) {
        onOnboardingPageSelected(0)
    }
}
