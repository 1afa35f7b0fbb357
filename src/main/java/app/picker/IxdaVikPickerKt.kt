/*
 * Renders the upload picker screen with Jetpack Compose. IxdaVikPicker collects the view model's
 * state and hands it to StateContent, which picks the loading view or the content view by the
 * state's runtime type. The content view puts a top bar around one of three bodies: an error view,
 * an empty view, or a fixed-column grid of uploads whose cell size comes from the window width.
 * Each user action goes back up as an IxdaVikPickerUiEvent through the one onEvent callback, so
 * these composables never change state themselves.
 */
package app.picker

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.back.BackPressHandler
import app.layout.LocalWindowSize
import app.layout.dpToPx
import app.layout.gridColumnCount
import app.theme.AppTheme
import app.ui.components.ButtonSize
import app.ui.components.LoadingLinearFullScreen
import app.ui.components.SecondaryButton
import app.ui.components.SnackbarHostEffect
import app.ui.components.renderIcon
import app.ui.components.renderText
import app.ui.components.topAppBar
import app.ui5.GridSpacing
import app.ui5.LocalBottomContentInset
import app.ui5.LocalTopContentInset
import app.ui5.spacerHorizontalXSmall
import app.ui5.spacerLarge
import app.ui5.spacerMedium
import app.ui5.spacerXLarge
import app.ui5.spacerXXSmall
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects

public val defaultCount: Int = 0

public val defaultIndex: Int = 0

/**
 * Placeholder for a picker with no uploads. Its only button sends OnUploadClicked, the same event
 * as the top bar's upload action.
 */
@Composable
public fun EmptyView(onEvent: (IxdaVikPickerUiEvent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        spacerXLarge()
        spacerLarge()
        renderText(
            stringResource(R.string.recent_uploads_picker_empty),
            AppTheme.typography.standard.body.medium,
            AppTheme.colors.content.primary
        )
        spacerMedium()
        SecondaryButton(
            size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.standard.label.medium),
            onClick = { onEvent(IxdaVikPickerUiEvent.OnUploadClicked) }
        ) {
            renderText(
                stringResource(R.string.img_input_upload_source_gtm_generation_button),
                AppTheme.typography.standard.label.medium,
                AppTheme.colors.content.primary
            )
        }
    }
}

/**
 * Shown when showErrorView is set. The alert icon and message sit side by side in one row, and the
 * button sends OnRetryClicked.
 */
@Composable
public fun ErrorView(onEvent: (IxdaVikPickerUiEvent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        spacerXLarge()
        spacerLarge()
        Row(verticalAlignment = Alignment.CenterVertically) {
            renderIcon(R.drawable.ic_alert_circle, AppTheme.colors.content.tertiary, null)
            spacerHorizontalXSmall()
            renderText(
                stringResource(R.string.recent_uploads_picker_error),
                AppTheme.typography.standard.body.small,
                AppTheme.colors.content.primary
            )
        }
        spacerXXSmall()
        SecondaryButton(
            size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.standard.label.medium),
            onClick = { onEvent(IxdaVikPickerUiEvent.OnRetryClicked) }
        ) {
            renderText(
                stringResource(R.string.img_input_upload_source_gtm_generation_button),
                AppTheme.typography.standard.label.medium,
                AppTheme.colors.content.primary
            )
        }
    }
}

/**
 * Lays out the uploads grid. It reports the computed cell size in pixels through onEvent, then
 * hands the items to IxdaVikGridFeed.
 */
@Composable
public fun Content(state: IxdaVikPickerContentState, onEvent: (IxdaVikPickerUiEvent) -> Unit) {
    val windowSize = LocalWindowSize.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    // Worked example: 1080 px at density 3.0 is 360 dp. With 3 columns each cell is (360 dp −
    // 2 × GridSpacing) / 3.
    val columns = gridColumnCount(windowSize)
    // Width of a single grid cell: window width in dp minus the gaps between columns, split across the columns
    val itemSize = ((containerSize.width / density.density).dp - GridSpacing * (columns - 1)) / columns
    // The cell width is converted to whole pixels for the event; toInt drops any fraction, so a
    // 117.6 px cell is reported as 117.
    val itemSizePx = itemSize.dpToPx().toInt()
    // Keyed on containerSize, so the size event fires on first composition and again only when the
    // window's container size changes, not on every recomposition.
    LaunchedEffect(containerSize) {
        onEvent(IxdaVikPickerUiEvent.OnGridItemSizeChanged(itemSizePx))
    }
    // The top padding is the top inset plus one GridSpacing, so the first row is set off from the
    // inset by the same gap as between rows; the bottom uses the inset alone.
    val contentPadding = PaddingValues(
        top = LocalTopContentInset.current + GridSpacing,
        bottom = LocalBottomContentInset.current
    )
    // The set is turned into a list because the grid's items helper takes a List; a null set stays
    // null.
    IxdaVikGridFeed(
        state.mode,
        state.fetchedUploads?.toList(),
        columns,
        itemSize,
        contentPadding,
        onEvent
    )
}

