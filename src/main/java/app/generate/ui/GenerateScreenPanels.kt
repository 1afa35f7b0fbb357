/*
 * The inputs panel, the style picker sheet and the tips dialog of the image-generation screen
 * (app.generation.GenerateScreenKt), which the tree holds under no other name; written plainly on
 * Material 3 from the screen's calls.
 */
package app.generate.ui

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.gartetix.ui.GarteTixContentUiState
import app.gartetix.ui.OnboardingAcknowledge
import app.gartetix.ui.OnPromptChanged
import app.generation.OnCommonUiEvent
import app.generation.GenerateUiEvent
import app.model3.StyleDomain
import app.onboarding.OnboardingStep
import app.onboarding2.OnboardingState
import app.onboarding2.OnboardingTooltipContent

/**
 * The inputs: [header], the onboarding's current step while [showOnboardingHint], the prompt
 * (each edit sent to [onEvent]), the [references] row, the style and preset in use while
 * [showParamSummaries], the image [dimensions], the generate button (calling [onGenerate], with
 * the token cost) and [footer].
 * [tooltip] explains why no more references may be added; [canAddReferences] says whether they may.
 * Taller than the space it is given, the panel scrolls.
 */
@Composable
fun GenerateInputsPanel(
    input: GarteTixContentUiState,
    header: @Composable () -> Unit,
    showOnboardingHint: Boolean,
    showParamSummaries: Boolean,
    references: @Composable () -> Unit,
    onEvent: (GenerateUiEvent) -> Unit,
    onGenerate: () -> Unit,
    tooltip: String?,
    dimensions: Any?,
    canAddReferences: Boolean,
    footer: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        header()
        if (showOnboardingHint) {
            // The current step as the onboarding tooltip shows it: Got it acknowledges
            // the step (the next one, if any, shows), Skip each step left.
            input.onboardingState?.let { onboarding ->
                val steps = onboarding.onboardingStep.steps
                val acknowledge = { step: OnboardingStep -> onEvent(OnCommonUiEvent(OnboardingAcknowledge(step))) }
                OnboardingTooltipContent(OnboardingState(onboarding.onboardingStep, onboarding.currentStep),
                    { steps.drop(steps.indexOf(onboarding.currentStep)).forEach(acknowledge) }, acknowledge)
            }
        }
        val prompt = input.promptFieldState
        OutlinedTextField(
            value = TextFieldValue(prompt.text, TextRange(prompt.selection.first, prompt.selection.second)),
            onValueChange = { onEvent(OnCommonUiEvent(OnPromptChanged(it.text, it.selection.start to it.selection.end, prompt.isFocused))) },
            placeholder = { Text(stringResource(R.string.generate_prompt_placeholder)) },
            modifier = Modifier.fillMaxWidth(),
        )
        references()
        if (!canAddReferences && tooltip != null) {
            Text(tooltip, style = MaterialTheme.typography.bodySmall)
        }
        if (showParamSummaries) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                input.selectedStyle?.let { AssistChip(onClick = {}, label = { Text(it.name) }) }
                input.selectedPreset?.let { AssistChip(onClick = {}, label = { Text(it.name) }) }
            }
        }
        dimensions?.let { Text(it.toString(), style = MaterialTheme.typography.labelSmall) }
        Button(onClick = onGenerate, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.generate_button))
            input.tokenCost?.let { cost ->
                Spacer(Modifier.width(8.dp))
                Icon(painterResource(R.drawable.ic_tokens), null, Modifier.size(16.dp))
                Text(cost.toString())
            }
        }
        footer()
    }
}

/**
 * While [visible], a bottom sheet listing [styles], with [selected] marked; a tap on a style
 * reports it to [onSelect], a swipe down or a tap outside calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StylePickerSheet(
    visible: Boolean,
    styles: List<StyleDomain>,
    selected: StyleDomain?,
    onDismiss: () -> Unit,
    onSelect: (StyleDomain) -> Unit,
) {
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        LazyColumn {
            items(styles) { style ->
                ListItem(
                    headlineContent = { Text(style.name) },
                    supportingContent = style.description?.let { { Text(it) } },
                    trailingContent = { RadioButton(selected = style == selected, onClick = { onSelect(style) }) },
                    modifier = Modifier.clickable { onSelect(style) },
                )
            }
        }
    }
}

/** What the tips dialog offers besides closing it. */
enum class GenerationTipsAction { LearnMore }

/**
 * The dialog with tips for writing prompts: closing it calls [onDismiss], its learn-more button
 * reports [GenerationTipsAction.LearnMore] to [onAction].
 */
@Composable
fun GenerationTipsDialog(
    onDismiss: () -> Unit,
    onAction: (GenerationTipsAction) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Icon(painterResource(R.drawable.ic_bulb), null) },
        title = { Text(stringResource(R.string.generate_tips_title)) },
        text = { Text(stringResource(R.string.generate_tips_message)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = {
            TextButton(onClick = { onAction(GenerationTipsAction.LearnMore) }) {
                Text(stringResource(R.string.generate_tips_learn_more))
            }
        },
    )
}
