/*
 * Builds the onboarding tooltip in Compose. OnboardingTooltipContent picks a title for the
 * OnboardingState's current step, then stacks the description from BodyForOnboardingStep and the
 * skip and acknowledge buttons from ButtonsForOnboardingStep. OnboardingTooltip wraps any anchor
 * content in a Material3 TooltipBox that shows that content as its tooltip.
 * OnboardingTooltipEffect shows or dismisses the shared TooltipState when the state changes.
 * Clicks only go to the caller's callbacks; another step appears only when the caller passes a new
 * OnboardingState.
 */
package app.onboarding2

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import app.onboarding.OnboardingStep
import app.ui.components.AppText as ComponentsText
import app.ui.components.handleBackPress
import app.designsystem.state.Dimens
import components.VerticalSpacerL as VerticalSpacer
import app.theme.AppTheme
import kotlinx.coroutines.launch

@Composable
public fun BodyForOnboardingStep(onboardingState: OnboardingState) {
    // The when covers all three OnboardingStep values, so a new step needs a branch here and
    // another in the title when of OnboardingTooltipContent.
    when (onboardingState.currentStep) {
        OnboardingStep.GettingStartedImageGen -> {
            ComponentsText(
                stringResource(R.string.image_gen_onboarding_getting_started_description),
                AppTheme.typography.body.small.regular,
                AppTheme.colors.text.secondary,
            )
        }

        OnboardingStep.ModelModifiers -> {
            ComponentsText(
                stringResource(R.string.image_gen_onboarding_model_modifiers_description),
                AppTheme.typography.body.small.regular,
                AppTheme.colors.text.secondary,
            )
        }

        OnboardingStep.SetFirstFrame -> {
            ComponentsText(
                stringResource(R.string.video_gen_onboarding_set_first_frame_description),
                AppTheme.typography.body.small.regular,
                AppTheme.colors.text.secondary,
            )
        }
    }
}

@Composable
public fun ButtonsForOnboardingStep(
    onboardingState: OnboardingState,
    onSkipClicked: () -> Unit,
    onAcknowledgeClicked: (OnboardingStep) -> Unit,
) {
    // The step is read once per composition and captured by the acknowledge lambda, so the
    // callback reports the step that was on screen when the buttons were built.
    val onboardingStep = onboardingState.currentStep
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Skipping is only offered when the flow has more than one step
        if (!onboardingState.isSingleStep) {
            // The design system's ghost button, as Material 3's text button in the same colour.
            TextButton(
                colors = ButtonDefaults.textButtonColors(contentColor = AppTheme.colors.text.tertiary),
                onClick = onSkipClicked,
                content = { Text(text = stringResource(R.string.onboarding_skip)) },
            )
        }
        // The weighted spacer takes all free width, which keeps the acknowledge button at the
        // right edge even when the skip button is absent.
        Spacer(Modifier.weight(1f))
        TextButton(
            colors = ButtonDefaults.textButtonColors(contentColor = AppTheme.colors.text.accent.tertiary.default),
            onClick = { onAcknowledgeClicked(onboardingStep) },
            content = { Text(text = stringResource(R.string.onboarding_got_it)) },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun OnboardingTooltip(
    tooltipContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    tooltipState: TooltipState,
    highlightShape: PopupPositionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
    dynamicMask: Boolean,
    content: @Composable () -> Unit,
) {
    // Called on every composition with the same TooltipState that the TooltipBox below receives.
    tooltipState.handleBackPress()
    // The caller's modifier goes on the Box around the tooltip body, not on the anchor content,
    // and placement defaults to the plain tooltip position provider.
    TooltipBox(
        positionProvider = highlightShape,
        tooltip = {
            Box(modifier = modifier) {
                tooltipContent()
            }
        },
        state = tooltipState,
        content = {
            content()
        },
    )
}

@Composable
public fun OnboardingTooltipContent(
    onboardingState: OnboardingState?,
    onSkipClicked: () -> Unit,
    onAcknowledgeClicked: (OnboardingStep) -> Unit,
) {
    // A null state draws nothing, so callers can fill the tooltip slot unconditionally while no
    // onboarding is active.
    if (onboardingState == null) {
        return
    }
    Column(
        modifier = Modifier.padding(
            start = Dimens.contentPadding,
            top = Dimens.small,
            end = Dimens.contentPadding,
            bottom = Dimens.contentPadding,
        ),
    ) {
        // The title is chosen per step: SetFirstFrame gives the video first-frame title, and the
        // other two steps give image-generation titles.
        val stringRes = when (onboardingState.currentStep) {
            OnboardingStep.GettingStartedImageGen -> {
                stringResource(R.string.image_gen_onboarding_getting_started_title)
            }

            OnboardingStep.ModelModifiers -> {
                stringResource(R.string.image_gen_onboarding_model_modifiers_title)
            }

            OnboardingStep.SetFirstFrame -> {
                stringResource(R.string.video_gen_onboarding_set_first_frame_title)
            }
        }
        // fillMaxWidth followed by wrapContentWidth(Start) gives the title the full row width but
        // keeps its text left-aligned.
        ComponentsText(
            stringRes,
            AppTheme.typography.heading.large.semiBold,
            AppTheme.colors.text.primary,
            Modifier.fillMaxWidth().wrapContentWidth(Alignment.Start),
        )
        Spacer(Modifier.height(6.dp))
        BodyForOnboardingStep(onboardingState)
        VerticalSpacer()
        ButtonsForOnboardingStep(
            onboardingState = onboardingState,
            onSkipClicked = onSkipClicked,
            onAcknowledgeClicked = onAcknowledgeClicked,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun OnboardingTooltipEffect(
    onboardingState: Any?,
    isVisible: Boolean,
    tooltipState: TooltipState,
) {
    val scope = rememberCoroutineScope()
    // The effect restarts only when onboardingState changes by equals, and it reads isVisible at
    // that moment, so a change to isVisible alone does not rerun it.
    LaunchedEffect(onboardingState) {
        if (isVisible) {
            // show() suspends, so it runs in the remembered scope instead of the effect's own
            // scope, and a restart of the effect for a new state does not cancel it.
            scope.launch { tooltipState.show() }
        } else {
            tooltipState.dismiss()
        }
    }
}
