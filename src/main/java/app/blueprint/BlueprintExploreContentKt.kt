/*
 * Renders the blueprint explore tab. It collects UI state from a view model and shows one of three
 * things: a shimmer placeholder, a category row above a grid of blueprint cards, or an error
 * screen with a retry button. The Loading and Content states both go through
 * DynamicContentLoadingState, because Loading carries a Content snapshot; the category header can
 * therefore show real categories while the grid still shimmers. User actions go back to the view
 * model only as BlueprintExploreUiEvent values. Flags such as scrollToTop and sheet are handled
 * through effects and then acknowledged with an event. The same column count sizes the real grid,
 * the shimmer grid and each card.
 */
package app.blueprint

import ai.leonardo.leonardo.R
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.state.Dimens
import app.designsystem.InfoBottomSheet
import app.designsystem.LocalBottomContentPadding
import app.designsystem.LocalTopContentPadding
import app.designsystem.state.SpacerMedium
import app.designsystem.components.AppButton
import app.designsystem.components.AppText
import app.designsystem.components.BlueprintCard
import app.ui.components.ButtonSize
import app.designsystem.components.SnackbarStateHost
import app.designsystem.components.VerticalGradientScrim
import app.designsystem.theme.AppTheme
import app.lifecycle.ObserveViewModelLifecycle
import app.sheet.BlueprintSheetContent
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.window.dpToPx
import locals.isCompact
import locals.isExpanded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The caller owns gridState, so the grid's scroll position is under its control. categoryListState
 * is remembered above the when, so the category row keeps its scroll offset when the state
 * switches from Loading to Content, even though each state is drawn from a different branch.
 */
@Composable
fun BlueprintExploreTabContent(
    gridState: LazyGridState,
    modifier: Modifier = Modifier,
    viewModel: BlueprintExploreViewModel = hiltViewModel(),
) {
    ObserveViewModelLifecycle(viewModel)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val categoryListState = rememberLazyListState()

    // uiState is a delegated property, so Kotlin cannot smart-cast it and the explicit cast is
    // needed. The snackbar host is composed only while the state is Content.
    if (uiState is BlueprintExploreUiState.Content) {
        SnackbarStateHost(
            snackbarState = (uiState as BlueprintExploreUiState.Content).snackbarState,
            onDismiss = { viewModel.onSnackbarDismissed() },
        )
    }

    // Binding the value to state lets each branch use the smart-cast subtype.
    when (val state = uiState) {
        is BlueprintExploreUiState.Loading -> {
            // Loading wraps a Content value, so the same layout is reused with isLoading set to
            // true, and the grid shows shimmer cells.
            DynamicContentLoadingState(
                state = state.content,
                isLoading = true,
                onEvent = viewModel::onEvent,
                categoryListState = categoryListState,
                gridState = gridState,
                modifier = modifier,
            )
        }

        is BlueprintExploreUiState.Content -> {
            DynamicContentLoadingState(
                state = state,
                isLoading = false,
                onEvent = viewModel::onEvent,
                categoryListState = categoryListState,
                gridState = gridState,
                modifier = modifier,
            )
        }

        is BlueprintExploreUiState.Error -> {
            // The error screen replaces the whole tab, header included. Retry goes straight to
            // viewModel.retry() rather than through onEvent.
            ErrorState(
                modifier = modifier,
                onRetry = { viewModel.retry() },
            )
        }
    }
}

