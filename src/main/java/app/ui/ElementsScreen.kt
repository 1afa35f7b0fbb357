/*
 * Draws a screen for picking elements from a grid, with a footer that counts the picks and
 * confirms them. ElementsRoute collects the view model's uiState and passes it, with
 * viewModel::onEvent, to ElementsContent, which switches on the UiScreen variant between the
 * content view and the loading view. In the content view the grid and footer share a Box, and the
 * footer writes its measured pixel height into state that the grid reads as bottom padding. Every
 * user action goes back up as an ElementsUiEvent through the one onUi callback, and selection is
 * read from ElementItem.isSelected rather than held here.
 */
package app.ui

import ai.leonardo.generate.presentation.elements.ElementsUiEvent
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
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.Dimens
import app.designsystem.LargeSpacer
import app.designsystem.LocalBottomPadding
import app.designsystem.LocalTopPadding
import app.designsystem.MediumSpacer
import app.designsystem.state.SpacerSmall as SmallSpacer
import app.theme.AppTheme
import app.ui.components.AppDivider
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.ButtonSize
import app.ui.components.LoadingLinearFullScreen
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.components.SnackbarHostEffect
import app.ui.components.TopBarContainer
import app.ui.navigation.BackPressHandler
import locals.WindowLocals.LocalWindowSizeClass
import app.util.dpToPx
import app.util.gridColumnCount
import app.util.maxContentWidth
import app.util.mergeWith
import app.util.surfaceBackground
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects

@Composable
fun ElementsContent(
    ui: UiScreen,
    onUi: (ElementsUiEvent) -> Unit,
) {
    // Back handling is always enabled and sends the same Back event in both the loading and
    // content states, so the view model decides what leaving means.
    BackPressHandler(true) { onUi(ElementsUiEvent.Back) }
    // UiScreen is matched on exactly two variants, and each gets its own view.
    when (ui) {
        is UiScreen.Content -> ElementsContentView(ui, onUi)
        is UiScreen.LoadingState -> ElementsLoadingView(ui, onUi)
    }
}

@Composable
fun ElementsContentView(
    c: UiScreen.Content,
    onUi: (ElementsUiEvent) -> Unit
) {
    TopBarContainer(
        { Text(stringResource(R.string.elements_title)) },
        {
            IconButton(onClick = { onUi(ElementsUiEvent.Back) }) {
                AppIcon(R.drawable.ic_arrow_left, AppTheme.colors.content.primary, null)
            }
        },
    ) {
        // Starts at 0, so the grid has no footer padding until the footer's first onSizeChanged
        // runs. Each new height recomposes GridView with the updated padding.
        var footerHeight by remember { mutableIntStateOf(0) }
        // The footer is drawn after the grid in the same Box, so it overlaps the grid's bottom
        // edge instead of shrinking it.
        Box(Modifier.fillMaxSize()) {
            GridView(c, onUi, footerHeight, Modifier.fillMaxSize().padding(horizontal = Dimens.gridPadding))
            // The footer reports its own height in pixels. That keeps the grid's padding in step
            // when the warning row appears or disappears.
            FooterView(c, onUi, Modifier.align(Alignment.BottomCenter)) { footerHeight = it }
        }
    }

    // Sits outside TopBarContainer and sends DismissSnackbar when the snackbar is dismissed.
    SnackbarHostEffect(c.snackbarState) { onUi(ElementsUiEvent.DismissSnackbar) }
}

/** Loading overlay. */
@Composable
fun ElementsLoadingView(
    state: UiScreen.LoadingState,
    onUi: (ElementsUiEvent) -> Unit,
) {
    LoadingLinearFullScreen(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        // When isError is false, only the loading indicator shows. When it is true, the retry UI
        // is drawn inside the same full-screen container.
        if (state.isError) {
            ErrorView(onUi, Modifier.fillMaxSize())
        }
    }
}

/** Route binds view-model and draws content. */
@Composable
fun ElementsRoute(viewModel: ElementsViewModel = hiltViewModel()) {
    ViewModelEffects(viewModel)
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // whole screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    ElementsContent(
        ui = state,
        onUi = viewModel::onEvent,
    )
}