@Composable
public fun IxdaVikGridFeed(
    mode: ElmeNiaMode,
    uploads: List<UploadedMediaItem>?,
    columns: Int,
    itemSize: Dp,
    contentPadding: PaddingValues,
    onEvent: (IxdaVikPickerUiEvent) -> Unit
) {
    // Cells are spaced by GridSpacing both ways, the same gap subtracted when itemSize was
    // computed, so the columns and their gaps together fill the width.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        state = rememberLazyGridState(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(GridSpacing),
        horizontalArrangement = Arrangement.spacedBy(GridSpacing)
    ) {
        // orEmpty turns a null uploads list into an empty grid with no cells.
        items(uploads.orEmpty()) { upload ->
            RecentUploadItem(upload, itemSize, mode, onEvent)
        }
    }
}

/**
 * View for the content state: a top bar with back and upload actions, a body chosen from the state
 * flags, and a snackbar driven by snackbarState.
 */
@Composable
public fun IxdaVikPickerContentView(
    state: IxdaVikPickerContentState,
    onEvent: (IxdaVikPickerUiEvent) -> Unit
) {
    topAppBar(
        title = {
            renderText(
                stringResource(R.string.recent_uploads_picker_title),
                AppTheme.typography.standard.body.medium,
                AppTheme.colors.content.primary
            )
        },
        navigationIcon = { TopBarBackButton { onEvent(IxdaVikPickerUiEvent.OnBackPressed) } },
        actions = { TopBarUploadButton { onEvent(IxdaVikPickerUiEvent.OnUploadClicked) } }
    ) {
        // Order matters here: when both flags are true the error view wins, and the grid is shown
        // only when neither flag is set.
        when {
            state.showErrorView -> ErrorView(onEvent)
            state.showEmptyView -> EmptyView(onEvent)
            else -> Content(state, onEvent)
        }
    }
    // Dismissing the snackbar sends OnSnackbarDismissed back through onEvent.
    SnackbarHostEffect(state.snackbarState) {
        onEvent(IxdaVikPickerUiEvent.OnSnackbarDismissed)
    }
}

/**
 * Loading phase: a full-screen linear loader padded clear of the system bars, with
 * IxdaVikPickerLoadingContent drawn inside it.
 */
@Composable
public fun IxdaVikPickerLoadingView(
    state: LoadingState,
    onEvent: (IxdaVikPickerUiEvent) -> Unit
) {
    LoadingLinearFullScreen(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        IxdaVikPickerLoadingContent(state, onEvent)
    }
}

/**
 * Entry point. The view model comes from Hilt by default, and a caller can pass one in instead.
 */
@Composable
public fun IxdaVikPicker(viewModel: IxdaVikPickerViewModel = hiltViewModel()) {
    ViewModelEffects(viewModel)
    // collectAsStateWithLifecycle reads uiState only while the lifecycle is at least STARTED, and
    // reading value makes this function recompose on each new state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    StateContent(uiState, viewModel::onEvent)
}

@Composable
public fun StateContent(
    state: NavigationEvent,
    onEvent: (IxdaVikPickerUiEvent) -> Unit
) {
    // Back presses send OnBackPressed, the same event as the top bar's back button.
    BackPressHandler(false) { onEvent(IxdaVikPickerUiEvent.OnBackPressed) }
    // Dispatches by runtime type: a content state gets the content view, a loading state gets the
    // loader, and any other NavigationEvent draws nothing.
    when (state) {
        is IxdaVikPickerContentState -> IxdaVikPickerContentView(state, onEvent)
        is LoadingState -> IxdaVikPickerLoadingView(state, onEvent)
    }
}
