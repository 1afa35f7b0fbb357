/*
 * Shows the blueprint generations screen in Jetpack Compose by mapping a view model's UI state
 * onto loading, empty, content and error views. BlueprintGenerationsScreen collects the state flow
 * and passes it to BlueprintGenerationsView. That view picks one layout per state and wraps the
 * empty and content layouts in pull to refresh. Every user action goes back as a
 * BlueprintGenerationsUiEvent through a single onEvent callback. The content view lays generations
 * out in a fixed-column staggered grid, reports a per-item width upward, and shows dialogs, a
 * selection sheet and messages while the matching state fields are non-null. MoreMenu builds a
 * dropdown of blueprint actions from its status, share link and first generation.
 */
package app.blueprint4

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import locals.WindowLocals.LocalWindowSizeClass as LocalScreenSize
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import app.blueprint3.gridColumnCount
import locals.isCompact
import app.ui.components.DesignSystemEntries
import androidx.compose.runtime.currentComposer
import app.ui.components.AppButton
import designsystem.AppIcon
import designsystem.AppText
import app.ui.components.ButtonSize as ButtonDimensions
import app.generation3.LoadingContainer as LoadingPlaceholder
import auth.AppSnackbarHost as MessageHost
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells.Fixed
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.foundation.background as appBackground
import app.theme.AppTheme
import app.ui.tokens.LocalBottomContentPadding as LocalBottomInset
import app.ui.tokens.LocalTopContentPadding as LocalTopInset
import app.designsystem.state.SpacerMedium as MediumSpacer
import app.designsystem.state.SpacerSmall as SmallSpacer
import app.designsystem.state.Dimens as Spacing
import app.blueprint4.BlueprintAction as BlueprintGenerationsUiEvent
import app.blueprint4.PageStateHolder as BlueprintGenerationsUiState

/**
 * Shows the Content state as a grid with overlays. Each overlay is composed only while its field
 * in content is non-null, and its dismiss or confirm callback sends an event so the view model can
 * clear that field.
 */
