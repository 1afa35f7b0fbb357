/*
 * Renders the text-entry step of a blueprint flow in Compose, with a title, a text field, an
 * optional primary button and a row of recent prompts. The screen entry point gets the view model,
 * asks it to load prompt history and collects its UI state. It then hands that state to a
 * stateless content composable. State only flows down, and every user action goes back up as a
 * BlueprintStepTextUiEvent through a single onEvent callback. The view model's snackbar state is
 * shown and dismissed through handleDismiss.
 */
package app.blueprint.prompt

import ai.leonardo.blueprints.presentation.flow.step.text.BlueprintStepTextUiEvent
import ai.leonardo.leonardo.R
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.elements.PrimaryButton
import locals.WindowLocals.LocalWindowSizeClass as LocalWindowSize
import locals.isExpanded
import app.designsystem.state.Dimens
import app.designsystem.state.FieldError
import app.designsystem.theme.AppTheme
import app.designsystem.theme.colors
import app.designsystem.theme.typography
import app.flow2.TextStep
import app.ui.components.IconTextRow
import app.ui.components.OutlinedTextField
import app.ui.components.handleDismiss
import app.ui.components.styledText
import app.ui.components.textFieldColors
import app.ui3.BindLifecycle

/**
 * Fixed width of every prompt history chip, so chips in the row share one width whatever their
 * text length.
 */
val MaxContentWidth = 280.dp
/**
 * Sets the size of the chip's remove icon and is part of the chip text's end padding, so the text
 * and the icon stay in step when it changes.
 */
val ChipSpacing = 16.dp

// region Layout

@Composable
fun BlueprintStepTextScreen(
    step: TextStep,
    modifier: Modifier,
    padding: Dp = Dimens.large,
    viewModel: BlueprintStepViewModel = hiltViewModel(),
) {
    // Keyed on the view model and the step, so history loads again only when one of them changes,
    // not on every recomposition.
    LaunchedEffect(viewModel, step) { viewModel.loadPromptHistory() }
    BindLifecycle(viewModel)

    // Reading value here subscribes this composable, so each new state emitted by the view model
    // recomposes the screen.
    val uiState = viewModel.uiState.collectAsState().value

    // The content takes plain state and a callback with no view model, so it can be driven by
    // hand-built state.
    BlueprintStepTextContent(
        step = step,
        uiState = uiState,
        onEvent = viewModel::onEvent,
        modifier = modifier,
        padding = padding,
    )
}

/**
 * Lays out the step as one vertically scrolling column and turns user actions into events.
 * Orientation and window size only change padding and widths, not which elements appear.
 */
@Composable
fun BlueprintStepTextContent(
    step: TextStep,
    uiState: BlueprintStepTextUiState,
    onEvent: (BlueprintStepTextUiEvent) -> Unit,
    modifier: Modifier,
    padding: Dp,
) {
    // In landscape the column adds navigation bar padding; in portrait it adds none.
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    // On expanded windows the text field and history get a fixed 400dp width instead of filling
    // the width.
    val isWide = isExpanded(LocalWindowSize.current)

    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = padding)
                    .then(if (isPortrait) Modifier else Modifier.navigationBarsPadding()),
            verticalArrangement = Arrangement.spacedBy(Dimens.large),
        ) {
            styledText(
                text = step.label,
                style = AppTheme.typography.title.medium.emphasized,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.padding(top = Dimens.large),
            )

            StepTextField(step = step, uiState = uiState, onEvent = onEvent, isWide = isWide)

            // The button is shown only for optional steps, and only a Modifier is passed to it
            // here.
            if (!step.isRequired) {
                PrimaryButton(Modifier)
            }

            // The whole history section, header included, is left out when there are no saved
            // prompts.
            if (uiState.promptHistory.isNotEmpty()) {
                // When the window is not wide, history gets the column's own horizontal padding,
                // which the row widening in PromptHistory uses to reach past that padding.
                PromptHistory(
                    prompts = uiState.promptHistory,
                    onSelect = { prompt -> onEvent(BlueprintStepTextUiEvent.UseHistoryPrompt(step, prompt)) },
                    onRemove = {
                        v -> onEvent(BlueprintStepTextUiEvent.RemoveFromHistory(v))
                    },
                    onClearAll = { onEvent(BlueprintStepTextUiEvent.ClearHistory) },
                    padding = if (isWide) Dimens.extraSmall else padding,
                    modifier = if (isWide) Modifier.width(400.dp) else Modifier.fillMaxWidth(),
                )
            }
        }
    }

    // Sits outside the Box so the snackbar is handled on every recomposition of this content,
    // sending SnackbarDismissed once it is closed.
    handleDismiss(
        snackbarState = uiState.snackbarState,
        onDismiss = { onEvent(BlueprintStepTextUiEvent.SnackbarDismissed) },
    )
}

