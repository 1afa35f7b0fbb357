/*
 * Renders the blueprint generations screen. The screen collects the view model's uiState and hands
 * it to a state view, which picks the loading, empty, content or error layout. The content layout
 * draws a staggered grid and reports the derived item width. It also runs a scroll-to-top
 * handshake and overlays the selection bar, confirmation dialog, info sheet and snackbar. Nearly
 * every interaction is sent as a BlueprintGenerationsUiEvent through onEvent; the exception is
 * MoreMenu, which takes separate callbacks and builds its drop-down items from the generation's
 * status and its first image.
 */
package app.ui.compose3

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
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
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
import components.AppButton
import components.AppDropdownMenu
import components.AppIcon
import components.AppSnackbar
import components.AppText
import app.ui.components.ButtonSize
import components.ConfirmationDialog
import components.ShimmerContainer
import components.appButtonColors
import domain.BlueprintGeneration
import extensions.appBackground
import grid.StaggeredGrid
import model.BlueprintGenerationStatus
import androidx.hilt.navigation.compose.hiltViewModel
import selection.SelectionBar
import sheet.InfoSheet
import app.theme.AppTheme
import ui.LargeSpacer
import ui.LocalBottomContentPadding
import ui.LocalTopContentPadding
import app.designsystem.state.SpacerSmall as SmallSpacer
import app.designsystem.state.Dimens as Spacing
import utils.AppPullToRefreshBox
import locals.WindowLocals.LocalWindowSizeClass
import utils.gridColumnCount
import locals.isExpanded
import utils.pxToDp

/**
 * Grid of generations with the dialogs, sheets and bars that belong to the content state
 */
@Composable
internal fun BlueprintGenerationsContentView(
    gridState: LazyStaggeredGridState,
    state: BlueprintGenerationsUiState.Content,
    itemsEnabled: Boolean,
    onEvent: (BlueprintGenerationsUiEvent) -> Unit
) {
    val windowSizeClass = LocalWindowSizeClass.current
    val windowWidthPx = LocalWindowInfo.current.containerSize.width
    val density = LocalDensity.current
    // The column count comes from the window size class, so the grid, the padding sum and the item
    // width all change when the window crosses a size class boundary.
    val columns = gridColumnCount(windowSizeClass)
    val isExpanded = isExpanded(LocalWindowSizeClass.current)
    // Horizontal padding on both sides plus one item gap between each pair of columns
    val horizontalPadding = remember(isExpanded, columns) {
        if (isExpanded) {
            // With three columns on an expanded window this adds two extraLarge edge paddings and
            // two small gaps between columns, which is the width the grid takes away from the
            // items.
            Spacing.extraLarge * 2 + Spacing.small * (columns - 1)
        } else {
            Spacing.medium * 2 + Spacing.small * (columns - 1)
        }
    }
    // Converting to dp lets the window width be combined with the dp padding; keying the effect
    // below on it makes the width report run again after every resize.
    val windowWidth = windowWidthPx.pxToDp()
    val confirmDialog = state.confirmDialog
    val infoSheet = state.infoSheet

    // The grid scrolls only when the flag is true, and ScrolledToTop then reports that it has done
    // so. While the flag stays true, a later request would leave the key unchanged and would not
    // restart the effect.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop) {
            gridState.scrollToItem(0)
            onEvent(BlueprintGenerationsUiEvent.ScrolledToTop)
        }
    }

    LaunchedEffect(windowWidth) {
        // Each item gets an equal share of the space left after padding. For example, a 400dp
        // window with 48dp of padding and 2 columns gives 176dp, which the density then rounds to
        // whole pixels before it is sent.
        val itemWidth = (windowWidth - horizontalPadding) / columns
        onEvent(BlueprintGenerationsUiEvent.ItemWidthChanged(with(density) { itemWidth.roundToPx() }))
    }

    val spacing = Spacing.small
    // The start and end content padding repeat the edge values counted in horizontalPadding, and
    // spacing is the same small gap counted once per column pair, so the reported width matches
    // the laid-out cells.
    StaggeredGrid(
        StaggeredGridCells.Fixed(columns),
        Modifier.fillMaxSize(),
        gridState,
        PaddingValues(
            start = if (isExpanded) Spacing.extraLarge else Spacing.medium,
            top = LocalTopContentPadding.current,
            end = if (isExpanded) Spacing.extraLarge else Spacing.medium,
            bottom = LocalBottomContentPadding.current
        ),
        spacing,
        Arrangement.spacedBy(spacing),
        null,
        false,
        null
    ) {
        // horizontalPadding is passed down as well, so the items can use the same figure as the
        // width report above.
        generationItems(state, isExpanded, onEvent, itemsEnabled, horizontalPadding)
    }

    // A null selection is passed straight through when nothing is selected.
    SelectionBar(state.selection?.selectedIds) {
        onEvent(BlueprintGenerationsUiEvent.DeleteSelectedClicked)
    }

    // The dialog shows only while the content state holds one; confirming sends the whole current
    // content state, so the handler gets the state the dialog was shown for.
    if (confirmDialog != null) {
        ConfirmationDialog(
            confirmDialog.dialog,
            0,
            { onEvent(BlueprintGenerationsUiEvent.DismissConfirmDialog) },
            { onEvent(BlueprintGenerationsUiEvent.DialogConfirmed(state)) }
        )
    }

    // As with the dialog, the sheet exists only while infoSheet is non-null, and its action comes
    // back wrapped in InfoSheetAction.
    if (infoSheet != null) {
        InfoSheet(
            title = infoSheet.title,
            message = infoSheet.message,
            id = infoSheet.id,
            action = infoSheet.action,
            onDismiss = { onEvent(BlueprintGenerationsUiEvent.DismissInfoSheet) },
            onAction = { action -> onEvent(BlueprintGenerationsUiEvent.InfoSheetAction(action)) }
        )
    }

    // The snackbar is always composed and gets whatever state.snackbar currently holds.
    AppSnackbar(
        state.snackbar,
        onDismiss = { onEvent(BlueprintGenerationsUiEvent.DismissSnackbar) }
    )
}

