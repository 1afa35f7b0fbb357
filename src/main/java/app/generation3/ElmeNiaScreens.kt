/*
 * Renders a staggered grid of images from a Hilt view model's state flow. ElmeNia starts the view
 * model's effects and collects its state. UiStateRouter then picks the content or loading layout
 * and routes user actions, including the system back gesture, into the view model's onEvent as
 * events such as Back and Close. The content layout asks for its first page once the window's
 * container size is known. The empty and error layouts each offer one button that sends Back.
 */
package app.generation3

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.generation3.SizedButton as AppButton
import app.generation3.DialogFromState as AppDialog
import app.ui.components.AppIcon
import app.generation3.LoadingContainer as AppLoadingContainer
import app.ui.components.AppScaffold
import app.ui.components.AppText
import app.generation3.TopBarBackButton as AppTopBarBackButton
import app.generation3.TopBarCloseButton as AppTopBarCloseButton
import app.ui.components.ButtonSizing as ButtonSpec
import androidx.activity.compose.BackHandler
import app.theme.AppTheme
import app.designsystem.state.Dimens
import app.ui.tokens.LocalBottomContentPadding
import app.ui.tokens.LocalTopContentPadding
import app.designsystem.state.SpacerMedium as spacerMedium
import app.generation3.SpacerTopAppBar as spacerTopAppBar
import app.designsystem.state.spacerXSmall
import app.generation3.SpacerXXLarge as spacerXXLarge
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.common.gridColumns as gridColumnCount
import effects.ViewModelEffects

/** Shown when there are no generations to pick from. */
@Composable
fun EmptyView(onEvent: (ElmeNiaUiEvent) -> Unit) {
    // Centres the empty message and its button horizontally, below spacing that clears the top app
    // bar.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        spacerTopAppBar()
        spacerXXLarge()
        AppText(
            stringResource(R.string.generation_picker_empty),
            AppTheme.typography.primary.body.regular,
            AppTheme.colors.text.primary,
        )
        spacerMedium()
        // The button sends Back, so it leaves the screen through the same event as the top bar's
        // back button.
        AppButton(
            config = ButtonSpec(4, 12, null, 8, 24, 40, AppTheme.typography.primary.label.regular),
            onClick = {
                onEvent(Back)
            },
        ) {
        }
    }
}

/** Shown when fetching the generations fails. */
@Composable
fun ErrorView(onEvent: (ElmeNiaUiEvent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        spacerTopAppBar()
        spacerXXLarge()
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppIcon(
                R.drawable.ic_alert_circle,
                AppTheme.colors.text.tertiary,
                null,
            )
            spacerXSmall()
            AppText(
                stringResource(R.string.generation_picker_error_generations),
                AppTheme.typography.primary.body.medium,
                AppTheme.colors.text.primary,
            )
        }
        spacerMedium()
        // As in EmptyView, the only way on from the error is a button that sends Back.
        AppButton(
            config = ButtonSpec(4, 12, null, 8, 24, 40, AppTheme.typography.primary.label.regular),
            onClick = {
                onEvent(Back)
            },
        ) {
        }
    }
}

@Composable
fun ElmeNiaContentView(state: Content, onEvent: (ElmeNiaUiEvent) -> Unit) {
    // The title slot is left empty. The navigation icon sends Back and the single action sends
    // Close, so the view model decides what each one does.
    AppScaffold(
        title = {
        },
        navigationIcon = {
            AppTopBarBackButton(onClick = { onEvent(Back) })
        },
        actions = {
            AppTopBarCloseButton(onClick = { onEvent(Close) })
        },
    ) {
        ImageFeed(state, onEvent)
    }
    // Dismissing the dialog held in the content state sends Close, the same event as the top bar's
    // close button.
    AppDialog(
        state.dialog,
        onDismiss = {
            onEvent(Close)
        },
    )
}

@Composable
fun ElmeNiaLoadingView(state: Loading, onEvent: (ElmeNiaUiEvent) -> Unit) {
    // Pads the loading feed by the system bar insets so it is not drawn under the status or
    // navigation bars.
    AppLoadingContainer(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
    ) {
        LoadingFeed(state, onEvent)
    }
}

@Composable
fun ElmeNia(viewModel: ElmeNiaViewModel = hiltViewModel()) {
    // Effects start before the state is read. onEvent is passed as a bound reference, so every
    // child reports to this one view model.
    ViewModelEffects(viewModel)
    val uiState by viewModel.state.collectAsState()
    UiStateRouter(uiState, viewModel::onEvent)
}

/** Routes the UI state to the matching screen composable. */
@Composable
fun UiStateRouter(state: ElmeNiaUiState, onEvent: (ElmeNiaUiEvent) -> Unit) {
    // Always enabled, so the system back gesture is intercepted here and becomes a Back event
    // instead of the default back navigation.
    BackHandler(true) {
        onEvent(Back)
    }
    when (state) {
        is Content -> ElmeNiaContentView(state, onEvent)
        is Loading -> ElmeNiaLoadingView(state, onEvent)
    }
}

@Composable
fun ImageFeed(state: Content, onEvent: (ElmeNiaUiEvent) -> Unit) {
    val windowSizeClass = LocalWindowSizeClass.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val gridState = rememberLazyStaggeredGridState()
    // The number of grid columns follows the window size class.
    val columns = gridColumnCount(windowSizeClass)
    val spacing = Dimens.spacingSmall
    // Remembered across recompositions and passed to imageFeedItems, which receives the same state
    // holder each time.
    val loadedItems = remember { mutableStateOf(emptyList<Any>()) }

    // Keyed on the window's container size, so a resize or rotation cancels the initial-page
    // request and reruns it with the new size, density and column count.
    LaunchedEffect(containerSize) {
        requestInitialPage(density, containerSize, columns, onEvent)
    }

    // Uses a fixed column count. The small spacing value serves as the top padding and as both
    // gaps between items, while the content padding comes from the top and bottom padding locals.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(columns),
        modifier = Modifier
            .fillMaxSize()
            .padding(top = spacing),
        state = gridState,
        contentPadding = PaddingValues(
            top = LocalTopContentPadding.current,
            bottom = LocalBottomContentPadding.current,
        ),
        verticalItemSpacing = spacing,
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        imageFeedItems(state, onEvent, loadedItems)
    }
}
