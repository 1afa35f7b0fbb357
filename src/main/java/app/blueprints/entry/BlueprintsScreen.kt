/*
 * Shows the blueprints screen: BlueprintsScreen gets the view model, collects its state and passes
 * that state with one stable event callback to BlueprintsScreenContent. BlueprintsScreenContent
 * lays out the top bar, tabs, bottom bar and pager. Every user action goes back to the view
 * model's onEvent as a BlueprintsUiEvent, and the view model publishes new state that recomposes
 * the screen. A NavController extension opens the blueprints graph without pushing a duplicate of
 * it.
 */
package app.blueprints.entry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavOptions
import app.navigation2.BlueprintsGraph
import app.navigation2.BlueprintsGraph.INSTANCE as BlueprintsGraph
import app.ui4.MMVideoFieldNormalizer
import app.ui.components.topAppBarTitle

@Composable
fun BlueprintsScreen(
    modifier: Modifier = Modifier,
    viewModel: BlueprintsViewModel = hiltViewModel(),
) {
    viewModel.ObserveViewModelEffect()
    // The delegated read makes this composable recompose whenever stateFlow emits a new
    // BlueprintsUiState.
    val uiState by viewModel.stateFlow.collectAsState()
    // Keyed on viewModel, so the same function reference survives recomposition and children do
    // not see a changed onEvent argument; a new view model instance gives a new reference.
    val onEvent: (BlueprintsUiEvent) -> Unit = remember(viewModel) { viewModel::onEvent }
    // The remembered callback sends ResumeFlow, which makes the view model re-read the stored auth
    // state and apply its tab choice again.
    MMVideoFieldNormalizer.ensureRegistered(
        null,
        remember(viewModel) { { viewModel.onEvent(BlueprintsUiEvent.ResumeFlow) } },
    )

    BlueprintsScreenContent(
        uiState = uiState,
        onEvent = onEvent,
        modifier = modifier,
    )
}

@Composable
fun BlueprintsScreenContent(
    uiState: BlueprintsUiState,
    onEvent: (BlueprintsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val presets = PresetTab.rememberPresets()
    // The custom Saver lets the list state outlive configuration changes, unlike the plain
    // remember calls here.
    val listState = rememberSaveable(saver = BlueprintsListState.Saver) { BlueprintsListState() }
    // Page index of the selected tab, reset whenever the selected tab changes
    val basePage =
        remember(uiState.selectedTab) {
            // For example, Explore gives page 0, and Generations or any other tab gives page 1.
            mutableIntStateOf(if (uiState.selectedTab == TabMode.Explore) 0 else 1)
        }

    // The tabs slot gets the mutable basePage holder itself, so the tab row can read and change
    // the page index.
    topAppBarTitle(
        topBar = { BlueprintsTopBar(uiState = uiState, onEvent = onEvent) },
        bottomBar = { BlueprintsBottomBar() },
        modifier = modifier,
        containerColor = Color.Transparent,
        initialPage = 0,
        tabs = { BlueprintsTabs(selectedPage = basePage, onEvent = onEvent) },
        content = {
            BlueprintsPager(
                uiState = uiState,
                presets = presets,
                listState = listState,
                onEvent = onEvent,
            )
        },
    )
}

// Navigates to the blueprints graph unless it is already the current destination
fun NavController.ensureRegistered(navOptions: NavOptions?) {
    // hasRoute returns null when there is no current destination, and that also counts as not
    // true, so navigation still happens.
    if (currentDestination?.hasRoute(BlueprintsGraph::class) != true) {
        navigate(BlueprintsGraph, navOptions)
    }
}
