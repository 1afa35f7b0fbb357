/*
 * Lays out the prompt area under an animated transition keyed on whether a send is in progress.
 * The field row with its generate button or error icon comes first, then the optional leading
 * icon, then the generation panel, then the onboarding tooltip. The lambda's isSending1 is the
 * state being drawn. During a transition it differs from the outer isSending. The action gating
 * and the tooltip read the transition itself, so they stay inert until it settles.
 */
package app.compose

import android.text.Editable
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.imagegen.OnboardingState
import app.imagegen.OnboardingTooltip
import app.ui5.FieldState
import app.onboarding.OnboardingStep
import ui.transition.e2_2
import app.billing4.s8_2

/**
 * Prompt input row with its action control, followed by the generation panel and the onboarding
 * tooltip.
 */
@Composable
fun PromptTextField(
    textFieldState: FieldState,
    promptState: e2_2,
    isRecording: Boolean,
    promptViewModel: s8_2,
    modelOnboardingState: OnboardingState?,
    isMultiline: Boolean,
    isPreview: Boolean,
    isCompact: Boolean,
    isSending: Boolean,
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    textFieldFooter: (@Composable () -> Unit)? = null,
    onSend: () -> Unit,
    onSelect: (Editable) -> Unit,
    onStop: () -> Unit,
    onFocusChange: () -> Unit,
    onCancel: (Editable) -> Unit,
    onDismiss: () -> Unit,
    onClear: () -> Unit,
    onRemove: () -> Unit,
    onSubmit: (String) -> Unit
) {

    // While isSending changes, the outgoing and incoming content are both composed, so every child
    // below must take isSending1 rather than the outer parameter.
    AnimatedContent(
        targetState = isSending,
        modifier = modifier
    ) { isSending1: Boolean ->

        // True while the content transition has not yet reached its target state
        val isActionDisabled = transition.currentState != transition.targetState

        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {

                // Input field with generate button
                StrippedTextField(
                    fieldState = textFieldState,
                    onSelect = onSelect,
                    onCancel = onCancel,
                    modifier = Modifier.weight(1f),
                    isSending = isSending1,
                    isActionDisabled = isActionDisabled,
                    footer = textFieldFooter
                )

                // A Link state replaces the generate button with an error icon, whatever the text
                // or sending status.
                when (textFieldState.state) {

                    is FieldState.Link -> ErrorIcon()

                    else -> {

                        // Generate button while sending or while there is nothing entered yet
                        if (isSending1 || (!textFieldState.hasAttachment && textFieldState.text.isEmpty())) GenerateButton(
                            generationState = promptState,
                            animatedContentScope = this@AnimatedContent,
                            isPreview = isPreview,
                            isCompact = isCompact,
                            onClick = onDismiss
                        )
                    }
                }
            }

            // A null leadingIcon draws nothing. Otherwise it takes a full line between the field
            // row and the panel.
            when (leadingIcon) {
                null -> {}
                else -> leadingIcon()
            }

            // Generation panel once there is text or an attachment
            when {

                // This condition is the exact complement of the button condition above, so outside
                // the Link state exactly one of button and panel appears. For example, sending
                // with text shows only the button, while typing one character when idle hides the
                // button and shows this panel.
                !isSending1 && (textFieldState.hasAttachment || textFieldState.text.isNotEmpty()) -> GenerationPanel(
                    fieldState = textFieldState,
                    modelRequest = modelOnboardingState,
                    promptViewModel = promptViewModel,
                    onSend = onSend,
                    onStop = onStop,
                    onDismiss = onDismiss,
                    generationState = promptState,
                    animatedContentScope = this@AnimatedContent,
                    isRecording = isRecording,
                    placeholder = placeholder,
                    label = label,
                    isExpanded = isMultiline,
                    isCompact = isCompact,
                    isPreview = isPreview,
                    isSending = isSending1,
                    trailingIcon = trailingIcon,
                    bottomBar = bottomBar,
                    onClear = onClear,
                    onRemove = onRemove,
                    onSubmit = onSubmit,
                    onFocusChange = onFocusChange,
                )
            }

            // The pair holds the current step and the same flag passed as visible. The tooltip
            // appears only on the ModelModifiers or SetFirstFrame step, and only after the
            // transition settles. A null onboarding state gives a null step and keeps the tooltip
            // hidden.
            OnboardingTooltip(
                uiState = modelOnboardingState?.currentStep to ((modelOnboardingState?.currentStep
                        == OnboardingStep.ModelModifiers
                        || modelOnboardingState?.currentStep == OnboardingStep.SetFirstFrame)
                    && !isActionDisabled),
                visible = (modelOnboardingState?.currentStep == OnboardingStep.ModelModifiers
                    || modelOnboardingState?.currentStep == OnboardingStep.SetFirstFrame)
                    && !isActionDisabled,
                tooltipState = promptViewModel
            )
        }
    }
}