/**
 * Draws the tab body inside a Box: a grid with the category header, a top scrim layered over it,
 * and an optional bottom sheet driven by state.sheet. Two effects keep the view model informed:
 * one when the screen resumes, and one when a requested scroll to the top finishes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DynamicContentLoadingState(
    state: BlueprintExploreUiState.Content,
    isLoading: Boolean,
    onEvent: (BlueprintExploreUiEvent) -> Unit,
    categoryListState: LazyListState,
    gridState: LazyGridState,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded makes show() open the sheet straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val isExpanded = LocalWindowSizeClass.current.isExpanded()
    // The resume effect below is keyed on null and never restarts. rememberUpdatedState lets it
    // still report the window's current expanded flag after a resize, not the value from its first
    // composition.
    val currentIsExpanded by rememberUpdatedState(isExpanded)

    // ScreenResumed is sent on every lifecycle resume. LifecycleResumeEffect requires the block to
    // return onPauseOrDispose, so an empty one is given.
    LifecycleResumeEffect(key1 = null) {
        onEvent(BlueprintExploreUiEvent.ScreenResumed(isExpanded = currentIsExpanded))
        onPauseOrDispose { }
    }

    // scrollToTop is compared with == true, so both null and false do nothing. The effect restarts
    // only when the value changes. Sending ScrolledToTop after the animation lets the view model
    // reset the flag, so a later true counts as a change and can scroll again.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop == true) {
            gridState.animateScrollToItem(0)
            onEvent(BlueprintExploreUiEvent.ScrolledToTop)
        }
    }

    // This scope is shared with the category chips. Compose cancels it when this composable leaves
    // the composition.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = modifier.fillMaxSize().background(AppTheme.backgrounds.screen),
    ) {
        // While loading, the grid is a non-scrollable shimmer, but the header still goes through
        // DynamicCategorySection and can show categories that are already known.
        if (isLoading) {
            BlueprintsGridShimmerLayout(
                header = {
                    DynamicCategorySection(
                        isLoading = isLoading,
                        state = state,
                        onEvent = onEvent,
                        listState = categoryListState,
                        coroutineScope = coroutineScope,
                    )
                },
            )
        } else {
            // isExpanded is read at composition time and sent with each click, so the view model
            // sees the current window class.
            BlueprintsList(
                blueprints = state.blueprints,
                gridState = gridState,
                onBlueprintClick = {
                    onEvent(BlueprintExploreUiEvent.BlueprintClicked(blueprint = it, isExpanded = isExpanded))
                },
                onBlueprintPositioned = {
                    onEvent(BlueprintExploreUiEvent.BlueprintShown(blueprint = it))
                },
                header = {
                    DynamicCategorySection(
                        isLoading = isLoading,
                        state = state,
                        onEvent = onEvent,
                        listState = categoryListState,
                        coroutineScope = coroutineScope,
                    )
                },
            )
        }

        // The scrim fades in once the grid has been scrolled away from the top.
        val scrimAlpha by animateFloatAsState(
            targetValue = if (gridState.canScrollBackward) 1.0f else 0.0f,
            label = "scrimAlpha",
        )
        // The scrim is declared after the grid in the Box, so it is drawn on top. The top padding
        // starts it below the top content inset, and its alpha follows scrimAlpha, so it stays
        // invisible until the grid can scroll backward.
        VerticalGradientScrim(
            Modifier
                .align(Alignment.TopStart)
                .padding(top = LocalTopContentPadding.current)
                .graphicsLayer { alpha = scrimAlpha },
            0.2f,
            listOf(AppTheme.colors.surface.primary.base, Color.Transparent),
        )
    }

    // The sheet is shown whenever state.sheet has a message. Effect keyed on the message: a new or
    // changed message calls show(), and null calls hide().
    val sheetMessage = state.sheet?.message
    LaunchedEffect(sheetState, sheetMessage) {
        if (sheetMessage != null) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
    // InfoBottomSheet is composed only while a message exists. Dismissing it reports
    // SheetDismissed, and the view model answers by clearing the sheet state.
    if (sheetMessage != null) {
        InfoBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { onEvent(BlueprintExploreUiEvent.SheetDismissed) },
            showDragHandle = false,
            content = {
                BlueprintSheetContent(
                    message = sheetMessage,
                    onEvent = onEvent,
                )
            },
        )
    }
}

/**
 * Chooses the header content. The shimmer row appears only when loading and no categories are
 * known yet. Otherwise the real row is shown, including while loading with cached categories, and
 * including an empty row when loading has finished with no categories.
 */
@Composable
private fun DynamicCategorySection(
    isLoading: Boolean,
    state: BlueprintExploreUiState.Content,
    onEvent: (BlueprintExploreUiEvent) -> Unit,
    listState: LazyListState,
    coroutineScope: CoroutineScope,
) {
    if (isLoading && state.categories.isEmpty()) {
        CategoryShimmerLayout(modifier = Modifier)
    } else {
        CategorySection(
            state = state,
            onCategoryClick = { onEvent(BlueprintExploreUiEvent.CategorySelected(category = it)) },
            listState = listState,
            coroutineScope = coroutineScope,
            modifier = Modifier,
        )
    }
}

@Composable
private fun CategorySection(
    state: BlueprintExploreUiState.Content,
    onCategoryClick: (BlueprintCategoryUiModel) -> Unit,
    listState: LazyListState,
    coroutineScope: CoroutineScope,
    modifier: Modifier,
) {
    // The row uses the listState passed in from the tab root, so its scroll position is kept
    // across state changes.
    LazyRow(
        modifier = modifier.fillMaxWidth().background(Color.Transparent),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = Dimens.contentPadding,
            vertical = Dimens.verticalPadding,
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = Dimens.itemSpacing,
        ),
    ) {
        // Each chip click launches a coroutine on the shared scope and sends CategorySelected
        // inside it, so the event is not sent during the click callback itself.
        items(
            items = state.categories,
        ) { category ->
            CategoryChip(
                category = category,
                onClick = {
                    coroutineScope.launch { onCategoryClick(category) }
                },
            )
        }
    }
}

/**
 * A placeholder row with the same padding and spacing as CategorySection, so the layout does not
 * jump when real chips replace it. Scrolling is disabled.
 */
