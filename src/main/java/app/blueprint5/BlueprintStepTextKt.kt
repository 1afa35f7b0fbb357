/*
 * Renders the free-text step of a blueprint flow. BlueprintStepTextScreen gets a view model, loads
 * prompt history, collects UI state and passes that state with viewModel::onEvent to the stateless
 * BlueprintStepTextContent. The content shows the step label, a text field with a counter, an
 * optional marker and a sideways-scrolling row of earlier prompts. Every user action goes back as
 * a BlueprintStepTextUiEvent, including snackbar dismissal, so the view model owns all state. In
 * compact layouts the field and history are a fixed 400 dp wide; otherwise they fill the width.
 */
package app.blueprint5

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import app.blueprint.flow.HandleStepEffects
import app.blueprint.steps.TextStep
import app.theme.AppTheme
import app.ui.components.AppComponents
import app.ui.components.OptionalLabel
import app.api.SnackbarState
import app.ui.components.Spacing
import app.ui.components.AppText as Text
import app.ui.components.basicOutlinedTextField
import app.ui.components.icon
import app.ui.components.snackbarAutoDismiss
import app.ui.layout.landscapeContentPadding
import locals.WindowLocals.LocalWindowSizeClass
import locals.isTablet
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Every history chip has this fixed width, so long prompts wrap and are cut off instead of
 * widening the chip.
 */
val chipWidth: Dp = 280.dp

/**
 * This is the size of a chip's remove icon, and it is also added to the text's end padding so the
 * text leaves room for that icon.
 */
val chipSpacing: Dp = 16.dp

@Composable
internal fun BlueprintStepTextContent(
    step: TextStep,
    state: BlueprintStepTextUiState,
    onEvent: (BlueprintStepTextUiEvent) -> Unit,
    modifier: Modifier,
    horizontalPadding: Dp,
) {
    val configuration = LocalConfiguration.current
    // Any orientation other than the tested value adds landscapeContentPadding on top of the
    // horizontal padding.
    val isPortrait = configuration.orientation == 1
    // isCompact sets both the width of the field and history and how far the history row bleeds
    // sideways.
    val isCompact = isTablet(LocalWindowSizeClass.current)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        // The column scrolls vertically, so a tall field plus history still fits on short or
        // landscape screens.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = horizontalPadding)
                .then(if (isPortrait) Modifier else Modifier.padding(landscapeContentPadding)),
            verticalArrangement = Arrangement.spacedBy(Spacing.large),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = step.label,
                style = AppTheme.typography.title.medium.semiBold,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.padding(top = Spacing.large),
            )
            StepTextField(
                step = step,
                state = state,
                onEvent = onEvent,
                isCompact = isCompact,
            )
            // Only optional steps get the marker. Required steps show nothing here.
            if (!step.isRequired) {
                OptionalLabel(modifier = Modifier)
            }
            // With an empty history the whole section is skipped, including its header and the
            // Clear all action.
            if (state.promptHistory.isNotEmpty()) {
                PromptHistory(
                    prompts = state.promptHistory,
                    onClick = { prompt -> onEvent(OnPromptHistoryClicked(prompt, step.maxCharacters)) },
                    onRemove = { prompt -> onEvent(OnPromptHistoryRemoved(prompt)) },
                    onClearAll = { onEvent(ClearAll) },
                    spacing = if (isCompact) Spacing.extraSmall else horizontalPadding,
                    modifier = if (isCompact) Modifier.width(400.dp) else Modifier.fillMaxWidth(),
                )
            }
        }
    }
    // This runs on every recomposition with the current snackbar state. Dismissal is reported only
    // as a SnackbarDismissed event, so the view model clears the state.
    snackbarAutoDismiss(
        snackbarState = state.snackbarState,
        onDismiss = { onEvent(SnackbarDismissed) },
    )
}

@Composable
internal fun BlueprintStepTextScreen(
    step: TextStep,
    modifier: Modifier,
    horizontalPadding: Dp = Spacing.large,
    viewModel: BlueprintStepViewModel = hiltViewModel(),
) {
    // Keyed on the view model and the step, so history reloads only when either changes, not on
    // every recomposition.
    LaunchedEffect(viewModel, step) {
        viewModel.loadPromptHistory()
    }
    HandleStepEffects(viewModel = viewModel)
    // Each emission of uiState recomposes this screen. Passing .value hands a plain snapshot to
    // the content.
    val uiState = viewModel.uiState.collectAsState()
    BlueprintStepTextContent(
        step = step,
        state = uiState.value,
        onEvent = viewModel::onEvent,
        modifier = modifier,
        horizontalPadding = horizontalPadding,
    )
}

