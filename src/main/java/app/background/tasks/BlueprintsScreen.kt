/*
 * Draws the blueprints screen from the view model's state and sends user actions back to it as
 * BlueprintsUiEvent values. The outer composable wires up the view model and collects its state.
 * The stateless content lays out a top bar with a token card and tabs, the body for the selected
 * tab and an optional tokens bottom sheet. An extension on NavController opens the blueprints
 * graph when it is not already current.
 */
package app.background.tasks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.callbacks.NavStateHolder
import app.common.LifecycleEffect
import app.config.rememberAppConfig
import app.ui.compose3.BlueprintGenerationsComposables
import app.navigation2.BlueprintsGraph
import app.routes.matches
import app.shared.rememberSelectedTabIndex
import app.snackbar.rememberSnackbarState
import app.theme.AppColors
import app.ui.components.ComponentsKt2
import effects.ViewModelEffects

@Composable
fun BlueprintsScreen(
    modifier: Modifier = Modifier,
    viewModel: BlueprintsViewModel = hiltViewModel(),
) {
    ViewModelEffects(viewModel)
    val state by viewModel.state2.collectAsState()
    // BlueprintDetail makes the view model re-apply any pending repository filter result, which
    // can change the selected tab.
    LifecycleEffect(null) { viewModel.onEvent(BlueprintDetail) }
    BlueprintsScreenContent(
        state = state,
        onEvent = viewModel::onEvent,
        modifier = modifier,
    )
}

@Composable
fun BlueprintsScreenContent(
    state: BlueprintsUiState,
    onEvent: (BlueprintsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val config = rememberAppConfig()
    val snackbarHostState = rememberSnackbarState()
    // The tab index follows the selected tab: Explore maps to 0 and Generations maps to 1.
    val selectedTabIndex = rememberSelectedTabIndex(
        when (state.selectedTab) {
            ViewMode.Explore -> 0
            ViewMode.Generations -> 1
        }
    )
    // Tapping the token card sends AspectRatioSetting, which sets showTokensBottomSheet to true.
    ComponentsKt2.topAppBarLayout(
        actions = {
            ComponentsKt2.topAppBarTokenCard(
                state = state.tokenInfoState,
                onClick = { onEvent(AspectRatioSetting) },
            )
        },
        title = {},
        modifier = modifier,
        containerColor = AppColors.background,
        variant = 0,
        tabs = {
            BlueprintsTabs(selectedTabIndex = selectedTabIndex, onEvent = onEvent)
        },
        content = {
            when (state.selectedTab) {
                ViewMode.Explore -> BlueprintGeneratedImagesList(
                    snackbarHostState = snackbarHostState,
                    modifier = Modifier,
                )
                ViewMode.Generations -> BlueprintGenerationsComposables(usePagerLayout = false)
            }
            val isAccessible = config.featureFlags.topUpEnabled
            if (state.showTokensBottomSheet) {
                // The sheet shows only when three things hold: the flag is set, tokenInfoState is
                // non-null and top-up is enabled. Dismissing it sends OptionsData, and the CTA
                // sends ButtonPadding; both clear the flag.
                state.tokenInfoState?.takeIf { isAccessible }?.let { tokenInfoState ->
                    ComponentsKt2.TokensBottomSheet(
                        tokenInfoState = tokenInfoState,
                        onDismiss = { onEvent(OptionsData) },
                        onCtaClick = { onEvent(ButtonPadding) },
                    )
                }
            }
        },
    )
}

/**
 * Returns early when the current destination already matches BlueprintsGraph, so repeated calls do
 * not push the graph again. When there is no current destination, it navigates.
 */
fun NavController.navigateToPlanIfAbsent(navOptions: NavStateHolder?) {
    val destination = currentDestination
    if (destination != null && destination.matches(BlueprintsGraph::class)) {
        return
    }
    navigate(BlueprintsGraph, navOptions)
}
