/*
 * Renders the blueprint explore tab from the view model's UiState, which is a Loading, Content or
 * Error state. Loading and Content both go through DynamicContentLoadingState, with Loading
 * passing along its embedded content. That composable picks either a placeholder grid or the real
 * grid, and both use the category row as a full-width header. Every user action flows back to the
 * view model as a BlueprintExploreUiEvent through a single onEvent callback. The selected
 * blueprint in the state drives a modal details sheet. gridColumnCount is shared by the grid and
 * by the card sizing in BlueprintItem, so card pixel widths follow the same column count as the
 * layout.
 */
package app.blueprint3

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onFirstVisible
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.adaptive.dpToPx
import locals.isCompact
import locals.isTablet
import app.ui.components.BlueprintCard
import app.ui.components.ButtonStyle
import app.ui.components.LeoButton
import app.ui.components.LeoText
import app.ui.components.MessageBanner
import app.ui.components.TopToBottomScrim
import app.designsystem.state.Dimens
import app.ui.layout.LeoModalBottomSheet
import app.ui.layout.LocalBottomBarHeight
import app.ui.layout.LocalTopBarHeight
import app.designsystem.state.SpacerMedium
import app.ui.lifecycle.ObserveScreenLifecycle
import app.ui.navigation.NavigationResultEffect
import app.theme.AppTheme
import app.ui.theme.surfaceBackground
import kotlinx.coroutines.CoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel

/**
 * Explore tab: shows the blueprint grid, a loading layout or an error state depending on the UI state.
 */
@Composable
fun BlueprintExploreTabContent(
    gridState: LazyGridState,
    modifier: Modifier = Modifier,
    viewModel: ExploreViewModel = koinViewModel(),
) {
    ObserveScreenLifecycle(viewModel)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered above the state switch and passed to both the Loading and Content branches, so
    // the category row keeps its scroll position when the state flips between them.
    val lazyListState = rememberLazyListState()

    // The banner is shown only for Content, so a message held inside a Loading state's content is
    // not displayed until loading ends.
    if (uiState is UiState.Content) {
        MessageBanner(
            (uiState as UiState.Content).message,
            onDismiss = { viewModel.onEvent(BlueprintExploreUiEvent.MessageDismissed) },
        )
    }

    // For Loading the previous content is reused, so categories already loaded stay visible while
    // blueprints reload.
    when (val state = uiState) {
        is UiState.Loading -> DynamicContentLoadingState(
            content = state.content,
            isLoading = true,
            onEvent = viewModel::onEvent,
            lazyListState = lazyListState,
            gridState = gridState,
            modifier = modifier,
        )

        is UiState.Content -> DynamicContentLoadingState(
            content = state,
            isLoading = false,
            onEvent = viewModel::onEvent,
            lazyListState = lazyListState,
            gridState = gridState,
            modifier = modifier,
        )

        is UiState.Error -> ErrorState(
            modifier = modifier,
            onRetry = { viewModel.onEvent(BlueprintExploreUiEvent.RetryClicked) },
        )
    }
}

/**
 * Works out an explicit pixel size for the card from the window width and the column count, and
 * reports the item through onShown the first time it becomes visible.
 */
@Composable
fun BlueprintItem(
    item: DisplayBlueprint,
    onClick: (DisplayBlueprint) -> Unit,
    onShown: (DisplayBlueprint) -> Unit,
    modifier: Modifier = Modifier,
) {
    val windowInfo = LocalWindowInfo.current
    val columns = LocalWindowSizeClass.current.gridColumnCount()
    val spacingPx = dpToPx(Dimens.itemSpacing)
    // The width minus one item spacing is truncated to an Int and then integer-divided by the
    // column count. For example, a 1080 px container with 40 px spacing and 2 columns gives 1040 /
    // 2 = 520 px wide, and 520 / 0.6666667 gives a height of 780 px.
    val itemWidth = (windowInfo.containerSize.width - spacingPx).toInt() / columns

    BlueprintCard(
        title = item.title,
        imageUrl = item.imageUrl,
        isNew = item.isNew,
        // Portrait 2:3 card
        size = IntSize(itemWidth, (itemWidth / 0.6666667f).toInt()),
        modifier = modifier.fillMaxWidth().onFirstVisible { onShown(item) },
        onClick = { onClick(item) },
        isIncompatible = item.isIncompatible,
    )
}

