/*
 * Compose UI for the generation picker. ElmeNiaScreen collects the view model's state and sends
 * every UI event to viewModel.onEvent. StateContent picks the Loading or Content view. The Loading
 * view draws the same content view beneath a fullscreen loader, so earlier data stays visible
 * during a reload. Inside the scaffold, the content shows an error view, an empty view or a
 * staggered grid of generations. The grid also reports a page size worked out from the window
 * size.
 */
package app.collect

import ai.leonardo.leonardo.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

import app.events.HandleNavigationEvents

import app.support.getResourceString

import app.theme.AppTheme

import locals.WindowLocals.LocalWindowSizeClass
import app.ui.adaptive.columnCount

import app.ui.back.BackPressHandler

import app.ui.components.AppScaffold
import app.ui.components.BackButton
import app.ui.components.ButtonSize
import app.ui.components.CloseButton
import app.ui.components.FullscreenLoading
import app.ui.components.GhostButton
import app.ui.components.MessageDialog
import app.ui.components.StyledText
import app.ui.components.TintedIcon

import app.ui.layout.GridSpacing
import app.ui.layout.LocalContentBottomPadding
import app.ui.layout.LocalContentTopPadding
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerSmall
import app.ui.layout.SpacerXLarge
import app.ui.layout.SpacerXXLarge

import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun ElmeNiaScreen(viewModel: ElmeNiaViewModel = hiltViewModel()) {
    HandleNavigationEvents(viewModel)
    // collectAsState recomposes the screen each time the holder emits a new state.
    val uiState by viewModel.uiState.collectAsState()

    // The method reference sends every UI event, including Back, Close and Retry, to the view
    // model.
    StateContent(uiState, viewModel::onEvent)
}

@Composable
fun StateContent(
    state: BlueprintExploreLoadingState,
    onAction: (ElmeNiaUiEvent) -> Unit
) {
    // The handler is always enabled, so system back raises the same Back event as the toolbar
    // button in both loading and content states.
    BackPressHandler(true) { onAction(ElmeNiaUiEvent.Back) }
    when (state) {
        is Content -> ElmeNiaContentView(state, onAction)
        is Loading -> ElmeNiaLoadingView(state, onAction)
    }
}

@Composable
fun ElmeNiaContentView(state: Content, onAction: (ElmeNiaUiEvent) -> Unit) {
    AppScaffold(
        title = {
            StyledText(getResourceString(R.string.generation_picker_title))
        },
        navigationIcon = {
            BackButton(onClick = { onAction(ElmeNiaUiEvent.Back) })
        },
        actions = {
            CloseButton(onClick = { onAction(ElmeNiaUiEvent.Close) })
        }
    ) {
        // The error check comes first. A failed reload keeps its old generations but still shows
        // ErrorView rather than the stale feed.
        when {
            state.error -> ErrorView(onAction)
            // isNullOrEmpty covers both a missing list and an empty one, and either case shows
            // EmptyView with Retry.
            state.generations.isNullOrEmpty() -> EmptyView(onAction)
            else -> ImageFeed(state, onAction)
        }
    }
    // The dialog sits outside the scaffold and gets state.info on every pass. Dismissing it sends
    // DismissInfo back to the view model.
    MessageDialog(
        state.info,
        onDismiss = { onAction(ElmeNiaUiEvent.DismissInfo) }
    )
}

@Composable
fun ElmeNiaLoadingView(loading: Loading, onAction: (ElmeNiaUiEvent) -> Unit) {
    FullscreenLoading(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars)
    ) {
        // The content inside Loading is drawn under the loader, and its buttons stay wired to the
        // same onAction.
        ElmeNiaContentView(loading.content, onAction)
    }
}

@Composable
fun ImageFeed(state: Content, onAction: (ElmeNiaUiEvent) -> Unit) {
    val windowSizeClass = LocalWindowSizeClass.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val gridState = rememberLazyStaggeredGridState()
    // The column count depends only on the window size class. The same value drives both the grid
    // layout and the page-size maths below.
    val columns = columnCount(windowSizeClass)
    // A remembered list of image ids is handed to generationItems so it survives recomposition of
    // the grid.
    val loadedImageIds = remember { mutableStateOf(emptyList<String>()) }

    // Works out how many items fill the visible window and reports it as the page size.
    LaunchedEffect(containerSize) {
        with(density) {
            // Each item is treated as square, with its width share plus one spacing gap. For
            // example, a 360dp-wide window with 2 columns and 8dp spacing gives 188dp.
            val itemSize = containerSize.width.toDp() / columns + GridSpacing
            // Truncating and adding one counts a partly visible row. With the 188dp example, an
            // 800dp-tall window gives 4 + 1 = 5 rows, and the page size sent is 10.
            val rows = (containerSize.height.toDp() / itemSize).toInt() + 1
            onAction(ElmeNiaUiEvent.PageSizeChanged(rows * columns))
        }
    }

    // Fixed columns match the count used in the page-size effect, so the reported page size fits
    // what the grid shows.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(columns),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GridSpacing),
        state = gridState,
        contentPadding = PaddingValues(
            top = LocalContentTopPadding.current,
            bottom = LocalContentBottomPadding.current
        ),
        verticalItemSpacing = GridSpacing,
        horizontalArrangement = Arrangement.spacedBy(GridSpacing)
    ) {
        generationItems(state, onAction, loadedImageIds)
    }
}

/**
 * Shown when state.error is set. Retry sends the Retry event, which the view model handles.
 */
@Composable
fun ErrorView(onAction: (ElmeNiaUiEvent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two stacked spacers push the message down from the top of the scaffold body.
        SpacerXLarge()
        SpacerXXLarge()
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            TintedIcon(
                resId = R.drawable.ic_alert_circle,
                tint = AppTheme.colors.content.tertiary,
                contentDescription = null
            )
            SpacerSmall()
            StyledText(
                text = getResourceString(R.string.generation_picker_error_generations),
                style = AppTheme.typography.regular.body.large,
                color = AppTheme.colors.content.primary
            )
        }
        SpacerMedium()
        // This is the same button setup as in EmptyView, so both fallback views retry the same
        // way.
        GhostButton(
            size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.regular.label.medium),
            onClick = { onAction(ElmeNiaUiEvent.Retry) }
        ) {
            StyledText(getResourceString(R.string.generation_picker_retry))
        }
    }
}

/**
 * Shown when there is no error but the generation list is null or empty. It matches ErrorView's
 * layout, without the icon.
 */
@Composable
fun EmptyView(onAction: (ElmeNiaUiEvent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SpacerXLarge()
        SpacerXXLarge()
        StyledText(
            text = getResourceString(R.string.generation_picker_empty),
            style = AppTheme.typography.regular.body.medium,
            color = AppTheme.colors.content.primary
        )
        SpacerMedium()
        GhostButton(
            size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.regular.label.medium),
            onClick = { onAction(ElmeNiaUiEvent.Retry) }
        ) {
            StyledText(getResourceString(R.string.generation_picker_retry))
        }
    }
}
