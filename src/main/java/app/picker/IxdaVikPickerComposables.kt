/*
 * Renders the picker screen from a view model's state and sends each user action back as an
 * IxdaVikPickerUiEvent. IxdaVikPickerScreen gets the view model from Hilt and collects its
 * uiState. PickerStateContent then picks the loading view or the content view by the state's type.
 * The content view puts the grid in a scaffold with back and close buttons and passes errorState
 * to a dialog. The grid takes its column count from the window size class and its cell width from
 * the window width, then reports that width in pixels through ItemSizeChanged.
 */
package app.picker

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import ai.leonardo.leonardo.R
import androidx.activity.compose.BackHandler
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.NavigationEffect
import app.theme.AppTheme
import app.tokens.ui.AppButton
import app.tokens.ui.AppDialog
import app.tokens.ui.AppScaffold
import app.tokens.ui.AppText
import app.tokens.ui.BackButton
import app.tokens.ui.ButtonStyle
import app.tokens.ui.CloseButton
import app.tokens.ui.LoadingContainer
import app.tokens.ui.TokenUiHelpers
import app.ui.layout.GridSpacing
import app.designsystem.state.HorizontalSpacerSmall
import app.ui.layout.LocalBottomBarPadding
import app.ui.layout.LocalTopBarPadding
import app.designsystem.state.VerticalSpacerLarge
import app.designsystem.state.VerticalSpacerMedium
import app.designsystem.state.VerticalSpacerSmall
import app.ui.layout.VerticalSpacerXLarge
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.window.dpToPx
import app.ui.window.gridColumns

@Composable
internal fun IxdaVikPickerScreen(
    viewModel: IxdaVikPickerViewModel = hiltViewModel(),
) {
    NavigationEffect(viewModel)
    // Collects uiState only while the lifecycle is at least STARTED, and each new value recomposes
    // the content below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Passing the method reference routes every event from the whole tree to the view model's
    // onEvent.
    PickerStateContent(state = state, onEvent = viewModel::onEvent)
}

/**
 * Shows only a loading indicator inside a container padded by the system bar insets, so it stays
 * clear of the status and navigation bars.
 */
@Composable
fun IxdaVikPickerLoadingView(
    state: LoadingState,
    onEvent: (IxdaVikPickerUiEvent) -> Unit
) {
    LoadingContainer(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
    ) {
        CircularLoading()
    }
}

/**
 * The back and close buttons send BackClicked and CloseClicked, and the grid fills the scaffold
 * body. The dialog is driven by state.errorState and sends DismissDialog when dismissed.
 */
@Composable
fun IxdaVikPickerContentView(
    state: ContentState,
    onEvent: (IxdaVikPickerUiEvent) -> Unit
) {
    AppScaffold(
        title = {
            AppText(
                text = stringResource(R.string.recent_uploads_picker_title),
                style = AppTheme.typography.regular.body.medium,
                color = AppTheme.colors.text.primary,
            )
        },
        navigationIcon = {
            BackButton(onClick = { onEvent(IxdaVikPickerUiEvent.BackClicked) })
        },
        actions = {
            CloseButton(onClick = { onEvent(IxdaVikPickerUiEvent.CloseClicked) })
        },
    ) {
        IxdaVikGrid(state = state, onEvent = onEvent)
    }

    AppDialog(
        state = state.errorState,
        onDismiss = { onEvent(IxdaVikPickerUiEvent.DismissDialog) },
    )
}

