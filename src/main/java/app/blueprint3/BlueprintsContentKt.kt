/*
 * Renders the blueprint explore tab from the view model's UiState, which is a Loading, Content or
 * Error state. Loading and Content both go through DynamicContentLoadingState, with Loading
 * passing along its embedded content. That composable picks either a placeholder grid or the real
 * grid, and both use the category row as a full-width header. Every user action flows back to the
 * view model as a BlueprintEvent through a single onEvent callback. gridColumnCount sets the
 * grid's columns. The Blueprints screen draws it as its Explore tab.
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
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.material3.SuggestionChip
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
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import locals.WindowLocals.LocalWindowSizeClass
import locals.isTablet
import app.blueprint4.BlueprintCategory
import app.ui.components.AppButton
import app.ui.components.AppText
import app.ui.components.SeasonalBlueprintCard
import app.ui.components.Snackbar as MessageBanner
import app.ui.components.TopToBottomScrim
import app.designsystem.state.Dimens
import app.designsystem.state.SpacerMedium
import app.theme.AppTheme
import effects.ViewModelEffects
import kotlinx.coroutines.CoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Explore tab: shows the blueprint grid, a loading layout or an error state depending on the UI state.
 */
@Composable
fun BlueprintExploreTabContent(
    gridState: LazyGridState,
    modifier: Modifier = Modifier,
    viewModel: ExploreViewModel = hiltViewModel(),
) {
    // Carries out the view model's navigation: a tapped blueprint opens its overview.
    ViewModelEffects(viewModel)
    val uiState by viewModel.startDestination.stateFlow.collectAsStateWithLifecycle()
    // Remembered above the state switch and passed to both the Loading and Content branches, so
    // the category row keeps its scroll position when the state flips between them.
    val lazyListState = rememberLazyListState()

    // The banner is shown only for Content, so a message held inside a Loading state's content is
    // not displayed until loading ends.
    if (uiState is Content) {
        MessageBanner(
            (uiState as Content).snackbarState,
            { viewModel.onEvent(OnDismissSnackbar) },
        )
    }

    // For Loading the previous content is reused, so categories already loaded stay visible while
    // blueprints reload.
    when (val state = uiState) {
        is LoadingState -> DynamicContentLoadingState(
            content = state.content,
            isLoading = true,
            onEvent = viewModel::onEvent,
            lazyListState = lazyListState,
            gridState = gridState,
            modifier = modifier,
        )

        is Content -> DynamicContentLoadingState(
            content = state,
            isLoading = false,
            onEvent = viewModel::onEvent,
            lazyListState = lazyListState,
            gridState = gridState,
            modifier = modifier,
        )

        is Error -> ErrorState(
            modifier = modifier,
            onRetry = { viewModel.onEvent(OnRetry) },
        )

        else -> Unit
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
    // The built card takes no size: the column width and a portrait 2:3 ratio size it. Its pill
    // marks a premium blueprint (the view model keeps that flag in beta).
    SeasonalBlueprintCard(
        label = item.name.orEmpty(),
        thumbnailUrl = item.thumbnailURL.orEmpty(),
        showUpgradePill = item.beta,
        color = AppTheme.colors.background.primary,
        modifier = modifier.fillMaxWidth().onFirstVisible { onShown(item) },
        onClick = { onClick(item) },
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
            top = Dimens.contentPadding,
            end = Dimens.contentPadding,
            bottom = Dimens.contentPadding,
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
            top = Dimens.contentPadding,
            end = Dimens.contentPadding,
            bottom = Dimens.contentPadding + Dimens.large,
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
    content: Content,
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
            Dimens.small,
            Dimens.contentPadding,
            Dimens.small,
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
            Dimens.small,
            Dimens.contentPadding,
            Dimens.small,
        ),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        userScrollEnabled = false,
    ) {
        item { CategoryChipShimmer() }
    }
}

@Composable
fun DynamicContentLoadingState(
    content: Content,
    isLoading: Boolean,
    onEvent: (BlueprintEvent) -> Unit,
    lazyListState: LazyListState,
    gridState: LazyGridState,
    modifier: Modifier = Modifier,
) {
    val isTablet = LocalWindowSizeClass.current.isTablet()

    // Scroll the grid back to the top when the state asks for it
    LaunchedEffect(content.scrollToTop) {
        // After scrolling, OnSnackbarDismissed is sent so the state clears the flag; since the
        // effect is keyed on the flag, a later true starts it again.
        if (content.scrollToTop) {
            gridState.scrollToItem(0)
            onEvent(OnSnackbarDismissed)
        }
    }

    // One scope, remembered across recompositions, is shared by every category chip through
    // DynamicCategorySection.
    val coroutineScope = rememberCoroutineScope()
    Box(modifier = modifier.fillMaxSize().background(AppTheme.colors.background.primary)) {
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
                    val id = blueprint.id.orEmpty()
                    onEvent(if (isTablet) OnBlueprintClickedForMediumPlus(id) else OnBlueprintClickedForCompact(id))
                },
                onItemShown = { blueprint -> blueprint.cursor?.let { onEvent(OnBlueprintShown(it)) } },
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
                .graphicsLayer { alpha = scrimAlpha },
            0.2f,
        )
    }
}

/**
 * Category row above the grid; a placeholder row while loading with no categories yet.
 */
@Composable
fun DynamicCategorySection(
    isLoading: Boolean,
    content: Content,
    onEvent: (BlueprintEvent) -> Unit,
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
        onCategoryClick = { category -> onEvent(CategorySelected(category.handle)) },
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
        modifier = modifier.fillMaxSize().background(AppTheme.colors.background.primary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(stringResource(R.string.blueprints_explore_error_title), color = AppTheme.colors.foreground.secondary)
        SpacerMedium()
        AppButton(onClick = onRetry) {
            AppText(stringResource(R.string.retry))
        }
    }
}

/** A grey 2:3 placeholder where a blueprint card will appear. */
@Composable
fun BlueprintCardShimmer() {
    Box(Modifier.fillMaxWidth().aspectRatio(0.6666667f).background(AppTheme.colors.background.secondary))
}

/** A category's chip: its name; tapping it calls [onClick]. */
@Composable
fun CategoryChip(category: BlueprintCategory, coroutineScope: CoroutineScope, onClick: () -> Unit) {
    SuggestionChip(onClick = onClick, label = { AppText(category.name) })
}

/** A blank chip-sized placeholder where the first category chip will appear. */
@Composable
fun CategoryChipShimmer() {
    Box(Modifier.background(AppTheme.colors.background.secondary).padding(Dimens.small))
}
