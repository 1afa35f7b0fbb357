/*
 * Renders the blueprint generations list screen and its overflow menu from a view-model state.
 * Screen collects the view model's uiState and hands it to ShowContent, which picks a loading,
 * empty, success or error view. Every user action travels back up as a BlueprintGenerationsUiEvent
 * through one onEvent callback, so the list views hold no list data of their own. The grid's
 * scroll position lives in the dispatcher's lazyState, which the loading and success views share.
 * MoreMenu builds a dropdown for one execution whose entries depend on its status, its blueprint
 * link and its first image.
 */
package actions

import ai.leonardo.blueprints.presentation.entry.generations.BlueprintGenerationsUiEvent
import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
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
import androidx.hilt.navigation.compose.hiltViewModel
import base.ObserveLifecycle
import common.LeoPullToRefreshBox
import locals.WindowLocals.LocalWindowSizeClass
import common.gridColumnCount
import common.isExpandedWidth
import components.AppButton
import components.AppText
import app.ui.components.ButtonSize
import components.ConfirmationDialog
import components.LoadingContainer
import components.MessageBar
import components.dropDownMenu
import components.textButtonColors
import components.tintedIcon
import dialogs.RenameDialog
import app.generation5.CompleteStatus
import model.BlueprintExecution
import permissions.RequestPermissions
import theme.LeoTheme
import ui.LocalBottomInset
import ui.LocalTopInset
import ui.ScreenDimens
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerSmall
@Composable
fun Screen(
    gridState: BlueprintActionDispatcher,
    viewModel: BlueprintGenerationsViewModel = hiltViewModel()
) {
    ObserveLifecycle(viewModel)
    // Each new state from the view model recomposes the screen through this delegated value.
    val uiState by viewModel.uiState.collectAsState()
    // viewModel::onEvent is the single event sink passed down to every child view.
    ShowContent(
        state = uiState,
        content = gridState,
        onAction = viewModel::onEvent
    )
}

@Composable
fun ShowContent(
    state: BlueprintListState,
    content: BlueprintActionDispatcher,
    onAction: (BlueprintGenerationsUiEvent) -> Unit
) {
    // The effect is keyed on this Boolean, so it runs again only when the content flips into or
    // out of Initial, and it scrolls the shared grid to the top only on the flip into Initial.
    val isInitialContent = state.content == BlueprintListState.Initial
    LaunchedEffect(isInitialContent) {
        if (isInitialContent) {
            content.lazyState.scrollToItem(0)
        }
    }

    // Empty and Success are wrapped in PullToRefresh, so a pull sends Refresh. Loading and Error
    // are not wrapped, so no refresh gesture is offered while loading or after a failure.
    when (state) {
        is BlueprintListState.Loading -> BlueprintGenerationsLoadingView(
            gridState = content,
            loadingState = state,
            onEvent = onAction
        )

        is BlueprintListState.Empty -> PullToRefresh(onEvent = onAction) {
            BlueprintGenerationsEmptyView()
        }

        is BlueprintListState.Success -> PullToRefresh(onEvent = onAction) {
            BlueprintGenerationsContentView(
                gridState = content.lazyState,
                uiState = state,
                onEvent = onAction
            )
        }

        is BlueprintListState.Error -> BlueprintGenerationsErrorView {
            // The error view's retry button is mapped to a Retry event.
            onAction(BlueprintGenerationsUiEvent.Retry)
        }
    }
}

