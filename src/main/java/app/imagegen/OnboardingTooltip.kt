/*
 * Builds the onboarding tooltip in Compose. OnboardingTooltipContent stacks a per-step title, the
 * description from BodyForOnboardingStep and the buttons from ButtonsForOnboardingStep, and passes
 * the skip and acknowledge callbacks straight through. OnboardingTooltip puts any content inside a
 * Material 3 TooltipBox and uses observeTooltipState to show or dismiss it through the caller's
 * TooltipState whenever the persistence flag changes. A null state draws nothing, so callers need
 * not check it first.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.imagegen

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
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
import app.ui.components.ButtonSize
import app.components.StyledButton
import app.components.StyledText
import app.components.TooltipStateEffect
import app.components.styledButtonColors
import app.layout.Dimens
import app.layout.SectionSpacer
import app.shapes.ButtonShape
import app.onboarding.OnboardingStep
import app.theme.AppTheme
import kotlinx.coroutines.launch

// Label of the "skip" button
val enterTransition: @Composable () -> Unit = { Text(stringResource(R.string.skip)) }

// Label of the "acknowledge" button
val exitTransition: @Composable () -> Unit = { Text(stringResource(R.string.got_it)) }

/**
 * Renders the description text for the current onboarding step.
 */
@Composable
fun BodyForOnboardingStep(onboardingStep: OnboardingState) {
    // Every branch uses the same style and secondary color, so only the string resource changes
    // from step to step.
    when (onboardingStep.currentStep) {
        OnboardingStep.GettingStartedImageGen -> {
            StyledText(
                text = stringResource(id = R.string.image_gen_onboarding_getting_started_description),
                style = AppTheme.type.body.medium.regular,
                color = AppTheme.colors.text.secondary
            )
        }
        OnboardingStep.SetFirstFrame -> {
            // For the "Set First Frame" step, we show the video gen specific text.
            StyledText(
                text = stringResource(id = R.string.video_gen_onboarding_set_first_frame_description),
                style = AppTheme.type.body.medium.regular,
                color = AppTheme.colors.text.secondary
            )
        }
        OnboardingStep.ModelModifiers -> {
            // For the "Model Modifiers" step, we show the image gen specific text.
            StyledText(
                text = stringResource(id = R.string.image_gen_onboarding_model_modifiers_description),
                style = AppTheme.type.body.medium.regular,
                color = AppTheme.colors.text.secondary
            )
        }
    }
}

@Composable
fun OnboardingTooltip(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    tooltipState: TooltipState,
    anchor: PopupPositionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
    isPersistent: Boolean,
    onDismiss: @Composable () -> Unit
) {
    // TooltipStateEffect gets the same TooltipState as the TooltipBox below, so both work on one
    // tooltip.
    TooltipStateEffect(tooltipState)
    // The tooltip slot draws content inside a Box that carries the caller's modifier. The anchor
    // slot runs observeTooltipState and then draws onDismiss. isPersistent is both the effect key
    // and the show flag, so true shows the tooltip on the first composition and a later switch to
    // false dismisses it.
    TooltipBox(
        positionProvider = anchor,
        tooltip = {
            Box(modifier) {
                content()
            }
        },
        state = tooltipState,
        content = {
            observeTooltipState(isPersistent, isPersistent, tooltipState)
            onDismiss()
        }
    )
}

@Composable
fun OnboardingTooltipContent(
    onboardingStep: OnboardingState?,
    onSkipClicked: () -> Unit,
    onAcknowledgeClicked: (OnboardingStep) -> Unit
) {
    // With no state there is no step to pick text for, so the whole block is skipped.
    if (onboardingStep == null) {
        return
    }
    Column(
        modifier = Modifier.padding(
            start = Dimens.contentPadding,
            top = Dimens.topPadding,
            end = Dimens.contentPadding,
            bottom = Dimens.contentPadding
        )
    ) {
        // The title comes from an exhaustive when expression, so a new step will not compile until
        // it has a branch here.
        StyledText(
            text = when (onboardingStep.currentStep) {
                OnboardingStep.GettingStartedImageGen -> stringResource(
                    id = R.string.image_gen_onboarding_getting_started_title
                )

                OnboardingStep.ModelModifiers -> stringResource(
                    id = R.string.image_gen_onboarding_model_modifiers_title
                )

                OnboardingStep.SetFirstFrame -> stringResource(
                    id = R.string.video_gen_onboarding_set_first_frame_title
                )
            },
            style = AppTheme.type.heading.small.bold,
            color = AppTheme.colors.text.primary,
            modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.Start)
        )
        // A fixed 6 dp gap sits between title and description, and SectionSpacer then separates
        // the text from the buttons.
        Spacer(Modifier.height(6.dp))
        BodyForOnboardingStep(onboardingStep = onboardingStep)
        SectionSpacer()
        ButtonsForOnboardingStep(
            onboardingStep = onboardingStep,
            onSkipClicked = onSkipClicked,
            onAcknowledgeClicked = onAcknowledgeClicked
        )
    }
}

@Composable
fun ButtonsForOnboardingStep(
    onboardingStep: OnboardingState,
    onSkipClicked: () -> Unit,
    onAcknowledgeClicked: (OnboardingStep) -> Unit
) {
    // The step is read outside the click lambda, so acknowledging reports the step this
    // composition drew.
    val currentStep = onboardingStep.currentStep
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A single-step onboarding has nothing to skip
        if (!onboardingStep.isSingleStep) {
            // Both buttons share one ButtonSize and differ only in content color and label.
            StyledButton(
                size = ButtonSize(0.dp, 0.dp, ButtonShape(4), 0.dp, 20.dp, 20.dp, AppTheme.type.body.small.medium),
                colors = styledButtonColors(contentColor = AppTheme.colors.text.tertiary),
                onClick = onSkipClicked,
                content = enterTransition
            )
        }
        // The weighted spacer takes all free width in the Row, so acknowledge stays at the end
        // even when skip is hidden.
        Spacer(Modifier.weight(1f))
        StyledButton(
            size = ButtonSize(0.dp, 0.dp, ButtonShape(4), 0.dp, 20.dp, 20.dp, AppTheme.type.body.small.medium),
            colors = styledButtonColors(contentColor = AppTheme.colors.accent.primary),
            onClick = { onAcknowledgeClicked(currentStep) },
            content = exitTransition
        )
    }
}

@Composable
fun observeTooltipState(
    key: Any?,
    shouldShow: Boolean,
    tooltipState: TooltipState
) {
    // show() suspends, so it is launched in this remembered scope. A key change cancels the effect
    // but not a launch already running.
    val coroutineScope = rememberCoroutineScope()

    // Shows or dismisses the tooltip each time the key changes
    LaunchedEffect(key) {
        // Example: with key and shouldShow both true at first composition, the tooltip shows. A
        // later change to false restarts the effect and dismisses it, while an unchanged key runs
        // nothing again.
        if (shouldShow) {
            coroutineScope.launch { tooltipState.show() }
        } else {
            tooltipState.dismiss()
        }
    }
}