@Composable
fun BlueprintGenerationsContentView(
    gridState: LazyStaggeredGridState,
    content: GenerationsContent,
    canEdit: Boolean,
    onEvent: (BlueprintGenerationsUiEvent) -> Unit,
) {
    val screenSize = LocalScreenSize.current
    val windowWidth = LocalWindowInfo.current.containerSize.width
    val density = LocalDensity.current
    // Both the column count and the compact flag come from the same screen size, so the grid and
    // the padding sum agree on the layout mode.
    val columnCount = screenSize.gridColumnCount()
    val isCompact = isCompact(LocalScreenSize.current)
    // Padding on both sides of the grid plus the spacing between each pair of its columns.
    val totalHorizontalPadding = remember(isCompact, columnCount) {
        // Compact screens use the narrower compactScreenPadding on each side, matching the start
        // and end content padding given to the grid below. Because remember is keyed on the compact
        // flag and the column count, the sum is computed again when the layout mode changes.
        if (isCompact) {
            Spacing.compactScreenPadding * 2 + Spacing.itemSpacing * (columnCount - 1)
        } else {
            Spacing.screenPadding * 2 + Spacing.itemSpacing * (columnCount - 1)
        }
    }
    // Converts the window width from pixels to dp so the dp padding sum can be subtracted from it
    // directly.
    val windowWidthDp = with(density) { windowWidth.toDp() }

    // The effect is keyed on the flag, so it runs again only when the flag changes. ScrolledToTop
    // is sent after scrollToItem returns, so the view model learns that the scroll has been done.
    LaunchedEffect(content.scrollToTop) {
        if (content.scrollToTop) {
            gridState.scrollToItem(0)
            onEvent(BlueprintGenerationsUiEvent.ScrolledToTop)
        }
    }

    // Reports the width available to a single grid item whenever the window width changes.
    LaunchedEffect(windowWidthDp) {
        // Example: a 400dp window, a 40dp padding sum and 2 columns give (400 - 40) / 2 = 180dp,
        // which rounds to 360 px at density 2. The effect is keyed only on the window width, so a
        // change in column count alone does not trigger it.
        val itemWidth = with(density) {
            ((windowWidthDp - totalHorizontalPadding) / columnCount).roundToPx()
        }
        onEvent(BlueprintGenerationsUiEvent.ItemWidthChanged(itemWidth))
    }

    // The positional arguments are the column layout, the modifier, the scroll state, the content
    // padding, the item spacing and the vertical arrangement. The top and bottom padding come from
    // the window insets, so the first and last items are not hidden under system bars.
    LazyVerticalStaggeredGrid(
        Fixed(columnCount),
        Modifier.fillMaxSize(),
        gridState,
        PaddingValues(
            start = if (isCompact) Spacing.compactScreenPadding else Spacing.screenPadding,
            top = LocalTopInset.current,
            end = if (isCompact) Spacing.compactScreenPadding else Spacing.screenPadding,
            bottom = LocalBottomInset.current,
        ),
        verticalItemSpacing = Spacing.itemSpacing,
        horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
    ) {
        // Receives the same padding sum that was used for the reported item width, along with the
        // compact flag and the edit permission.
        blueprintGenerationItems(content, isCompact, onEvent, canEdit, totalHorizontalPadding)
    }

    // The sheet receives null when there is no selection. Dismissing it sends DismissSelection.
    SelectionSheet(content.blueprintInfoSheetState?.detailRows) {
        onEvent(BlueprintGenerationsUiEvent.DismissSelection)
    }

    val alert = content.upsellDialogState
    if (alert != null) {
        // ConfirmAlert carries the whole current content value, so the handler sees the state as
        // it was when the dialog was shown.
        DesignSystemEntries.c0(
            alert.dialogState,
            0,
            { onEvent(BlueprintGenerationsUiEvent.DismissAlert) },
            { onEvent(BlueprintGenerationsUiEvent.ConfirmAlert(content)) },
            currentComposer,
            0,
        )
    }

    val textInput = content.deleteDialogState
    if (textInput != null) {
        // The text the user typed is returned through ConfirmTextInput. Dismissing the dialog
        // sends DismissTextInput and discards the text.
        TextInputDialog(
            textInput.title,
            textInput.body,
            textInput.executionId,
            confirmText = textInput.deleteButtonText,
            onDismiss = { onEvent(BlueprintGenerationsUiEvent.DismissTextInput) },
            onConfirm = { text -> onEvent(BlueprintGenerationsUiEvent.ConfirmTextInput(text)) },
        )
    }

    // Dismissing the message sends DismissMessage.
    MessageHost(content.snackbarState, onDismiss = { onEvent(BlueprintGenerationsUiEvent.DismissMessage) })
}

/**
 * Places a centred icon, a title and a description in a column 80% of the width. The vertical
 * scroll keeps the box scrollable, so the surrounding pull-to-refresh still receives drag gestures
 * although the content is static.
 */
