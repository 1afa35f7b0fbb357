/*
 * Renders the element selection screen from ElementsUiState and sends every user action back as an
 * ElementsUiEvent. ElementsScreen feeds the view model's state into ElementsContent, which shows
 * either a loading or error view or the content view. The content view stacks an item grid under a
 * footer in one Box. The footer reports its measured height through shared state, and the grid
 * pads its bottom by that height so items can scroll clear of it.
 */
package elements.ui

import ai.leonardo.core.presentation.maxWidthContainer
import ai.leonardo.core.presentation.surfaceBackground
import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import backhandler.BackPressHandler
import designsystem.AppBackButton
import designsystem.AppDialog
import designsystem.AppDivider
import designsystem.AppIcon
import designsystem.AppText
import designsystem.AppTopBarScaffold
import designsystem.ButtonSizing
import designsystem.LoadingStateContainer
import designsystem.PrimaryButton
import designsystem.SecondaryButton
import grid.LocalWindowSize
import grid.dpToPx
import grid.gridColumnCount
import modifiers.backgroundColor
import navigation.NavigationEffects
import theme.AppTheme
import uikit.LocalBottomInset
import uikit.LocalTopInset
import uikit.SpacerLarge
import uikit.SpacerMedium
import uikit.SpacerSmall
import uikit.Spacing
import uistate.collectAsUiState

/**
 * Collects uiState, forwards events to viewModel.onEvent, and also hands the same view model to
 * NavigationEffects.
 */
@Composable
fun ElementsScreen(viewModel: ElementsViewModel = hiltViewModel()) {
    NavigationEffects(viewModel)
    val state by viewModel.uiState.collectAsUiState()
    ElementsContent(state, viewModel::onEvent)
}

@Composable
fun ElementsContent(state: ElementsUiState, onEvent: (ElementsUiEvent) -> Unit) {
    // Back is intercepted in both Loading and Content states and turned into ElementsUiEvent.Back,
    // so the view model decides what leaving means.
    BackPressHandler(true) { onEvent(ElementsUiEvent.Back) }
    // Loading covers both the in-progress case and the failed case, and isError selects between
    // them.
    when (state) {
        is Content -> ElementsContentView(state, onEvent)
        is Loading -> ElementsLoadingView(state, onEvent)
    }
}

@Composable
fun ElementsContentView(state: Content, onEvent: (ElementsUiEvent) -> Unit) {
    AppTopBarScaffold(
        title = {
            AppText(
                stringResource(R.string.elements_title),
                style = AppTheme.typography.text.medium.bold,
                color = AppTheme.colors.text.primary
            )
        },
        navigationIcon = { AppBackButton(onClick = { onEvent(ElementsUiEvent.Back) }) }
    ) {
        // The grid leaves room at the bottom for the measured footer height
        var footerHeight by remember { mutableIntStateOf(0) }
        // Grid and footer share one Box, so the footer overlays the grid's bottom edge.
        // footerHeight starts at 0, so on the first frame the grid has no footer padding; it gains
        // that padding once onSizeChanged fires and triggers a recomposition.
        Box(modifier = Modifier.fillMaxSize()) {
            GridView(state, onEvent, footerHeight, Modifier.fillMaxSize())
            FooterView(state, onEvent, Modifier.align(Alignment.BottomCenter)) { footerHeight = it }
        }
    }
    // The dialog sits outside the scaffold and receives state.dialog as is; dismissing it only
    // emits DismissDialog.
    AppDialog(state = state.dialog, onDismiss = { onEvent(ElementsUiEvent.DismissDialog) })
}

@Composable
fun ElementsLoadingView(state: Loading, onEvent: (ElementsUiEvent) -> Unit) {
    LoadingStateContainer(modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        // Without an error the container shows only its own loading content; with one, ErrorView
        // offers a Retry event.
        if (state.isError) {
            ErrorView(onEvent, Modifier)
        }
    }
}

@Composable
fun ErrorView(onEvent: (ElementsUiEvent) -> Unit, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        SpacerLarge()
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppIcon(R.drawable.ic_alert_circle, AppTheme.colors.text.tertiary, null)
            SpacerSmall()
            AppText(
                stringResource(R.string.elements_initialisation_error),
                style = AppTheme.typography.text.medium.bold,
                color = AppTheme.colors.text.primary
            )
        }
        SpacerMedium()
        // Uses the same sizing values as the footer's confirm button.
        SecondaryButton(
            size = ButtonSizing(4, 12, null, 8, 24, 40, AppTheme.typography.text.small.semiBold),
            onClick = { onEvent(ElementsUiEvent.Retry) }
        ) {
            AppText(
                stringResource(R.string.elements_retry),
                style = AppTheme.typography.text.small.semiBold,
                color = AppTheme.colors.text.primary
            )
        }
    }
}