/**
 * Non-scrollable grid shown while blueprints are loading, with the category header spanning the full width.
 */
@Composable
fun BlueprintsGridShimmerLayout(header: @Composable () -> Unit) {
    val columns = LocalWindowSizeClass.current.gridColumnCount()
    // Uses the same column count and paddings as BlueprintsList so the placeholder lines up with
    // the real grid. Top and bottom padding equal the bar heights so items start below the top bar
    // and end above the bottom bar.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        contentPadding = PaddingValues(
            start = Dimens.contentPadding,
            top = LocalTopBarHeight.current.height,
            end = Dimens.contentPadding,
            bottom = LocalBottomBarHeight.current.height,
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
        userScrollEnabled = false,
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) { header() }
        // Only one placeholder card follows the header.
        item { BlueprintCardShimmer() }
    }
}

/**
 * Converts the set to a list on each composition, so cards appear in the set's iteration order. No
 * item keys are given, so grid items are identified by position.
 */
@Composable
fun BlueprintsList(
    blueprints: Set<DisplayBlueprint>,
    gridState: LazyGridState,
    onItemClick: (DisplayBlueprint) -> Unit,
    onItemShown: (DisplayBlueprint) -> Unit,
    header: @Composable () -> Unit,
) {
    val columns = LocalWindowSizeClass.current.gridColumnCount()
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        state = gridState,
        contentPadding = PaddingValues(
            start = Dimens.contentPadding,
            top = LocalTopBarHeight.current.height,
            end = Dimens.contentPadding,
            bottom = LocalBottomBarHeight.current.height + Dimens.bottomSpacing,
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
    ) {
        // maxLineSpan makes the header take a whole row whatever the column count.
        item(span = { GridItemSpan(maxLineSpan) }) { header() }
        items(blueprints.toList()) { blueprint ->
            BlueprintItem(item = blueprint, onClick = onItemClick, onShown = onItemShown)
        }
    }
}

/**
 * Horizontal chip row for content.categories. The caller's coroutine scope is handed to every
 * chip, and a click is reported with the tapped category.
 */
@Composable
fun CategorySection(
    content: UiState.Content,
    onCategoryClick: (BlueprintCategory) -> Unit,
    lazyListState: LazyListState,
    coroutineScope: CoroutineScope,
    modifier: Modifier,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth().background(Color.Transparent, RectangleShape),
        state = lazyListState,
        contentPadding = PaddingValues(
            Dimens.contentPadding,
            Dimens.sectionVerticalPadding,
            Dimens.contentPadding,
            Dimens.sectionVerticalPadding,
        ),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        items(content.categories) { category ->
            CategoryChip(
                category = category,
                coroutineScope = coroutineScope,
                onClick = { onCategoryClick(category) },
            )
        }
    }
}

/**
 * Non-scrollable placeholder row shown while categories are loading.
 */