@Composable
fun BlueprintGenerationsContentView(
    gridState: LazyStaggeredGridState,
    uiState: BlueprintListState.Success,
    onEvent: (BlueprintGenerationsUiEvent) -> Unit
) {
    val windowSizeClass = LocalWindowSizeClass.current
    val containerWidth = LocalWindowInfo.current.containerSize.width
    val density = LocalDensity.current
    val columns = gridColumnCount(windowSizeClass)
    // This reads the same window size class as windowSizeClass above, so columns and isExpanded
    // always agree.
    val isExpanded = isExpandedWidth(LocalWindowSizeClass.current)

    // Horizontal content padding on both sides plus the spacing between items
    val gridPadding = remember(isExpanded, columns) {
        // With 3 columns this is two edge paddings plus two gaps between columns. It is remembered
        // per isExpanded and columns, so it is recomputed only when either changes.
        if (isExpanded) {
            ScreenDimens.extraLarge * 2 + ScreenDimens.small * (columns - 1)
        } else {
            ScreenDimens.large * 2 + ScreenDimens.small * (columns - 1)
        }
    }
    // containerSize is in pixels. It is converted to dp here so that the dp paddings can be
    // subtracted from it.
    val screenWidth = with(LocalDensity.current) { containerWidth.toDp() }

    LaunchedEffect(uiState.scrollToTop) {
        // This is a one-shot request from the view model. ScrolledToTop lets the view model clear
        // the flag, and because the effect is keyed on the flag's value, a later true value can
        // trigger another scroll.
        if (uiState.scrollToTop) {
            gridState.scrollToItem(0)
            onEvent(BlueprintGenerationsUiEvent.ScrolledToTop)
        }
    }

    LaunchedEffect(screenWidth) {
        // For example, a 400dp container with 48dp of gridPadding and 2 columns gives 176dp per
        // item, which is then rounded to whole pixels before it is sent.
        val itemWidth = (screenWidth - gridPadding) / columns
        onEvent(BlueprintGenerationsUiEvent.ItemWidthChanged(with(density) { itemWidth.roundToPx() }))
    }

    // The start and end padding here use the same edge values that gridPadding counts, and the
    // spacing uses the same small gap. This keeps the reported item width equal to the real column
    // width.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(columns),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(
            start = if (isExpanded) ScreenDimens.extraLarge else ScreenDimens.large,
            top = LocalTopInset.current,
            end = if (isExpanded) ScreenDimens.extraLarge else ScreenDimens.large,
            bottom = LocalBottomInset.current
        ),
        verticalItemSpacing = ScreenDimens.small,
        horizontalArrangement = Arrangement.spacedBy(ScreenDimens.small)
    ) {
        // The items themselves are emitted by blueprintGenerationItems, which also receives
        // gridPadding and isExpanded.
        blueprintGenerationItems(
            uiState = uiState,
            isExpanded = isExpanded,
            gridPadding = gridPadding,
            onEvent = onEvent
        )
    }

    // A null permissionRequest passes null permissions. When permissions are granted,
    // PermissionsGranted is sent.
    RequestPermissions(uiState.permissionRequest?.permissions) {
        onEvent(BlueprintGenerationsUiEvent.PermissionsGranted)
    }

    val deleteConfirmation = uiState.deleteConfirmation
    // The dialog is shown only while the state holds a deleteConfirmation. Dismissing or
    // confirming sends an event that lets the view model act on it.
    if (deleteConfirmation != null) {
        ConfirmationDialog(
            deleteConfirmation.dialog,
            0,
            { onEvent(BlueprintGenerationsUiEvent.DeleteDismissed) },
            { onEvent(BlueprintGenerationsUiEvent.DeleteConfirmed(uiState.deleteConfirmation)) }
        )
    }

    val renameDialog = uiState.renameDialog
    // As with deletion, the rename dialog exists only while renameDialog is non-null. The confirm
    // event carries the name that was typed in.
    if (renameDialog != null) {
        RenameDialog(
            renameDialog.title,
            renameDialog.label,
            renameDialog.name,
            confirmText = renameDialog.confirmText,
            onDismiss = { onEvent(BlueprintGenerationsUiEvent.RenameDismissed) },
            onConfirm = { name -> onEvent(BlueprintGenerationsUiEvent.RenameConfirmed(name)) }
        )
    }

    // Dismissing the message sends MessageDismissed so the view model can clear it.
    MessageBar(uiState.message, onDismiss = { onEvent(BlueprintGenerationsUiEvent.MessageDismissed) })
}

@Composable
fun PullToRefresh(
    onEvent: (BlueprintGenerationsUiEvent) -> Unit,
    content: @Composable () -> Unit
) {
    // The pull state is created fresh when this box enters composition. The refresh indicator is
    // pushed down by the top inset so that it starts below the inset area.
    LeoPullToRefreshBox(
        state = rememberPullToRefreshState(),
        onRefresh = { onEvent(BlueprintGenerationsUiEvent.Refresh) },
        modifier = Modifier
            .background(LeoTheme.surfaceColors.background)
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
        indicatorTopPadding = LocalTopInset.current
    ) {
        content()
    }
}

@Composable
fun BlueprintGenerationsLoadingView(
    gridState: BlueprintActionDispatcher,
    loadingState: BlueprintListState.Loading,
    onEvent: (BlueprintGenerationsUiEvent) -> Unit
) {
    // Loading reuses the full content view with the Success value carried in loadingState.content
    // and the same lazyState, so the grid and its scroll position match those of the success view.
    LoadingContainer(topPadding = LocalTopInset.current) {
        BlueprintGenerationsContentView(
            gridState = gridState.lazyState,
            uiState = loadingState.content,
            onEvent = onEvent
        )
    }
}

