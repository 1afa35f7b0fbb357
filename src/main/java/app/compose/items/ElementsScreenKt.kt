/*
 * Renders an element-picking screen from view model state. ElementsScreen collects uiState and
 * hands it, with the view model's onEvent, to renderState, which picks between a content view and
 * a loading or error view. Every user action goes out as an ElementsUiEvent and is never handled
 * here. In the content view a footer is drawn over a lazy grid of items. The footer reports its
 * measured height into state owned by ElementsContentView, and the grid reads that height back to
 * pad its bottom so the last items can scroll clear of the footer.
 */
package app.compose.items

import app.compose.items.ElementsUiEvent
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
import effects.ViewModelEffects as NavigationEffects
import app.theme.AppTheme
import app.compose.items.CloseButton as CloseIconButton
import app.ui.components.ButtonSizing as LeoButtonSize
import app.compose.items.Divider as LeoDivider
import app.ui.components.LeoIcon
import app.ui.components.LeoScaffold
import app.ui.components.LeoText
import app.ui.components.PrimaryButton
import app.compose.items.FullScreenContainer as ScreenContainer
import app.compose.items.SecondarySizedButton as SecondaryButton
import app.ui.components.Snackbar as SnackbarAutoDismiss
import app.compose.items.FullscreenLoadingBar as showLinearFullscreenLoading
import app.ui.tokens.LocalBottomContentPadding as LocalBottomInset
import app.ui.tokens.LocalTopContentPadding as LocalTopInset
import app.designsystem.state.Dimens as Spacing
import app.designsystem.state.SpacerXSmall as SpacerExtraSmall
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerSmall
import locals.WindowLocals.LocalWindowSizeClass
import app.compose.items.combine
import app.ui3.dpToPx
import app.ui.common.gridColumns
import app.compose.items.limitWidth
import app.ui.modifier.gradientBackground
import androidx.activity.compose.BackHandler
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun renderState(state: ItemContent, onEvent: (ElementsUiEvent) -> Unit) {
    // Registered before the branch, so Back is sent from both the content and the loading views.
    BackHandler(true) { onEvent(ElementsUiEvent.Back) }
    // Only Content and Loading are handled; each gets the same onEvent callback.
    when (state) {
        is Content -> ElementsContentView(state, onEvent)
        is Loading -> ElementsLoadingView(state, onEvent)
    }
}

@Composable
fun ElementsContentView(content: Content, onEvent: (ElementsUiEvent) -> Unit) {
    LeoScaffold(
        title = { Text(stringResource(R.string.elements_title)) },
        navigationIcon = { CloseIconButton { onEvent(ElementsUiEvent.CloseClick) } },
    ) {
        // The footer overlaps the grid, so its height feeds the grid's bottom padding
        var footerHeight by remember { mutableIntStateOf(0) }
        Box(Modifier.fillMaxSize()) {
            GridView(content, onEvent, footerHeight, Modifier.fillMaxSize())
            // Drawn after the grid inside the Box, so it sits on top. Its height callback writes
            // footerHeight, which recomposes GridView with new bottom padding. footerHeight starts
            // at 0, so the first frame has no footer padding until the footer is measured.
            FooterView(content, onEvent, Modifier.align(Alignment.BottomCenter)) { footerHeight = it }
        }
    }
    // Shown outside the scaffold; its auto-dismiss is reported as Dismiss.
    SnackbarAutoDismiss(content.snackbarState) { onEvent(ElementsUiEvent.Dismiss) }
}

@Composable
fun ElementsLoadingView(loading: Loading, onEvent: (ElementsUiEvent) -> Unit) {
    ScreenContainer(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        // A Loading state whose isLoading is false always shows the error view instead of
        // progress.
        if (loading.isLoading) {
            showLinearFullscreenLoading()
        } else {
            ErrorView(onEvent, Modifier.fillMaxSize())
        }
    }
}

@Composable
fun ElementsScreen(viewModel: ElementsViewModel = hiltViewModel()) {
    NavigationEffects(viewModel)
    // Each new uiState value triggers recomposition through this delegate.
    val uiState by viewModel.uiState.collectAsState()

    // The method reference passes the view model's handler down unchanged.
    renderState(uiState, viewModel::onEvent)
}

