/*
 * Renders the blueprint explore tab: a category chip row above a grid of blueprint cards, a
 * loading shimmer, an error screen with retry, and a bottom sheet for one chosen blueprint.
 * BlueprintExploreTabContent collects the view model's store and picks a branch per state; Loading
 * and Content both go through DynamicContentLoadingState, which differs only in whether shimmer
 * placeholders or real cards fill the grid. User actions flow back as BlueprintExploreUiEvent
 * values through a single onEvent callback. The grid state is passed in from the caller, while the
 * category list state is remembered here, so both survive the switch between loading and content.
 */
package app.blueprint2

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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import categoryrow.CategoryRowState
import categoryrow.rememberCategoryRowState
import components.AppText
import components.BlueprintCard
import app.ui.components.ButtonSize
import components.GhostButton
import components.GradientScrim
import components.SnackbarHostEffect
import designsystem.AppBottomSheet
import designsystem.Dimens
import designsystem.LocalBottomContentPadding
import designsystem.LocalTopContentPadding
import designsystem.SectionSpacer
import modifiers.longPressable
import androidx.hilt.navigation.compose.hiltViewModel
import org.slf4j.helpers.t
import app.theme.AppTheme
import locals.WindowLocals.LocalWindowSizeClass
import windowsize.dpToPx
import locals.isCompact
import locals.isTablet

@Composable
fun BlueprintsList(
    blueprints: Set<DisplayBlueprint>,
    gridState: LazyGridState,
    onGenerateClicked: (DisplayBlueprint) -> Unit,
    onBlueprintLongClicked: (DisplayBlueprint) -> Unit,
    header: @Composable () -> Unit
) {
    // Column count follows the window width class, so a rotation or resize recomposes the grid
    // with a new count.
    val columns = LocalWindowSizeClass.current.columnCount()
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        state = gridState,
        contentPadding = PaddingValues(
            start = Dimens.screenPadding,
            top = LocalTopContentPadding.current,
            end = Dimens.screenPadding,
            bottom = LocalBottomContentPadding.current + Dimens.large
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.screenPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.screenPadding)
    ) {
        // The header takes every column of its line (maxLineSpan), so the category row sits
        // full-width above the cards whatever the column count.
        item(span = { GridItemSpan(maxLineSpan) }) {
            header()
        }
        // Cards appear in the iteration order of the set; converting to a list is needed because
        // the grid items call takes a list.
        items(blueprints.toList()) { blueprint ->
            BlueprintItem(
                blueprint = blueprint,
                onGenerateClicked = onGenerateClicked,
                onBlueprintLongClicked = onBlueprintLongClicked
            )
        }
    }
}

@Composable
fun BlueprintsGridShimmerLayout(header: @Composable () -> Unit) {
    // Uses the same column count and side padding as BlueprintsList so placeholders line up with
    // the real cards that replace them.
    val columns = LocalWindowSizeClass.current.columnCount()
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        contentPadding = PaddingValues(
            start = Dimens.screenPadding,
            top = LocalTopContentPadding.current,
            end = Dimens.screenPadding,
            bottom = LocalBottomContentPadding.current
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.screenPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.screenPadding),
        userScrollEnabled = false
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            header()
        }
        // Scrolling is disabled above, so the placeholders stay fixed while data loads.
        blueprintShimmerItems()
    }
}

@Composable
fun CategoryShimmerLayout(modifier: Modifier) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = Dimens.screenPadding, vertical = Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small)
    ) {
        categoryShimmerItems()
    }
}

@Composable
fun CategorySection(
    categoryState: BlueprintExploreUiState.Content,
    onSelect: (DisplayCategory) -> Unit,
    listState: LazyListState,
    categoryRowState: CategoryRowState,
    modifier: Modifier
) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        state = listState,
        contentPadding = PaddingValues(horizontal = Dimens.screenPadding, vertical = Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small)
    ) {
        // Selection goes to onSelect while categoryRowState is shared with the items, keeping chip
        // state across recompositions of this row.
        categoryItems(categoryState.categories, categoryRowState, onSelect)
    }
}