/**
 * Shown when there are no generations yet
 */
@Composable
internal fun BlueprintGenerationsEmptyView() {
    // The empty view is made scrollable even though its content is small, and the state view
    // places it inside PullToRefresh.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = LocalTopContentPadding.current, bottom = LocalBottomContentPadding.current),
        contentAlignment = Alignment.Center
    ) {
        // Text is limited to 80% of the width so that the centred lines wrap before they reach the
        // screen edges.
        Column(
            modifier = Modifier.fillMaxWidth(0.8f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppIcon(R.drawable.ic_blueprints, AppTheme.colors.text.secondary, null, Modifier.size(48.dp))
            LargeSpacer()
            AppText(
                stringResource(R.string.blueprint_generations_empty_title),
                AppTheme.typography.regular.title.medium,
                AppTheme.colors.text.secondary,
                textAlign = TextAlign.Center
            )
            SmallSpacer()
            AppText(
                stringResource(R.string.blueprint_generations_empty_description),
                AppTheme.typography.regular.body.small,
                AppTheme.colors.text.secondary,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Shown when loading the generations failed, with a retry button
 */
@Composable
internal fun BlueprintGenerationsErrorView(
    onRetry: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The fixed 300dp column keeps the title's line length stable on wide windows, and the
        // large vertical spacing sits between the title and the button.
        Column(
            modifier = Modifier.width(300.dp),
            verticalArrangement = Arrangement.spacedBy(Spacing.large, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppText(
                stringResource(R.string.blueprint_generations_error_title),
                AppTheme.typography.regular.title.medium,
                AppTheme.colors.text.secondary,
                textAlign = TextAlign.Center
            )
            // These ButtonSize arguments are the same ones the MoreMenu button uses.
            AppButton(
                size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.regular.body.medium),
                onClick = onRetry
            ) {
                RetryButtonLabel()
            }
        }
    }
}

/**
 * Loading state with placeholder content
 */
@Composable
internal fun BlueprintGenerationsLoadingView(
    gridState: BlueprintGenerationsGridState,
    state: BlueprintGenerationsUiState.Loading,
    itemsEnabled: Boolean,
    onEvent: (BlueprintGenerationsUiEvent) -> Unit
) {
    // The shimmer is offset by the top content padding, and the loading grid gets the full grid
    // state wrapper, unlike the content view, which gets only its lazy state.
    ShimmerContainer(topPadding = LocalTopContentPadding.current) {
        BlueprintGenerationsLoadingGrid(gridState, state, itemsEnabled, onEvent)
    }
}

/**
 * Entry point that obtains the view model and renders its state
 */
@Composable
internal fun BlueprintGenerationsScreen(
    gridState: BlueprintGenerationsGridState,
    viewModel: BlueprintGenerationsViewModel = hiltViewModel(),
    itemsEnabled: Boolean = true
) {
    effects.ViewModelEffects(viewModel)
    // collectAsState recomposes this screen on each new uiState emission.
    val uiState by viewModel.uiState.collectAsState()
    BlueprintGenerationsStateView(uiState, gridState, itemsEnabled, viewModel::onEvent)
}

/**
 * Switches between loading, empty, content and error states
 */
@Composable
internal fun BlueprintGenerationsStateView(
    uiState: BlueprintGenerationsUiState,
    gridState: BlueprintGenerationsGridState,
    itemsEnabled: Boolean,
    onEvent: (BlueprintGenerationsUiEvent) -> Unit
) {
    // Because the effect is keyed on this boolean, it runs when the content turns into
    // InitialContent (and on first composition if it already is). Each time, it puts the list back
    // at the top.
    val isInitialContent = uiState.content == BlueprintGenerationsUiState.InitialContent
    LaunchedEffect(isInitialContent) {
        if (isInitialContent) {
            gridState.lazyState.scrollToItem(0)
        }
    }
    // Only the Empty and Content states are wrapped in PullToRefresh, so loading and error screens
    // cannot be refreshed by dragging; error offers Retry instead.
    when (uiState) {
        is BlueprintGenerationsUiState.Loading -> {
            BlueprintGenerationsLoadingView(gridState, uiState, itemsEnabled, onEvent)
        }

        is BlueprintGenerationsUiState.Empty -> {
            PullToRefresh(onEvent) {
                BlueprintGenerationsEmptyView()
            }
        }

        is BlueprintGenerationsUiState.Content -> {
            PullToRefresh(onEvent) {
                BlueprintGenerationsContentView(gridState.lazyState, uiState, itemsEnabled, onEvent)
            }
        }

        is BlueprintGenerationsUiState.Error -> {
            BlueprintGenerationsErrorView(onRetry = { onEvent(BlueprintGenerationsUiEvent.Retry) })
        }
    }
}

/**
 * Wraps the content in a pull-to-refresh container on the themed background
 */
@Composable
internal fun PullToRefresh(
    onEvent: (BlueprintGenerationsUiEvent) -> Unit,
    content: @Composable () -> Unit
) {
    val modifier = Modifier
        .appBackground(AppTheme.backgrounds.screen, null)
        .fillMaxSize()
    // The refresh indicator is pushed down by the top content padding so it appears under whatever
    // occupies that area. Each pull sends a Refresh event.
    AppPullToRefreshBox(
        state = rememberPullToRefreshState(),
        onRefresh = { onEvent(BlueprintGenerationsUiEvent.Refresh) },
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
        indicatorTopPadding = LocalTopContentPadding.current
    ) {
        content()
    }
}

/**
 * Button that opens the drop-down menu with the actions for a generation
 */
@Composable
internal fun MoreMenu(
    isPublic: Boolean,
    isShareEnabled: Boolean,
    generation: BlueprintGeneration,
    canOpenSource: Boolean,
    onDownloadClick: (String) -> Unit,
    onShareClick: () -> Unit,
    onShareDismiss: () -> Unit,
    onShareResult: (String, Boolean) -> Unit,
    onEditClick: () -> Unit,
    onVisibilityClick: () -> Unit,
    onOpenSourceClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // rememberSaveable keeps the menu open or closed across configuration changes.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // These values are computed again whenever the generation changes. Images are flattened across
    // all batches, so the count covers every batch.
    val images = remember(generation) { generation.batches.flatMap { it.images } }
    // Because these are keyed on the flattened list, a new generation replaces both the per-image
    // isPublic list and the count instead of keeping the earlier values.
    val imageVisibility = remember(images) { mutableStateOf(images.map { it.isPublic }) }
    val imageCount = remember(images) { mutableIntStateOf(images.size) }

    Box {
        AppButton(
            size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.regular.body.medium),
            colors = appButtonColors(AppTheme.colors.button.secondary),
            onClick = { expanded = true }
        ) {
            MoreMenuIcon()
        }
        AppDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            items = buildList<@Composable () -> Unit> {
                // Edit and visibility entries exist only for completed generations. Every item
                // first closes the menu and then calls its callback.
                if (generation.status == BlueprintGenerationStatus.COMPLETED) {
                    add {
                        EditMenuItem(onClick = {
                            expanded = false
                            onEditClick()
                        })
                    }
                    add {
                        // The visibility item receives the mutable per-image visibility list along
                        // with the generation-level isPublic flag.
                        VisibilityMenuItem(isPublic, generation, imageVisibility, onClick = {
                            expanded = false
                            onVisibilityClick()
                        })
                    }
                }
                // Both the caller's permission and a non-null source blueprint id are needed;
                // either one missing leaves the item out.
                if (canOpenSource && generation.sourceBlueprintId != null) {
                    add {
                        OpenSourceMenuItem(onClick = {
                            expanded = false
                            onOpenSourceClick()
                        })
                    }
                }
                // Download and share act on the first image of the first batch
                val firstImage = generation.batches.firstOrNull()
                    ?.images
                    ?.firstOrNull()
                    ?.takeIf { !it.isHidden }
                // If the first image of the first batch is missing or hidden, download and share
                // are both left out, even when later images exist.
                if (firstImage != null) {
                    val upscaledUrl = firstImage.upscaledUrl
                    val hasUpscaledUrl = upscaledUrl != null
                    // The upscaled URL is preferred when present. For example, an image with no
                    // upscaled URL downloads and shares its plain url, and hasUpscaledUrl is false
                    // for both items.
                    val url = upscaledUrl ?: firstImage.url
                    add {
                        DownloadMenuItem(hasUpscaledUrl, onClick = {
                            expanded = false
                            onDownloadClick(url)
                        })
                    }
                    add {
                        // Share closes the menu through onDismiss instead of its own click
                        // handler, and it reports its outcome through onShareResult.
                        ShareMenuItem(
                            hasUpscaledUrl,
                            isShareEnabled,
                            url,
                            onShareClick,
                            onShareResult,
                            onShareDismiss,
                            onDismiss = { expanded = false }
                        )
                    }
                }
                // Delete is always added and shows the image count across all batches.
                add {
                    DeleteMenuItem(imageCount.intValue, onClick = {
                        expanded = false
                        onDeleteClick()
                    })
                }
            }
        )
    }
}

/**
 * The custom Saver lets the grid state be restored by rememberSaveable instead of being recreated
 * from scratch.
 */
@Composable
internal fun rememberGridState(): BlueprintGenerationsGridState =
    rememberSaveable(saver = BlueprintGenerationsGridState.Saver) { BlueprintGenerationsGridState() }