@Composable
private fun CategoryShimmerLayout(
    modifier: Modifier,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = Dimens.contentPadding,
            vertical = Dimens.verticalPadding,
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = Dimens.itemSpacing,
        ),
        userScrollEnabled = false,
    ) {
        categoryShimmerItems()
    }
}

/**
 * The header is the grid's first item. The blueprint cards follow in the order the Set iterates.
 * No item keys are given, so cells are identified by position.
 */
@Composable
private fun BlueprintsList(
    blueprints: Set<BlueprintItemUiModel>,
    gridState: LazyGridState,
    onBlueprintClick: (BlueprintItemUiModel) -> Unit,
    onBlueprintPositioned: (BlueprintItemUiModel) -> Unit,
    header: @Composable () -> Unit,
) {
    // The bottom padding adds Dimens.bottomPadding to the bottom content inset; the shimmer grid
    // leaves this extra space out.
    val count = LocalWindowSizeClass.current.calculateColumnCount()
    val space = Dimens.contentPadding

    LazyVerticalGrid(
        state = gridState,
        columns = GridCells.Fixed(
            count = count,
        ),
        contentPadding = PaddingValues(
            start = space,
            top = LocalTopContentPadding.current,
            end = space,
            bottom = LocalBottomContentPadding.current + Dimens.bottomPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = space,
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = space,
        ),
    ) {
        // maxLineSpan makes the header fill a whole row, whatever the column count.
        item(
            span = { GridItemSpan(maxLineSpan) },
        ) {
            header()
        }
        // The Set is copied into a new list on each recomposition of this content.
        items(
            items = blueprints.toList(),
        ) {
            BlueprintItem(
                blueprint = it,
                onClick = onBlueprintClick,
                onPositioned = onBlueprintPositioned,
            )
        }
    }
}

/**
 * Draws one card sized from the window width. onGloballyPositioned fires on each placement change,
 * such as while scrolling, so BlueprintShown can reach the view model many times for the same
 * blueprint.
 */
@Composable
private fun BlueprintItem(
    blueprint: BlueprintItemUiModel,
    onClick: (BlueprintItemUiModel) -> Unit,
    onPositioned: (BlueprintItemUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val windowInfo = LocalWindowInfo.current
    val placement = LocalWindowSizeClass.current.calculateColumnCount()
    val spacePx = dpToPx(Dimens.itemSpacing)
    // Only one item spacing is subtracted before dividing by the column count. For example, a 1080
    // px window with 24 px spacing and 2 columns gives (1080 − 24) / 2 = 528 px wide, and the
    // height comes out at roughly 792 px after truncation to Int.
    val width = (windowInfo.containerSize.width - spacePx).toInt() / placement

    BlueprintCard(
        blueprint.title,
        blueprint.imageUrl,
        blueprint.isNew,
        // Height follows a 2:3 width-to-height ratio.
        IntSize(width = width, height = (width / 0.6666667f).toInt()),
        onClick = { onClick(blueprint) },
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { onPositioned(blueprint) },
    )
}

/**
 * Matches BlueprintsList's column count, spacing and full-width header, so real content can
 * replace it in place. It has no grid state, scrolling is disabled, and the cells come from
 * blueprintShimmerItems.
 */
@Composable
private fun BlueprintsGridShimmerLayout(
    header: @Composable () -> Unit,
) {
    val count = LocalWindowSizeClass.current.calculateColumnCount()
    val space = Dimens.contentPadding

    LazyVerticalGrid(
        columns = GridCells.Fixed(
            count = count,
        ),
        contentPadding = PaddingValues(
            start = space,
            top = LocalTopContentPadding.current,
            end = space,
            bottom = LocalBottomContentPadding.current,
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = space,
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = space,
        ),
        userScrollEnabled = false,
    ) {
        item(
            span = { GridItemSpan(maxLineSpan) },
        ) {
            header()
        }
        blueprintShimmerItems()
    }
}

/**
 * Centers a title and a retry button on the screen background. Both strings come from resources.
 */
@Composable
private fun ErrorState(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize().background(AppTheme.backgrounds.screen),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(
            stringResource(R.string.blueprints_explore_error_title),
            AppTheme.typography.heading.medium.bold,
            AppTheme.colors.text.primary,
        )
        SpacerMedium()
        AppButton(
            size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.heading.small.bold),
            onClick = onRetry,
        ) {
            AppText(text = stringResource(R.string.blueprints_explore_error_retry))
        }
    }
}

// Compact windows get two columns, medium four, everything wider six.
fun WindowSizeClass.calculateColumnCount(): Int {
    // The result is read by BlueprintsList, BlueprintsGridShimmerLayout and BlueprintItem, so
    // changing a count here changes the grid and the card width calculation together.
    return when {
        isCompact() -> 2
        widthSizeClass == WindowWidthSizeClass.Medium -> 4
        else -> 6
    }
}