@Composable
fun FooterView(
    state: Content,
    onEvent: (ElementsUiEvent) -> Unit,
    modifier: Modifier,
    onHeightChanged: (Int) -> Unit
) {
    // Modifier order matters here. The background comes before the bottom-inset padding, so it
    // extends under the inset, while onSizeChanged comes after the padding and reports only the
    // inner height. GridView adds the bottom inset itself, so the inset is not counted twice.
    Column(
        modifier = modifier
            .surfaceBackground(modifier, Modifier.backgroundColor(AppTheme.surfaces.elevated, null))
            .padding(bottom = LocalBottomInset.current.height)
            // Swallows taps so they don't reach the grid underneath
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
            .onSizeChanged { onHeightChanged(it.height) }
    ) {
        AppDivider(color = AppTheme.colors.border.primary)
        // The warning row appears only when showMultipleWarning is set, and its height then
        // becomes part of the reported footer height.
        if (state.showMultipleWarning) {
            SpacerSmall()
            Row(
                modifier = Modifier
                    .maxWidthContainer(maxWidth = 800)
                    .align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppIcon(
                    R.drawable.ic_alert_02_filled,
                    AppTheme.colors.text.status.warning.primary,
                    null,
                    Modifier.size(18.dp)
                )
                SpacerMedium()
                AppText(
                    stringResource(R.string.elements_multiple_warning),
                    style = AppTheme.typography.text.small.regular,
                    color = AppTheme.colors.text.tertiary
                )
            }
        }
        Row(
            modifier = Modifier
                .maxWidthContainer(maxWidth = 800)
                .align(Alignment.CenterHorizontally)
                .padding(vertical = Spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Recounted on each recomposition; with 2 items selected, the label is formatted with
            // 2 and 4 as its arguments.
            val selectedCount = state.items.filter { it.isSelected }.size
            AppText(
                stringResource(R.string.elements_selected, selectedCount, 4),
                style = AppTheme.typography.text.medium.semiBold,
                color = AppTheme.colors.text.secondary,
                modifier = Modifier.weight(1f)
            )
            // Confirm carries no payload, so the selection is read from state rather than passed
            // with the event.
            PrimaryButton(
                size = ButtonSizing(4, 12, null, 8, 24, 40, AppTheme.typography.text.small.semiBold),
                onClick = { onEvent(ElementsUiEvent.Confirm) }
            ) {
                AppText(
                    stringResource(R.string.elements_confirm),
                    style = AppTheme.typography.text.small.semiBold,
                    color = AppTheme.colors.text.primary
                )
            }
        }
    }
}

@Composable
fun GridView(state: Content, onEvent: (ElementsUiEvent) -> Unit, footerHeight: Int, modifier: Modifier) {
    // Column count comes from the window size, not from the grid's measured width.
    val columnCount = gridColumnCount(LocalWindowSize.current)
    val largePx = dpToPx(Spacing.large)
    // Width in pixels that is not available to the items themselves
    val reservedWidth = dpToPx(Spacing.medium) + largePx * 2
    // Uses the whole window width, not the Box. For example, a 1000 px window with reservedWidth
    // 96 and 3 columns gives 904 / 3 = 301, and the remainder of 1 is dropped by integer division.
    val itemSize = (LocalWindowInfo.current.containerSize.width - reservedWidth).toInt() / columnCount
    // Top padding clears the top inset plus a large gap. Bottom padding converts the footer's
    // pixel height to dp and adds the bottom inset, which FooterView's onSizeChanged leaves out.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        modifier = modifier,
        contentPadding = PaddingValues(
            top = LocalTopInset.current.height + Spacing.large,
            bottom = with(LocalDensity.current) { footerHeight.toDp() } + LocalBottomInset.current.height
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        // Every item gets the same precomputed itemSize and the shared onEvent callback; no keys
        // are given, so items are identified by position.
        items(state.items) { item ->
            ElementGridItem(item, itemSize, onEvent)
        }
    }
}