@Composable
fun CategoryShimmerLayout(modifier: Modifier) {
    // Shares the paddings and spacing of CategorySection so the placeholder chip sits where the
    // first real chip will appear.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            Dimens.contentPadding,
            Dimens.sectionVerticalPadding,
            Dimens.contentPadding,
            Dimens.sectionVerticalPadding,
        ),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        userScrollEnabled = false,
    ) {
        item { CategoryChipShimmer() }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DynamicContentLoadingState(
    content: UiState.Content,
    isLoading: Boolean,
    onEvent: (BlueprintExploreUiEvent) -> Unit,
    lazyListState: LazyListState,
    gridState: LazyGridState,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded makes the sheet go straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isTablet = LocalWindowSizeClass.current.isTablet()

    // Navigation results are forwarded together with the current tablet flag, so the view model
    // can react differently by form factor.
    NavigationResultEffect(null) { result ->
        onEvent(BlueprintExploreUiEvent.ResultReceived(result, isTablet))
    }

    // Scroll the grid back to the top when the state asks for it
    LaunchedEffect(content.scrollToTop) {
        // Compared with true, so a null flag is treated as false. After scrolling, ScrolledToTop
        // is sent so the state can clear the flag; since the effect is keyed on the flag, a later
        // true starts it again.
        if (content.scrollToTop == true) {
            gridState.scrollToItem(0)
            onEvent(BlueprintExploreUiEvent.ScrolledToTop)
        }
    }

    // One scope, remembered across recompositions, is shared by every category chip through
    // DynamicCategorySection.
    val coroutineScope = rememberCoroutineScope()
    Box(modifier = modifier.fillMaxSize().surfaceBackground(AppTheme.colors.background)) {
        // Both branches pass DynamicCategorySection as the grid header, so the category row
        // scrolls together with the grid in either case.
        if (isLoading) {
            BlueprintsGridShimmerLayout {
                DynamicCategorySection(isLoading, content, onEvent, lazyListState, coroutineScope)
            }
        } else {
            BlueprintsList(
                blueprints = content.blueprints,
                gridState = gridState,
                onItemClick = { blueprint ->
                    onEvent(BlueprintExploreUiEvent.BlueprintClicked(blueprint, isTablet))
                },
                onItemShown = { blueprint -> onEvent(BlueprintExploreUiEvent.BlueprintShown(blueprint)) },
            ) {
                DynamicCategorySection(isLoading, content, onEvent, lazyListState, coroutineScope)
            }
        }

        // Scrim under the top bar fades in once the grid has been scrolled
        val scrimAlpha by animateFloatAsState(
            targetValue = if (gridState.canScrollBackward) 1f else 0f,
            label = "scrimAlpha",
        )
        // Placed just below the top bar. Its alpha animates from 0 to 1 once the grid can scroll
        // backward, meaning the first item is no longer at the top.
        TopToBottomScrim(
            Modifier
                .align(Alignment.TopStart)
                .padding(top = LocalTopBarHeight.current.height)
                .graphicsLayer { alpha = scrimAlpha },
            0.2f,
            listOf(AppTheme.extendedColors.surface.primary.default, Color.Transparent),
        )
    }

    val selectedBlueprintId = content.selectedBlueprint?.id
    // Keyed on the selected id, so choosing another blueprint or clearing the selection re-runs
    // it: a non-null id shows the sheet and null hides it.
    LaunchedEffect(sheetState, selectedBlueprintId) {
        if (selectedBlueprintId != null) sheetState.show() else sheetState.hide()
    }
    // The sheet is composed only while a blueprint is selected, so it closes only when the state's
    // selectedBlueprint becomes null. Dismissing it just sends SheetDismissed.
    if (selectedBlueprintId != null) {
        LeoModalBottomSheet(
            Modifier,
            sheetState,
            { onEvent(BlueprintExploreUiEvent.SheetDismissed) },
            false,
        ) {
            BlueprintDetailsSheet(selectedBlueprintId, onEvent)
        }
    }
}

/**
 * Category row above the grid; a placeholder row while loading with no categories yet.
 */
@Composable
fun DynamicCategorySection(
    isLoading: Boolean,
    content: UiState.Content,
    onEvent: (BlueprintExploreUiEvent) -> Unit,
    lazyListState: LazyListState,
    coroutineScope: CoroutineScope,
) {
    // The placeholder row appears only when loading and no categories are known yet. While loading
    // with categories already present, the real chips stay clickable.
    if (isLoading && content.categories.isEmpty()) {
        CategoryShimmerLayout(Modifier)
        return
    }
    CategorySection(
        content = content,
        onCategoryClick = { category -> onEvent(BlueprintExploreUiEvent.CategoryClicked(category)) },
        lazyListState = lazyListState,
        coroutineScope = coroutineScope,
        modifier = Modifier,
    )
}

/**
 * Centres a title and a retry button over the full screen. The button only invokes onRetry, which
 * the tab maps to RetryClicked.
 */
@Composable
fun ErrorState(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    Column(
        modifier = modifier.fillMaxSize().surfaceBackground(AppTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LeoText(
            stringResource(R.string.blueprints_explore_error_title),
            AppTheme.typography.heading.medium.bold,
            AppTheme.extendedColors.text.secondary,
        )
        SpacerMedium()
        LeoButton(
            style = ButtonStyle(4, 12, null, 8, 24, 40, AppTheme.typography.heading.small.bold),
            onClick = onRetry,
        ) {
            Text(stringResource(R.string.retry))
        }
    }
}