@Composable
fun ErrorView(
    onUi: (ElementsUiEvent) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LargeSpacer()
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppIcon(R.drawable.ic_alert_circle, AppTheme.colors.content.tertiary, null)
            SmallSpacer()
            AppText(
                stringResource(R.string.elements_initialisation_error),
                AppTheme.typography.body.md.bold,
                AppTheme.colors.content.primary,
            )
        }
        MediumSpacer()
        // Retry only sends an event. Any change back to a loading or content state has to come
        // through uiState.
        SecondaryButton(
            size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.sm.medium),
            onClick = { onUi(ElementsUiEvent.Retry) },
        ) {
            Text(stringResource(R.string.elements_retry))
        }
    }
}

@Composable
fun FooterView(
    content: UiScreen.Content,
    onUi: (ElementsUiEvent) -> Unit,
    modifier: Modifier,
    onHeightChanged: (Int) -> Unit,
) {
    // The no-op clickable with no indication absorbs taps on the footer, so grid cells underneath
    // it cannot be clicked through it. onSizeChanged comes last, so the reported height includes
    // the bottom padding and background.
    Column(
        modifier = modifier
            .mergeWith(modifier, Modifier.surfaceBackground(AppTheme.surfaces.footer, null))
            .padding(bottom = LocalBottomPadding.current)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            )
            .onSizeChanged { onHeightChanged(it.height) }
    ) {
        AppDivider(color = AppTheme.colors.border.primary)
        // The warning row is drawn only when showMultipleWarning is set. It makes the footer
        // taller, and that reaches the grid through onHeightChanged.
        if (content.showMultipleWarning) {
            SmallSpacer()
            Row(
                modifier = Modifier
                    .maxContentWidth(maxWidth = 800)
                    .align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppIcon(
                    R.drawable.ic_alert_02_filled,
                    AppTheme.colors.content.status.warning.primary,
                    null,
                    Modifier.size(18.dp),
                )
                MediumSpacer()
                AppText(
                    stringResource(R.string.elements_multiple_warning),
                    AppTheme.typography.body.sm.regular,
                    AppTheme.colors.content.tertiary,
                )
            }
        }
        Row(
            modifier = Modifier
                .maxContentWidth(maxWidth = 800)
                .align(Alignment.CenterHorizontally)
                .padding(vertical = Dimens.footerVerticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Counts selected items by filtering the full list on every recomposition. With no
            // items selected, the text gets 0.
            val selected = content.items.filter { it.isSelected }
            // The format string receives the selected count and the literal 4 as its two
            // arguments.
            AppText(
                stringResource(R.string.elements_selected, selected.size, 4),
                AppTheme.typography.body.md.medium,
                AppTheme.colors.content.secondary,
                modifier = Modifier.weight(1f),
            )
            // Confirm carries no payload, so the view model works out the selection from its own
            // state.
            PrimaryButton(
                size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.sm.medium),
                onClick = { onUi(ElementsUiEvent.Confirm) },
            ) {
                Text(stringResource(R.string.elements_continue))
            }
        }
    }
}

@Composable
fun GridView(
    content: UiScreen.Content,
    onUi: (ElementsUiEvent) -> Unit,
    footerHeight: Int,
    modifier: Modifier,
) {
    // The column count depends only on the window size class, so resizing within one class keeps
    // the same number of columns.
    val columns = gridColumnCount(LocalWindowSizeClass.current)
    val gridPadding = Dimens.gridPadding
    // Converted to pixels because containerSize, used below, is measured in pixels.
    val paddingPx = dpToPx(gridPadding)
    val spacing = Dimens.gridSpacing
    // Takes off one spacing gap between each pair of columns plus the padding on both sides. With
    // a 1080 px window, 48 px padding, 24 px spacing and 3 columns: (1080 - 144) / 3 = 312 px per
    // cell.
    val horizontalSpacePx = dpToPx(spacing) * (columns - 1) + paddingPx * 2
    // Cell width in pixels derived from the window width.
    val itemSize = (LocalWindowInfo.current.containerSize.width - horizontalSpacePx).toInt() / columns
    // The top padding clears the top inset plus the grid padding. The bottom padding turns the
    // footer's pixel height into dp with the current density, so the last row can scroll fully
    // above the footer.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        contentPadding = PaddingValues(
            top = LocalTopPadding.current + gridPadding,
            bottom = with(LocalDensity.current) { footerHeight.toDp() } + LocalBottomPadding.current,
        ),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Each click sends the whole ElementItem as it was drawn, including its current
        // isSelected, and leaves any toggling to the view model.
        items(content.items) { item ->
            ElementCard(item = item, size = itemSize, onClick = { onUi(ElementsUiEvent.ElementClicked(item)) })
        }
    }
}