// endregion

// region Prompt history

@Composable
fun PromptHistory(
    prompts: List<String>,
    onSelect: (String) -> Unit,
    onRemove: (String) -> Unit,
    onClearAll: () -> Unit,
    padding: Dp,
    modifier: Modifier,
) {
    // A header row holds the section title and a Clear all action, with a horizontally scrolling
    // row of chips below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            styledText(
                text = stringResource(R.string.blueprint_text_prompt_history_recent),
                style = AppTheme.typography.body.small.emphasized,
                color = AppTheme.colors.text.secondary,
            )
            styledText(
                text = stringResource(R.string.blueprint_text_prompt_history_clear_all),
                style = AppTheme.typography.body.small.emphasized,
                color = AppTheme.colors.text.brand.solid.secondary,
                modifier = Modifier.clickable(role = Role.Button, onClick = onClearAll),
            )
        }

        // The measured width grows by twice the padding, and contentPadding inserts the same
        // padding again, so the first chip still starts inset. For example, with 16dp padding at
        // density 2 the offset is 64px, so a 300px maximum becomes 364px.
        LazyRow(
            modifier =
                Modifier.layout { measurable, constraints ->
                    // Widen the row past the parent's horizontal padding so the chips scroll edge to edge
                    val extraWidth = (padding * 2).roundToPx()
                    // offset raises both the minimum and maximum width by extraWidth, and the
                    // reported size is the child's enlarged width.
                    val placeable = measurable.measure(constraints.offset(horizontal = extraWidth))
                    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                },
            contentPadding = PaddingValues(horizontal = padding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        ) {
            // Items have no key, so they are tracked by position. Each chip's callbacks capture
            // its own prompt string, so selecting or removing sends the text, not an index.
            items(prompts) { prompt ->
                PromptHistoryChip(
                    text = prompt,
                    onClick = { onSelect(prompt) },
                    onRemove = { onRemove(prompt) },
                )
            }
        }
    }
}

/**
 * The whole chip is clickable to select the prompt. The remove icon is drawn over its top end
 * corner with a separate click handler.
 */
@Composable
fun PromptHistoryChip(text: String, onClick: () -> Unit, onRemove: () -> Unit) {
    Box(
        modifier =
            Modifier
                .width(MaxContentWidth)
                .clip(RoundedCornerShape(Dimens.medium))
                .background(AppTheme.colors.background.surface.primary)
                .clickable(onClick = onClick),
    ) {
        // The end inset is medium + 16dp + small, which is nearly the icon's footprint of medium
        // padding plus its 16dp size, so text up to 3 lines wraps before running under the icon.
        styledText(
            text = text,
            style = AppTheme.typography.body.small.regular,
            color = AppTheme.colors.text.primary,
            modifier =
                Modifier.padding(
                    start = Dimens.medium,
                    top = Dimens.medium,
                    // Leaves room for the remove icon in the top end corner
                    end = Dimens.medium + ChipSpacing + Dimens.small,
                    bottom = Dimens.medium,
                ),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
        // clickable comes before padding, so the touch area includes the medium padding around the
        // 16dp icon, not just the icon itself.
        IconTextRow(
            icon = R.drawable.ic_cancel_01,
            tint = AppTheme.colors.text.secondary,
            contentDescription =
                stringResource(
                    R.string.blueprint_text_prompt_history_remove
                ),
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .clickable(role = Role.Button, onClick = onRemove)
                    .padding(Dimens.medium)
                    .size(ChipSpacing),
        )
    }
}

// endregion

// region Text field

@Composable
fun StepTextField(
    step: TextStep,
    uiState: BlueprintStepTextUiState,
    onEvent: (BlueprintStepTextUiEvent) -> Unit,
    isWide: Boolean,
) {
    // The field is marked as an error only when the status is a FieldError instance; any other
    // status shows normally.
    val fieldState = uiState.fieldState
    val rawText = fieldState.text
    val placeholder = step.placeholder
    val isError = fieldState.status is FieldError
    val colors = textFieldColors(containerColor = AppTheme.colors.fill.input)

    // The shown text always comes from uiState, and each edit is sent as TextChanged with the
    // step. The field shows new input only after the view model publishes it. The counter shows
    // characters typed against step.maxLength, for example 37/500.
    OutlinedTextField(
        value = rawText,
        onValueChange = {
            v -> onEvent(BlueprintStepTextUiEvent.TextChanged(step, v))
        },
        modifier =
            (if (isWide) Modifier.width(400.dp) else Modifier.fillMaxWidth())
                .height(140.dp),
        placeholder = placeholder,
        supportingText = {
            styledText(text = "${uiState.fieldState.text.length}/${step.maxLength}")
        },
        isError = isError,
        minLines = 4,
        colors = colors,
    )
}

// endregion
