/*
 * Renders a text step of a blueprint flow: a title, a bounded text field with a character counter,
 * and an optional row of recent prompts, with a snackbar beside them. BlueprintStepTextScreen
 * loads prompt history, collects the view model's state and hands it to BlueprintStepTextContent.
 * The content composables are stateless; every user action goes back through the single onEvent
 * callback as a BlueprintStepTextUiEvent. Text edits and history picks are wrapped by
 * StepTextEventMapper so the event also carries the step's maxCharacters.
 */
package blueprint.steptext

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
import androidx.compose.runtime.remember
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
import app.blueprint.ui.TextStep
import app.theme.LeonardoTheme
import app.theme.colors
import app.theme.typography
import app.ui.common.VerticalSpacer
import app.ui.components.AppSnackbar
import app.ui.components.Icon
import app.ui.components.OutlinedTextField
import app.ui.components.TextLabel
import app.ui.components.textFieldColors
import locals.WindowLocals.LocalWindowSizeClass
import locals.isTablet
import app.ui5.FieldError
import app.ui5.SpacingLarge
import app.ui5.SpacingMedium
import app.ui5.SpacingNone
import app.ui5.SpacingSmall
import androidx.hilt.navigation.compose.hiltViewModel
import org.slf4j.helpers.t

/**
 * Fixed width of each history chip, so long prompts wrap and ellipsize instead of widening the
 * chip.
 */
val chipWidth = 280.dp
/**
 * Size of the chip's remove icon, also reused in the chip text's end padding.
 */
val spacing = 16.dp

/**
 * Main step text composable with injected viewModel.
 */
@Composable
@Suppress("LongMethod")
fun BlueprintStepTextScreen(
        step: TextStep,
        modifier: Modifier,
        safeDrawingPadding: Dp = SpacingLarge,
        viewModel: BlueprintStepTextViewModel = hiltViewModel(),
) {
    // Keyed on both viewModel and step, so history is reloaded whenever either changes; on other
    // recompositions the effect does not run again.
    LaunchedEffect(viewModel, step) {
        viewModel.loadPromptHistory()
    }
    t(viewModel)
    // Reading value inside composition subscribes this screen, so each new state emission
    // recomposes the content below.
    val uiState = viewModel.uiState.collectAsState().value
    BlueprintStepTextContent(
        step,
        uiState,
        viewModel::onEvent,
        modifier,
        safeDrawingPadding
    )
}

/**
 * Main step text composable with explicit dependencies.
 */
@Composable
@Suppress("LongMethod")
fun BlueprintStepTextContent(
        step: TextStep,
        uiState: BlueprintStepTextUiState,
        onEvent: (BlueprintStepTextUiEvent) -> Unit,
        modifier: Modifier,
        safeDrawingPadding: Dp,
) {
    // Only portrait counts as portrait here; landscape and undefined orientations both get
    // navigation bar padding below.
    val configuration = LocalConfiguration.current
    val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    val isLargeScreen = LocalWindowSizeClass.current.isTablet()

    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        // The whole step scrolls vertically so the fixed 140dp field and the history row stay
        // reachable on short or landscape screens.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = safeDrawingPadding)
                .then(if (isPortrait) Modifier else Modifier.navigationBarsPadding()),
            verticalArrangement = Arrangement.spacedBy(SpacingLarge),
        ) {
            TextLabel(
                text = step.title,
                style = LeonardoTheme.typography.heading.medium.bold,
                color = LeonardoTheme.colors.text.primary,
                modifier = Modifier.padding(top = SpacingLarge),
            )

            StepTextField(
                step = step,
                uiState = uiState,
                onEvent = onEvent,
                isLargeScreen = isLargeScreen,
            )

            // Optional steps get an extra spacer, which also picks up the column's SpacingLarge
            // gap on each side.
            if (!step.isRequired) {
                VerticalSpacer(modifier = Modifier)
            }

            // The history block, including its header, is omitted entirely when there are no
            // prompts.
            if (uiState.promptHistory.isNotEmpty()) {
                // On large screens the padding passed down is SpacingNone, so the row is not
                // widened and keeps the same 400dp width as the field.
                PromptHistory(
                    prompts = uiState.promptHistory,
                    onPromptClicked = remember(onEvent, step) { StepTextEventMapper(onEvent, step, 0) },
                    onPromptRemoved = { prompt -> onEvent(OnPromptHistoryRemoved(prompt)) },
                    onClearAll = { onEvent(OnPromptHistoryCleared) },
                    safeDrawingPadding = if (isLargeScreen) SpacingNone else safeDrawingPadding,
                    modifier = if (isLargeScreen) Modifier.width(400.dp) else Modifier.fillMaxWidth(),
                )
            }
        }
    }

    // Placed after the Box, so the snackbar sits outside the scrolling column in the caller's
    // layout; dismissing it reports OnSnackbarDismissed.
    AppSnackbar(
        state = uiState.snackbarState,
        onDismiss = { onEvent(OnSnackbarDismissed) },
    )
}

/**
 * Header with "recent" and "clear all" labels above a horizontally scrolling row of prompt chips.
 */