@Composable
fun IxdaVikGrid(
    state: ContentState,
    onEvent: (IxdaVikPickerUiEvent) -> Unit
) {
    val windowSizeClass = LocalWindowSizeClass.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    // For example, 1080 px at density 3.0 is 360 dp; with 3 columns and an 8 dp gap each cell is
    // (360 − 2 × 8) / 3 ≈ 114.7 dp.
    val columns = gridColumns(windowSizeClass)
    // Cell width: window width in dp minus the gaps between columns, shared by all columns
    val itemWidth = ((containerSize.width / density.density).dp - GridSpacing * (columns - 1)) / columns
    // Pixel width of one cell for ItemSizeChanged; toInt drops any fraction, so a width that
    // converts to 344.7 px is reported as 344.
    val itemWidthPx = dpToPx(itemWidth).toInt()

    // Report the cell size again whenever the window size changes
    LaunchedEffect(containerSize) {
        // The effect is keyed only on containerSize, so it runs on first composition and again on
        // each resize; a change in windowSizeClass alone, which can change columns, does not
        // relaunch it.
        onEvent(IxdaVikPickerUiEvent.ItemSizeChanged(itemWidthPx))
    }

    // Adding one GridSpacing to the top bar padding leaves a gap between the bar and the first
    // row, and the bottom padding keeps the last row above the bottom bar.
    val contentPadding = PaddingValues(
        top = LocalTopBarPadding.current + GridSpacing,
        bottom = LocalBottomBarPadding.current,
    )
    // A null uploadedMediaItems stays null through the safe call, and IxdaVikGridFeed turns it
    // into an empty grid.
    IxdaVikGridFeed(
        mode = state.mode,
        items = state.uploadedMediaItems?.toList(),
        columns = columns,
        itemWidth = itemWidth,
        contentPadding = contentPadding,
        onEvent = onEvent,
    )
}

/**
 * Lays the items out in a fixed-column lazy grid, each cell drawn by IxdaVikGridItem at the
 * itemWidth computed by the caller.
 */
@Composable
fun IxdaVikGridFeed(
    mode: ElmeNiaMode,
    items: List<UploadedMediaItem>?,
    columns: Int,
    itemWidth: Dp,
    contentPadding: PaddingValues,
    onEvent: (IxdaVikPickerUiEvent) -> Unit
) {
    // IxdaVikGrid subtracts this same GridSpacing between columns in its width calculation, so the
    // cells of itemWidth plus their gaps span the window width.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        state = rememberLazyGridState(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(GridSpacing),
        horizontalArrangement = Arrangement.spacedBy(GridSpacing),
    ) {
        items(items.orEmpty()) { item ->
            IxdaVikGridItem(item = item, size = itemWidth, mode = mode, onEvent = onEvent)
        }
    }
}

/**
 * Shows a message and a retry button that sends Retry; the two large spacers push the content down
 * from the top.
 */
@Composable
fun EmptyView(
    onEvent: (IxdaVikPickerUiEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacerXLarge()
        VerticalSpacerLarge()
        AppText(
            text = stringResource(R.string.recent_uploads_picker_empty),
            style = AppTheme.typography.regular.body.medium,
            color = AppTheme.colors.text.primary,
        )
        VerticalSpacerMedium()
        AppButton(
            style = ButtonStyle(4, 12, null, 8, 24, 40, AppTheme.typography.regular.label.medium),
            onClick = { onEvent(IxdaVikPickerUiEvent.Retry) },
        ) {
            AppText(text = stringResource(R.string.retry))
        }
    }
}

/**
 * Same layout as EmptyView, but with an alert icon beside a smaller error message; its retry
 * button also sends Retry.
 */
@Composable
fun ErrorView(
    onEvent: (IxdaVikPickerUiEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacerXLarge()
        VerticalSpacerLarge()
        Row(verticalAlignment = Alignment.CenterVertically) {
            TokenUiHelpers.Icon(R.drawable.ic_alert_circle, AppTheme.colors.text.tertiary, null)
            HorizontalSpacerSmall()
            AppText(
                text = stringResource(R.string.recent_uploads_picker_error),
                style = AppTheme.typography.regular.body.small,
                color = AppTheme.colors.text.primary,
            )
        }
        VerticalSpacerSmall()
        AppButton(
            style = ButtonStyle(4, 12, null, 8, 24, 40, AppTheme.typography.regular.label.medium),
            onClick = { onEvent(IxdaVikPickerUiEvent.Retry) },
        ) {
            AppText(text = stringResource(R.string.retry))
        }
    }
}

@Composable
fun PickerStateContent(
    state: PickerAction, onEvent: (IxdaVikPickerUiEvent) -> Unit,
) {
    // With enabled set to false, this handler never intercepts system back, so the press goes to
    // the next enabled handler and BackClicked is not sent from here.
    BackHandler(enabled = false) { onEvent(IxdaVikPickerUiEvent.BackClicked) }
    when (state) {
        is LoadingState -> IxdaVikPickerLoadingView(state, onEvent = onEvent)
        is ContentState -> IxdaVikPickerContentView(state, onEvent = onEvent)
    }
}