@Composable
fun ErrorView(onEvent: (ElementsUiEvent) -> Unit, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        SpacerExtraSmall()
        Row(verticalAlignment = Alignment.CenterVertically) {
            LeoIcon(R.drawable.ic_alert_circle, AppTheme.colors.text.tertiary, null)
            SpacerSmall()
            LeoText(
                stringResource(R.string.elements_initialisation_error),
                AppTheme.typography.body.medium.semiBold,
                AppTheme.colors.text.primary,
            )
        }
        SpacerMedium()
        // The only action in this view; it sends Retry.
        SecondaryButton(
            size = LeoButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.body.small.medium),
            onClick = { onEvent(ElementsUiEvent.Retry) },
        ) {
            Text(stringResource(R.string.retry))
        }
    }
}

@Composable
fun FooterView(
    content: Content,
    onEvent: (ElementsUiEvent) -> Unit,
    modifier: Modifier,
    onHeightChanged: (Int) -> Unit,
) {
    // Because onSizeChanged comes after padding in the chain, the reported height excludes the
    // bottom inset, which GridView adds separately. The gradient still covers the inset area.
    Column(
        modifier = modifier
            .combine(modifier, Modifier.gradientBackground(AppTheme.gradients.footer, null))
            .padding(bottom = LocalBottomInset.current)
            // Swallows clicks so they don't reach the grid underneath
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
            .onSizeChanged { onHeightChanged(it.height) },
    ) {
        LeoDivider(color = AppTheme.colors.border.primary)
        // Showing or hiding this row changes the footer's height, which reaches the grid again
        // through onHeightChanged.
        if (content.showMultipleWarning) {
            SpacerSmall()
            Row(
                modifier = Modifier.limitWidth(0f, 800).align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LeoIcon(
                    R.drawable.ic_alert_02_filled,
                    AppTheme.colors.text.status.warning.primary,
                    null,
                    Modifier.size(18.dp),
                )
                SpacerMedium()
                LeoText(
                    stringResource(R.string.elements_multiple_warning),
                    AppTheme.typography.body.small.regular,
                    AppTheme.colors.text.tertiary,
                )
            }
        }
        Row(
            modifier = Modifier
                .limitWidth(0f, 800)
                .align(Alignment.CenterHorizontally)
                .padding(vertical = Spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Counts the selected items. For example, 2 selected items format the text with 2 and
            // the fixed 4.
            val footers = content.elementItems.filter { it.isSelected }
            LeoText(
                stringResource(R.string.elements_selected, footers.size, 4),
                AppTheme.typography.body.medium.medium,
                AppTheme.colors.text.secondary,
                Modifier.weight(1f),
            )
            // Sends Confirm whatever the selection count.
            PrimaryButton(
                size = LeoButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.body.small.medium),
                onClick = { onEvent(ElementsUiEvent.Confirm) },
            ) {
                Text(stringResource(R.string.done))
            }
        }
    }
}

@Composable
fun GridView(content: Content, onEvent: (ElementsUiEvent) -> Unit, footerHeight: Int, modifier: Modifier) {
    // The cell width is worked out in pixels from the window width. For example, a 1080 px window
    // with large = 48 px and small = 24 px gives 24 + 96 = 120 px, and with 3 columns (1080 − 120)
    // / 3 = 320 px per cell.
    val columns = gridColumns(LocalWindowSizeClass.current)
    val paddingPx = dpToPx(Spacing.large)
    val horizontalSpacePx = dpToPx(Spacing.small) + paddingPx * 2
    // Width of a single cell once padding and spacing are taken off the window width
    val size = (LocalWindowInfo.current.containerSize.width - horizontalSpacePx).toInt() / columns

    // The bottom padding is the footer's pixel height converted to dp, plus the bottom inset.
    // For example, a 300 px footer at density 2 gives 150.dp plus the inset.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        contentPadding = PaddingValues(
            top = LocalTopInset.current + Spacing.large,
            bottom = with(LocalDensity.current) { footerHeight.toDp() } + LocalBottomInset.current,
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        // Each cell gets the same precomputed size and the shared onEvent.
        items(content.elementItems) { item ->
            ElementItemView(item, size, onEvent)
        }
    }
}