@Composable
fun BlueprintGenerationsEmptyView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = LocalTopInset.current, bottom = LocalBottomInset.current),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(0.8f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppIcon(
                R.drawable.ic_blueprints,
                AppTheme.colors.text.tertiary,
                null,
                Modifier.size(48.dp),
            )
            MediumSpacer()
            AppText(
                stringResource(R.string.blueprint_generations_empty_title),
                AppTheme.typography.title.medium.medium,
                AppTheme.colors.text.tertiary,
                textAlign = TextAlign.Center,
            )
            SmallSpacer()
            AppText(
                stringResource(R.string.blueprint_generations_empty_description),
                AppTheme.typography.body.small.normal,
                AppTheme.colors.text.tertiary,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Shows a title and a retry button in a fixed 300dp column. This state is not wrapped in pull to
 * refresh, so the button is the only way to send Retry.
 */
@Composable
fun BlueprintGenerationsErrorView(onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.width(300.dp),
            verticalArrangement = Arrangement.spacedBy(Spacing.contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppText(
                stringResource(R.string.blueprint_generations_error_title),
                AppTheme.typography.title.medium.medium,
                AppTheme.colors.text.tertiary,
                textAlign = TextAlign.Center,
            )
            AppButton(
                size = ButtonDimensions(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.medium.medium),
                onClick = onRetry,
            ) {
                RetryButtonLabel()
            }
        }
    }
}

/**
 * Shows a placeholder grid offset by the top inset, and passes it the outer grid state and the
 * loading state.
 */
@Composable
fun BlueprintGenerationsLoadingView(
    gridState: BlueprintGenerationsGridState,
    loadingState: LoadingState,
    canEdit: Boolean,
    onEvent: (BlueprintGenerationsUiEvent) -> Unit,
) {
    LoadingPlaceholder(Modifier.padding(top = LocalTopInset.current)) {
        LoadingGrid(gridState, loadingState, onEvent, canEdit)
    }
}

/**
 * Gets the view model from Koin by default. collectAsState recomposes on each emission, and each
 * new state is passed down together with viewModel::onEvent as the event sink. Editing is allowed
 * unless canEdit is false. The view model's navigation goes to the root nav controller.
 */
@Composable
internal fun BlueprintGenerationsScreen(
    gridState: BlueprintGenerationsGridState,
    viewModel: BlueprintGenerationsViewModel = hiltViewModel(),
    canEdit: Boolean = true,
) {
    ViewModelLifecycleEffect(viewModel)
    effects.ViewModelEffects(viewModel)
    val uiState by viewModel.uiState.collectAsState()
    BlueprintGenerationsView(uiState, gridState, canEdit, viewModel::onEvent)
}

@Composable
fun BlueprintGenerationsView(
    uiState: BlueprintGenerationsUiState,
    gridState: BlueprintGenerationsGridState,
    canEdit: Boolean,
    onEvent: (BlueprintGenerationsUiEvent) -> Unit,
) {
    // Compares the current content with InitialContent by equality. Because the effect is keyed on
    // this boolean, the grid scrolls to the top each time the state changes back to the initial
    // content, not on every recomposition while it stays there.
    val isInitialContent = uiState.content == StaticInstances.stateInstance
    LaunchedEffect(isInitialContent) {
        if (isInitialContent) {
            gridState.scrollToTop()
        }
    }

    // Only Empty and Content are wrapped in pull to refresh. Loading and Error are shown without
    // it.
    when (uiState) {
        is LoadingState -> {
            BlueprintGenerationsLoadingView(gridState, uiState, canEdit, onEvent)
        }
        is EmptyState -> {
            PullToRefresh(onEvent) {
                BlueprintGenerationsEmptyView()
            }
        }
        is GenerationsContent -> {
            PullToRefresh(onEvent) {
                // The content view receives only the inner staggered grid state, not the whole
                // BlueprintGenerationsGridState.
                BlueprintGenerationsContentView(gridState.staggeredGridState, uiState, canEdit, onEvent)
            }
        }
        is ErrorState -> {
            BlueprintGenerationsErrorView(onRetry = { onEvent(BlueprintGenerationsUiEvent.Retry) })
        }
    }
}

/**
 * Fills the screen with the screen background and places the refresh indicator below the top
 * inset. A pull sends Refresh, and each call site keeps its own refresh state.
 */
@Composable
fun PullToRefresh(
    onEvent: (BlueprintGenerationsUiEvent) -> Unit,
    content: @Composable () -> Unit,
) {
    val background = AppTheme.colors.background.primary
    PullToRefreshBox(
        modifier = Modifier
            .appBackground(background)
            .fillMaxSize(),
        state = rememberPullToRefreshState(),
        contentAlignment = Alignment.TopCenter,
        isRefreshing = false,
        onRefresh = { onEvent(BlueprintGenerationsUiEvent.Refresh) },
    ) {
        content()
    }
}