@Composable
fun PromptHistory(
    prompts: List<String>,
    onClick: (String) -> Unit,
    onRemove: (String) -> Unit,
    onClearAll: () -> Unit,
    spacing: Dp,
    modifier: Modifier,
) {
    // A header row with a title and a Clear all action sits above the chip row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.blueprint_text_prompt_history_recent),
                style = AppTheme.typography.body.small.semiBold,
                color = AppTheme.colors.text.secondary,
            )
            Text(
                text = stringResource(id = R.string.blueprint_text_prompt_history_clear_all),
                style = AppTheme.typography.body.small.semiBold,
                color = AppTheme.colors.text.accent.primary.normal,
                modifier = Modifier.clickable(role = Role.Button, onClick = onClearAll),
            )
        }
        LazyRow(
            // Widens the row by the side spacing so the chips can scroll up to the edges.
            modifier = Modifier.layout { measurable, constraints ->
                val extraWidth = (spacing * 2).roundToPx()
                val placeable = measurable.measure(
                    constraints.copy(maxWidth = constraints.maxWidth + extraWidth),
                )
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            },
            contentPadding = PaddingValues(horizontal = spacing),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            // Items have no key, so duplicate prompt strings are allowed and are tracked by
            // position.
            items(prompts) { prompt ->
                PromptHistoryChip(
                    prompt = prompt,
                    onClick = { onClick(prompt) },
                    onRemove = { onRemove(prompt) },
                )
            }
        }
    }
}

@Composable
fun PromptHistoryChip(
    prompt: String,
    onClick: () -> Unit,
    onRemove: () -> Unit,
) {
    // Tapping anywhere on the chip except the icon selects the prompt.
    Box(
        modifier = Modifier
            .width(chipWidth)
            .clip(RoundedCornerShape(Spacing.medium))
            .background(AppTheme.colors.surface.secondary)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = prompt,
            style = AppTheme.typography.body.small.regular,
            color = AppTheme.colors.text.primary,
            modifier = Modifier.padding(
                start = Spacing.medium,
                top = Spacing.medium,
                end = Spacing.medium + chipSpacing + Spacing.small,
                bottom = Spacing.medium,
            ),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
        icon(
            iconRes = R.drawable.ic_cancel_01,
            tint = AppTheme.colors.text.secondary,
            contentDescription = stringResource(id = R.string.blueprint_text_prompt_history_remove),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable(role = Role.Button, onClick = onRemove)
                .padding(Spacing.medium)
                .size(chipSpacing),
        )
    }
}

@Composable
internal fun StepTextField(
    step: TextStep,
    state: BlueprintStepTextUiState,
    onEvent: (BlueprintStepTextUiEvent) -> Unit,
    isCompact: Boolean,
) {
    val fieldState = state.fieldState
    val value = fieldState.text
    val label = step.placeholder
    // Error styling is shown while the field holds a result: the validation collector sets one when
    // the text is rejected, and editing clears it.
    val isError = fieldState.fieldStateResult != null
    val colors = AppComponents.buildTypographyStyle(
        textColor = AppTheme.colors.border.focused,
    )
    basicOutlinedTextField(
        value = value,
        onValueChange = { text -> onEvent(OnTextChanged(text, step.maxCharacters)) },
        modifier = (if (isCompact) Modifier.width(400.dp) else Modifier.fillMaxWidth()).height(140.dp),
        label = label,
        supportingText = { StepTextCounter(step = step, state = state) },
        isError = isError,
        maxLines = 4,
        colors = colors,
    )
}

/** The character count under the text field, such as "12/100", when the step limits the text's length. */
@Composable
internal fun StepTextCounter(step: TextStep, state: BlueprintStepTextUiState) {
    val maxCharacters = step.maxCharacters ?: return
    Text(
        text = "${state.fieldState.text.length}/$maxCharacters",
        style = AppTheme.typography.body.small.regular,
        color = AppTheme.colors.text.secondary,
        modifier = Modifier.fillMaxWidth(),
    )
}