@Composable
fun BlueprintGenerationsEmptyView() {
    // verticalScroll makes the box scrollable so the surrounding pull-to-refresh receives a drag
    // even when the empty message fits on screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                top = LocalTopInset.current,
                bottom = LocalBottomInset.current
            ),
        contentAlignment = Alignment.Center
    ) {
        // The message column is limited to 80% of the width, with centred icon and text.
        Column(
            modifier = Modifier.fillMaxWidth(0.8f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            tintedIcon(
                iconRes = R.drawable.ic_blueprints,
                tint = LeoTheme.colors.content.secondary,
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
            SpacerMedium()
            AppText(
                text = stringResource(R.string.blueprint_generations_empty_title),
                style = LeoTheme.typography.regular.title.medium,
                color = LeoTheme.colors.content.secondary,
                textAlign = TextAlign.Center
            )
            SpacerSmall()
            AppText(
                text = stringResource(R.string.blueprint_generations_empty_description),
                style = LeoTheme.typography.regular.body.small,
                color = LeoTheme.colors.content.secondary,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun BlueprintGenerationsErrorView(
    onRetry: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.width(300.dp),
            verticalArrangement = Arrangement.spacedBy(ScreenDimens.medium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppText(
                text = stringResource(R.string.blueprint_generations_error_title),
                style = LeoTheme.typography.regular.title.medium,
                color = LeoTheme.colors.content.secondary,
                textAlign = TextAlign.Center
            )
            AppButton(
                size = ButtonSize(4, 12, null, 8, 24, 40, LeoTheme.typography.regular.body.medium),
                onClick = onRetry
            ) {
                AppText(
                    text = stringResource(R.string.retry),
                    style = LeoTheme.typography.regular.body.medium,
                    color = LeoTheme.colors.content.secondary
                )
            }
        }
    }
}

/**
 * Shows a "more" button that opens a dropdown of actions for one execution. Each item closes the
 * menu before it calls its callback, and the actual work is left to the caller's lambdas.
 */
@Composable
fun MoreMenu(
    isVisibilityUpdating: Boolean,
    hasStoragePermission: Boolean,
    execution: BlueprintExecution,
    onShare: (String) -> Unit,
    onRequestPermission: () -> Unit,
    onDownloadFailed: () -> Unit,
    onDownload: (String, Boolean) -> Unit,
    onReuseSettings: () -> Unit,
    onToggleVisibility: () -> Unit,
    onOpenBlueprint: () -> Unit,
    onDelete: () -> Unit
) {
    val generations = execution.generations
    // rememberSaveable keeps the open or closed state across configuration changes.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // This flattens every generation's images into one list. Its isPublic values feed the
    // visibility item, and its size feeds the delete item.
    val images = remember { generations.flatMap { it.images } }
    val visibilityStates = remember { mutableStateOf(images.map { it.isPublic }) }
    val imageCount = remember { mutableIntStateOf(images.size) }

    Box {
        AppButton(
            size = ButtonSize(4, 12, null, 8, 24, 40, LeoTheme.typography.regular.body.medium),
            colors = textButtonColors(LeoTheme.colors.action.secondary),
            onClick = { expanded = true }
        ) {
            tintedIcon(
                iconRes = R.drawable.ic_more,
                tint = LeoTheme.colors.content.secondary,
                contentDescription = null
            )
        }

        val isMenuVisible = expanded
        // The item list is rebuilt on each recomposition as composable lambdas, and its order sets
        // the order shown in the menu.
        val dropDownItems = buildList<@Composable () -> Unit> {
            // Reuse-settings and visibility entries appear only for executions whose status is
            // COMPLETE.
            if (execution.status == CompleteStatus.COMPLETE) {
                add {
                    ReuseSettingsMenuItem(onClick = {
                        expanded = false
                        onReuseSettings()
                    })
                }
                add {
                    // visibilityStates holds one isPublic flag per image, in flattened generation
                    // order.
                    VisibilityMenuItem(
                        isUpdating = isVisibilityUpdating,
                        execution = execution,
                        isPublicStates = visibilityStates,
                        onClick = {
                            expanded = false
                            onToggleVisibility()
                        }
                    )
                }
            }

            // The open-blueprint entry appears only when the execution is linked to a blueprint.
            if (execution.blueprintId != null) {
                add {
                    OpenBlueprintMenuItem(onClick = {
                        expanded = false
                        onOpenBlueprint()
                    })
                }
            }

            // Share and download act on the first image of the first generation, unless it is blocked
            val firstImage = generations.firstOrNull()?.images?.firstOrNull()?.takeIf { !it.isBlocked }
            // firstImage is null when there are no generations, when the first generation has no
            // images, or when its first image is blocked. In each of these cases share and
            // download are left out.
            if (firstImage != null) {
                val isVideo = firstImage.motionUrl != null
                // A motion URL takes priority. An image with motionUrl set is treated as a video
                // and shares or downloads that URL, and otherwise the still image url is used.
                val url = firstImage.motionUrl ?: firstImage.url
                add {
                    ShareMenuItem(isVideo = isVideo, onClick = {
                        expanded = false
                        onShare(url)
                    })
                }
                add {
                    // Download gets the permission flag and onRequestPermission, and it closes the
                    // menu through onClose rather than through a single onClick.
                    DownloadMenuItem(
                        isVideo = isVideo,
                        hasStoragePermission = hasStoragePermission,
                        onClose = { expanded = false },
                        onRequestPermission = onRequestPermission,
                        onDownload = onDownload,
                        url = url,
                        onDownloadFailed = onDownloadFailed
                    )
                }
            }

            // Delete is always added and always comes last, showing the total image count across
            // all generations.
            add {
                DeleteMenuItem(imageCount = imageCount.intValue, onClick = {
                    expanded = false
                    onDelete()
                })
            }
        }

        // The menu is driven by expanded, and dismissing it outside any item also closes it.
        dropDownMenu(
            isVisible = isMenuVisible,
            onDismiss = { expanded = false },
            items = dropDownItems
        )
    }
}
