/*
 * Compose screens for a media picker that lets the user choose items from an uploads tab and a
 * generations tab. FenveLiaView stacks an optional header, a segmented control for the two tabs
 * and a grid area. ContentState flows down into every composable, and user actions flow back up as
 * ContentAction values through onEvent. The grid area floats an "Add Selected" button over the
 * grid, measures that button's height into a shared int state, and feeds it back into the grid's
 * bottom padding. The empty, error and loading placeholders share EmptyStateHeight so they fill
 * the same fixed slot.
 */
package app.fenvelia

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.glassBorder
import app.ui.components.AppButton
import app.ui.components.AppLoadingIndicator
import app.ui.components.AppSecondaryButton
import app.ui.components.AppText
import app.ui.components.ButtonSize
import app.ui.components.CloseButton
import app.ui.components.SegmentedControl
import app.ui.components.ToggleChip
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.compose.glassEffect
import app.ui.compose.glassSource
import locals.isCompact
import app.ui.compose.withGlassSource
import app.ui.glass.GlassState
import app.ui.glass.rememberGlassState
import app.ui.grid.MediaGrid
import app.ui.tokens.Spacing

/**
 * SmallSpacing sets the gap between grid cells and is the first argument of the grid padding, and
 * LargeSpacing sets the size of the loading indicator.
 */
val SmallSpacing = 2.dp
val MediumSpacing = 8.dp
val LargeSpacing = 22.dp
val EmptyStateHeight = 120.dp

/**
 * Full-width "Add Selected" button displayed at the bottom of the grid.
 */
@Composable
fun AddSelectedButton(
    selectedCount: Int,
    glassState: GlassState,
    onAddSelected: () -> Unit,
    modifier: Modifier,
) {
    // The shadow is applied before the clip so it is drawn outside the clipped circle. The glass
    // effect reads the backdrop that the grid registers into the same glassState.
    Box(
        modifier = modifier
            .shadow(MediumSpacing, CircleShape)
            .clip(CircleShape)
            .glassEffect(glassState)
            .glassBorder(CircleShape)
            .padding(Spacing.small),
    ) {
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.medium.emphasized),
            shape = CircleShape,
            onClick = onAddSelected,
        ) {
            // The selected count picks the plural form and is also the format argument, so 1 and 3
            // resolve to different forms that each show their own number.
            AppText(
                text = pluralStringResource(
                    R.plurals.reference_picker_add_selected_button,
                    selectedCount,
                    selectedCount,
                ),
            )
        }
    }
}

/**
 * Fixed-height placeholder text for when the active tab has nothing to show.
 */