@Composable
fun DynamicCategorySection(
    showShimmerForCategories: Boolean,
    state: BlueprintExploreUiState.Content,
    onEvent: (BlueprintExploreUiEvent) -> Unit,
    listState: LazyListState,
    categoryRowState: CategoryRowState
) {
    // Chip placeholders show only while loading and no categories are known yet; if the loading
    // state already carries categories, the real chips are shown even during the shimmer.
    if (showShimmerForCategories && state.categories.isEmpty()) {
        CategoryShimmerLayout(modifier = Modifier)
    } else {
        CategorySection(
            categoryState = state,
            onSelect = { onEvent(BlueprintExploreUiEvent.CategorySelected(it)) },
            listState = listState,
            categoryRowState = categoryRowState,
            modifier = Modifier
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DynamicContentLoadingState(
    state: BlueprintExploreUiState.Content,
    showShimmer: Boolean,
    onEvent: (BlueprintExploreUiEvent) -> Unit,
    categoryListState: LazyListState,
    gridState: LazyGridState,
    modifier: Modifier = Modifier
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isTablet = LocalWindowSizeClass.current.isTablet()
    // rememberUpdatedState lets the resume effect, which is keyed on null and never restarts,
    // still read the latest tablet flag.
    val currentIsTablet by rememberUpdatedState(isTablet)
    // Sends ScreenResumed on each lifecycle resume; the empty pause block is required by the
    // effect API.
    LifecycleResumeEffect(null) {
        onEvent(BlueprintExploreUiEvent.ScreenResumed(currentIsTablet))
        onPauseOrDispose { }
    }
    // Runs again whenever the scrollToTop flag changes; only a true value jumps the grid to the
    // first item, and ScrolledToTop is sent after the scroll has finished.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop == true) {
            gridState.scrollToItem(0)
            onEvent(BlueprintExploreUiEvent.ScrolledToTop)
        }
    }
    val categoryRowState = rememberCategoryRowState()
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        // Both branches pass the same category header, so the chip row stays visible whether the
        // grid shows placeholders or cards.
        if (showShimmer) {
            BlueprintsGridShimmerLayout {
                DynamicCategorySection(showShimmer, state, onEvent, categoryListState, categoryRowState)
            }
        } else {
            // The tablet flag is captured with each click event so the handler can react to the
            // current layout.
            BlueprintsList(
                blueprints = state.blueprints,
                gridState = gridState,
                onGenerateClicked = { onEvent(BlueprintExploreUiEvent.BlueprintClicked(it, isTablet)) },
                onBlueprintLongClicked = { onEvent(BlueprintExploreUiEvent.BlueprintLongClicked(it)) }
            ) {
                DynamicCategorySection(showShimmer, state, onEvent, categoryListState, categoryRowState)
            }
        }
        // Fades in a scrim below the top bar once the grid is scrolled away from the top
        val scrimAlpha by animateFloatAsState(
            targetValue = if (gridState.canScrollBackward) 1.0f else 0.0f,
            label = "scrimAlpha"
        )
        // The scrim is placed below the top content padding and faded through the graphics layer,
        // so changing alpha does not change the layout.
        GradientScrim(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(top = LocalTopContentPadding.current)
                .graphicsLayer { alpha = scrimAlpha },
            heightFraction = 0.2f,
            colors = listOf(AppTheme.semanticColors.background.surface.primary, Color.Transparent)
        )
    }
    // A non-null blueprint id on the sheet state is the single signal that the sheet should be
    // open.
    val sheetBlueprintId = state.sheet?.blueprintId
    // Keyed on the id, so choosing another blueprint or clearing it drives the show or hide
    // animation.
    LaunchedEffect(sheetState, sheetBlueprintId) {
        if (sheetBlueprintId != null) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
    // The sheet is composed only while an id exists; dismissing it sends SheetDismissed instead of
    // changing local state.
    if (sheetBlueprintId != null) {
        AppBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { onEvent(BlueprintExploreUiEvent.SheetDismissed) },
            showDragHandle = false
        ) {
            BlueprintSheetContent(blueprintId = sheetBlueprintId, onEvent = onEvent)
        }
    }
}