@Composable
fun PromptHistory(
    prompts: List<String>,
    onPromptClicked: (String) -> Unit,
    onPromptRemoved: (String) -> Unit,
    onClearAll: () -> Unit,
    safeDrawingPadding: Dp,
    modifier: Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(SpacingMedium),
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextLabel(
            text = stringResource(R.string.blueprint_text_prompt_history_recent),
            style = LeonardoTheme.typography.body.small.bold,
            color = LeonardoTheme.colors.text.secondary,
        )
        // The whole label is the click target for clearing history; nothing here asks for
        // confirmation.
        TextLabel(
            text = stringResource(R.string.blueprint_text_prompt_history_clear_all),
            style = LeonardoTheme.typography.body.small.bold,
            color = LeonardoTheme.colors.text.accent.default.secondary,
            modifier = Modifier.clickable(role = Role.Button, onClick = onClearAll),
        )
    }
    LazyRow(
        // Widens the row by the horizontal padding on both sides so chips can scroll edge to edge
        modifier = Modifier.layout { measurable, constraints ->
            val extraWidth = (safeDrawingPadding * 2).roundToPx()
            // With a bounded width the row may measure wider than allowed: for 16dp padding at
            // density 2, extraWidth is 64px, so a 600px max becomes 664px.
            val childConstraints = if (constraints.hasBoundedWidth) {
                constraints.copy(maxWidth = constraints.maxWidth + extraWidth)
            } else {
                // With unbounded width there is nothing to extend, so constraints pass through
                // unchanged.
                constraints
            }
            val placeable = measurable.measure(childConstraints)
            // Reporting a width above the incoming maximum makes Compose center the oversized
            // result, so it spills safeDrawingPadding past each side while contentPadding keeps
            // the first and last chips aligned with the column's content.
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        },
        contentPadding = PaddingValues(horizontal = safeDrawingPadding),
        horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
    ) {
        // Items are keyed by position only, so duplicate prompt strings each get their own chip.
        items(prompts) { prompt ->
            PromptHistoryChip(
                prompt = prompt,
                onClick = { onPromptClicked(prompt) },
                onRemove = { onPromptRemoved(prompt) },
            )
        }
    }
}

/**
 * One history entry: tapping the body picks the prompt, tapping the top-end icon removes it.
 */
@Composable
fun PromptHistoryChip(prompt: String, onClick: () -> Unit, onRemove: () -> Unit) =
    Box(
        modifier = Modifier
            .width(chipWidth)
            .clip(RoundedCornerShape(SpacingMedium))
            .background(LeonardoTheme.colors.surface.raised.primary)
            .clickable(onClick = onClick),
    ) {
        // End padding leaves the 16dp icon plus SpacingMedium and SpacingSmall, so the text always
        // ends SpacingSmall before the icon glyph.
        TextLabel(
            text = prompt,
            style = LeonardoTheme.typography.body.small.regular,
            color = LeonardoTheme.colors.text.primary,
            // Extra end padding keeps the text clear of the remove icon
            modifier = Modifier.padding(
                start = SpacingMedium,
                top = SpacingMedium,
                end = SpacingMedium + spacing + SpacingSmall,
                bottom = SpacingMedium,
            ),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
        // Padding is applied after clickable, so the touch target is the 16dp glyph plus
        // SpacingMedium on every side.
        Icon(
            R.drawable.ic_cancel_01,
            LeonardoTheme.colors.text.secondary,
            stringResource(R.string.blueprint_text_prompt_history_remove),
            Modifier
                .align(Alignment.TopEnd)
                .clickable(role = Role.Button, onClick = onRemove)
                .padding(SpacingMedium)
                .size(spacing),
        )
    }

/**
 * Shows the step's text with a counter; it does not trim or validate, leaving that to whoever
 * handles OnTextChanged.
 */
@Composable
fun StepTextField(
    step: TextStep,
    uiState: BlueprintStepTextUiState,
    onEvent: (BlueprintStepTextUiEvent) -> Unit,
    isLargeScreen: Boolean,
) {
    // The counter below reads the same text, e.g. 37 characters with maxCharacters 500 shows
    // "37/500".
    val fieldState = uiState.fieldState
    val colors = textFieldColors(containerColor = LeonardoTheme.colors.background.input)
    // The remembered mapper is reused across recompositions and rebuilt only when onEvent or step
    // changes; mode 1 makes every edit an OnTextChanged event.
    OutlinedTextField(
        value = fieldState.text,
        onValueChange = remember(onEvent, step) { StepTextEventMapper(onEvent, step, 1) },
        modifier = (if (isLargeScreen) Modifier.width(400.dp) else Modifier.fillMaxWidth()).height(140.dp),
        placeholder = step.placeholder,
        supportingText = {
            TextLabel(
                text = "${uiState.fieldState.text.length}/${step.maxCharacters}",
                style = LeonardoTheme.typography.body.small.regular,
                color = LeonardoTheme.colors.text.secondary,
            )
        },
        isError = fieldState.error is FieldError,
        maxLines = 4,
        colors = colors,
    )
}
