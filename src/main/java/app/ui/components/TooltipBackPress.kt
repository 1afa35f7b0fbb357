/*
 * Back on a shown tooltip: the onboarding tooltip (app.onboarding2.OnboardingKt) calls this on its
 * state, so Back dismisses the tooltip rather than leaving the screen under it.
 */
package app.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable

/** While this tooltip is shown, Back dismisses it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipState.handleBackPress() {
    BackHandler(isVisible) { dismiss() }
}