@Composable
fun ErrorState(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    // Centers the message and retry button over the full screen, using the same background as the
    // content states.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = stringResource(R.string.blueprints_explore_error_title),
            style = AppTheme.typography.body.large.medium,
            color = AppTheme.semanticColors.text.secondary
        )
        SectionSpacer()
        // Retry only forwards RetryClicked to the caller; this composable keeps no state of its
        // own.
        GhostButton(
            size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.body.medium.medium),
            onClick = onRetry,
            content = { RetryLabel() }
        )
    }
}

@Composable
fun BlueprintExploreTabContent(
    gridState: LazyGridState,
    modifier: Modifier = Modifier,
    mainViewModel: ExploreViewModel = hiltViewModel()
) {
    t(mainViewModel)
    // The store is collected with lifecycle awareness, so collection stops while the screen is
    // stopped.
    val state by mainViewModel.store.collectAsStateWithLifecycle()
    val categoryListState = rememberLazyListState()
    // The snackbar effect is attached only in the Content state; Loading and Error never show it.
    if (state is BlueprintExploreUiState.Content) {
        SnackbarHostEffect(
            action = (state as BlueprintExploreUiState.Content).snackbarState,
            onDismiss = { mainViewModel.onEvent(BlueprintExploreUiEvent.SnackbarDismissed) }
        )
    }
    // Binding the state to a local value gives smart casts in each branch.
    when (val screenState = state) {
        is BlueprintExploreUiState.Loading -> {
            // Loading wraps a Content snapshot, so already-known categories or a pending sheet
            // still reach the shared layout while the shimmer shows.
            DynamicContentLoadingState(
                state = screenState.content,
                showShimmer = true,
                onEvent = mainViewModel::onEvent,
                categoryListState = categoryListState,
                gridState = gridState,
                modifier = modifier
            )
        }
        is BlueprintExploreUiState.Content -> {
            DynamicContentLoadingState(
                state = screenState,
                showShimmer = false,
                onEvent = mainViewModel::onEvent,
                categoryListState = categoryListState,
                gridState = gridState,
                modifier = modifier
            )
        }
        is BlueprintExploreUiState.Error -> {
            // The error branch replaces the whole tab; the grid and category states stay
            // remembered for when content returns.
            ErrorState(
                modifier = modifier,
                onRetry = { mainViewModel.onEvent(BlueprintExploreUiEvent.RetryClicked) }
            )
        }
    }
}

@Composable
fun BlueprintItem(
    blueprint: DisplayBlueprint,
    onGenerateClicked: (DisplayBlueprint) -> Unit,
    onBlueprintLongClicked: (DisplayBlueprint) -> Unit,
    modifier: Modifier = Modifier
) {
    // The card's image size is computed from the window width rather than measured from the grid
    // cell.
    val windowInfo = LocalWindowInfo.current
    val columns = LocalWindowSizeClass.current.columnCount()
    val spacingPx = dpToPx(Dimens.small)
    // The window width is shared between the columns; the height keeps a 2:3 aspect ratio
    val itemWidth = (windowInfo.containerSize.width - spacingPx).toInt() / columns
    BlueprintCard(
        name = blueprint.name,
        imageUrl = blueprint.thumbnailURL,
        showProBadge = blueprint.showUpgradePill,
        size = IntSize(itemWidth, (itemWidth / (2f / 3f)).toInt()),
        onClick = { onGenerateClicked(blueprint) },
        modifier = modifier
            .fillMaxWidth()
            .longPressable { onBlueprintLongClicked(blueprint) },
        showAnimatedBadge = blueprint.showGifBadge
    )
}

// Number of grid columns for the current window width
fun WindowSizeClass.columnCount(): Int {
    // A compact width always gives 2 columns.
    if (isCompact()) {
        return 2
    }
    // A Medium width gives 4; any other non-compact width gives 6, so a 6-column grid is the
    // fallback for wider windows.
    return if (widthSizeClass == WindowWidthSizeClass.Medium) 4 else 6
}