@Composable
fun EmptyState() {
    Box(
        modifier = Modifier.fillMaxWidth().height(EmptyStateHeight),
        contentAlignment = Alignment.Center,
    ) {
        AppText(
            text = stringResource(R.string.reference_picker_empty),
            style = AppTheme.typography.body.medium.emphasized,
            color = AppTheme.colors.text.tertiary,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Error state displays a centered error message with a retry button.
 */
@Composable
fun ErrorState(
    screenType: MediaEvent,
    onRetry: () -> Unit,
) {
    // As an expression, this when must cover every MediaEvent case, so adding a tab type requires
    // choosing its error message here.
    val errorMessage = when (screenType) {
        MediaEvent.Uploads -> R.string.image_picker_uploads_error
        MediaEvent.Generations -> R.string.generation_picker_error_generations
    }
    // spacedBy with CenterVertically centres the message and the retry button as one group inside
    // the fixed height.
    Column(
        modifier = Modifier.fillMaxWidth().height(EmptyStateHeight),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium, Alignment.CenterVertically),
    ) {
        AppText(
            text = stringResource(errorMessage),
            style = AppTheme.typography.body.medium.emphasized,
            color = AppTheme.colors.text.tertiary,
            textAlign = TextAlign.Center,
        )
        AppSecondaryButton(
            size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.medium.emphasized),
            onClick = onRetry,
        ) {
            AppText(text = stringResource(R.string.common_retry))
        }
    }
}

/**
 * Loading state shows a centered progress indicator.
 */
@Composable
fun LoadingState() {
    Box(
        modifier = Modifier.fillMaxWidth().height(EmptyStateHeight),
        contentAlignment = Alignment.Center,
    ) {
        AppLoadingIndicator(
            modifier = Modifier.size(LargeSpacing),
        )
    }
}

/**
 * Renders the active tab's content in a fixed-column grid and leaves building the items to
 * fenveLiaItems.
 */
@Composable
fun FenveLiaGrid(
    state: ContentState,
    onEvent: (ContentAction) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier,
) {
    val screenType = state.screen
    val tabContent = state.contentFor(screenType)
    // Compact windows show three columns, larger ones five
    val columnCount = if (isCompact(LocalWindowSizeClass.current)) 3 else 5
    // Gives item lambdas created in an earlier composition the latest onEvent without restarting
    // them. Both the raw and the updated callback are passed on.
    val currentOnEvent by rememberUpdatedState(onEvent)

    MediaGrid(
        columns = GridCells.Fixed(columnCount),
        modifier = modifier.fillMaxSize(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(SmallSpacing),
        horizontalArrangement = Arrangement.spacedBy(SmallSpacing),
    ) {
        fenveLiaItems(screenType, state, onEvent, tabContent, currentOnEvent)
    }
}

/**
 * Content area with grid and optional "Add Selected" button at the bottom.
 */
@Composable
fun FenveLiaGridArea(
    state: ContentState,
    onEvent: (ContentAction) -> Unit,
    bottomPadding: () -> Dp,
    modifier: Modifier,
) {
    // The same glass state is registered as the grid's source and used by the button's effect, so
    // the button blurs the grid content behind it.
    val glassState = rememberGlassState()
    val density = LocalDensity.current
    // The floating button appears only in selected-preview mode and only while something is
    // selected.
    val showAddButton = state.isSelectedPreview && state.selectedItems.isNotEmpty()
    // Holds the button's measured height in pixels. onSizeChanged writes it, and the padding block
    // reads it when the block runs rather than at remember time.
    val addButtonHeight = remember { mutableIntStateOf(0) }

    // Keep the last grid rows visible above the floating button
    val gridPadding = remember(bottomPadding, showAddButton, density) {
        DynamicPaddingValues(SmallSpacing) {
            val buttonHeight = if (showAddButton) {
                with(density) { addButtonHeight.intValue.toDp() }
            } else {
                0.dp
            }
            bottomPadding() + buttonHeight
        }
    }
    // Lifts the button by the caller's bottom padding so it clears whatever sits below the picker.
    val buttonPadding = remember(bottomPadding) {
        DynamicPaddingValues(Spacing.extraSmall, bottomPadding)
    }
    Box(
        modifier = modifier,
    ) {
        FenveLiaGrid(
            state = state,
            onEvent = onEvent,
            contentPadding = gridPadding,
            modifier = Modifier.withGlassSource(Modifier.glassSource(glassState)),
        )
        // The button is declared after the grid in the Box, so it draws on top of the grid.
        if (showAddButton) {
            AddSelectedButton(
                selectedCount = state.selectedItems.size,
                glassState = glassState,
                onAddSelected = { onEvent(FenveLiaInteraction.SwitchToSelected) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { addButtonHeight.intValue = it.height }
                    .fillMaxWidth()
                    .padding(Spacing.extraLarge)
                    .padding(buttonPadding),
            )
        }
    }
}

/**
 * Header row displaying a title from [ContentState.header], the added count,
 * an optional preview toggle and an optional close button when [onDismiss] is provided.
 */
@Composable
fun FenveLiaHeader(
    state: ContentState,
    onEvent: (ContentAction) -> Unit,
    onDismiss: (() -> Unit)?,
    modifier: Modifier,
) {
    // Without header metadata, the header composes nothing at all.
    val meta = state.header ?: return
    val subtitle = meta.subtitle
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.large),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            AppText(
                text = meta.title.asString(),
                style = AppTheme.typography.title.small.emphasized,
                color = AppTheme.colors.text.primary,
            )
            // An explicit subtitle wins, then the limit-reached message, then the "added" plural.
            // For example, addedCount 2 and limit 5 pick the plural form for 2 and format it with
            // 2 and 5.
            val selectedCountText = when {
                subtitle != null -> {
                    subtitle.asString()
                }
                state.isLimitReached() -> {
                    stringResource(R.string.reference_picker_limit_reached)
                }
                else -> {
                    pluralStringResource(
                        R.plurals.reference_picker_added_count,
                        meta.addedCount,
                        meta.addedCount,
                        meta.limit,
                    )
                }
            }
            AppText(
                text = selectedCountText,
                style = AppTheme.typography.body.small.regular,
                color = AppTheme.colors.text.secondary,
            )
        }
        // The chip also stays visible in preview mode with an empty selection, which keeps a way
        // to leave preview after deselecting everything.
        if (state.hasSelection() || state.isSelectedPreview) {
            ToggleChip(
                selected = state.isSelectedPreview,
                onClick = { onEvent(FenveLiaInteraction.ToggleSelectedPreview) },
            ) {
                AppText(text = state.selectedItems.size.toString())
            }
        }
        // The close button is shown only when the caller supplies a dismiss action.
        if (onDismiss != null) {
            CloseButton(
                onClick = onDismiss,
            )
        }
    }
}

/**
 * Root picker layout; showHeader and onDismiss decide which header parts appear, and bottomPadding
 * is passed through to the grid area.
 */
@Composable
fun FenveLiaView(
    state: ContentState,
    showHeader: Boolean,
    onEvent: (ContentAction) -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)?,
    horizontalPadding: Dp,
    bottomPadding: () -> Dp,
) {
    Column(
        modifier = modifier,
    ) {
        if (showHeader) {
            FenveLiaHeader(
                state = state,
                onEvent = onEvent,
                onDismiss = onDismiss,
                modifier = Modifier.padding(horizontal = horizontalPadding),
            )
        }
        // The highlighted tab always comes from state.screen, so a tap only takes visible effect
        // once the handler of SetPickerScreen updates the state.
        SegmentedControl(
            firstOption = MediaEvent.Uploads,
            secondOption = MediaEvent.Generations,
            selectedOption = state.screen,
            onOptionSelected = { option -> onEvent(FenveLiaInteraction.SetPickerScreen(option)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .padding(bottom = Spacing.medium),
        )
        // Grid area fills remaining space
        FenveLiaGridArea(
            state = state,
            onEvent = onEvent,
            bottomPadding = bottomPadding,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Adds an item that spans the full width of the grid.
 */
fun LazyGridScope.fullWidthItem(content: @Composable () -> Unit) {
    // maxLineSpan equals the current column count, 3 or 5, so the item takes a whole row.
    item(span = { GridItemSpan(maxLineSpan) }) {
        content()
    }
}
