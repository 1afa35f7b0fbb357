/*
 * Draws the Blueprints screen from the view model state and sends user actions back as events.
 * BlueprintsScreen collects the state, reloads the tab on each resume, and passes the state and
 * the onEvent callback into the content. The content builds a scaffold with a top bar, a snackbar
 * host, a bottom tab bar and the selected tab's page. The tab bar maps the selected tab to an index, and
 * maps a picked index back to a Show event. The NavController extension that opens the Blueprints
 * graph is in BlueprintsNavigation.kt.
 */
package app.creators

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavOptions
import ai.leonardo.leonardo.R
import app.blueprint3.BlueprintExploreTabContent
import app.blueprint4.BlueprintGenerationsScreen
import app.blueprint4.rememberBlueprintGenerationsGridState
import app.navigation2.BlueprintsGraphRoute
import app.navigation2.BlueprintsGraphRoute.INSTANCE as BlueprintsGraphRoute
import app.ui.components.Scaffold
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects as HandleNavigation

/**
 * Main screen for Blueprints tab with Explore catalog and Generations tabs.
 */
@Composable
fun BlueprintsScreen(
  modifier: Modifier = Modifier,
  viewModel: BlueprintsViewModel = hiltViewModel(),
) {

  HandleNavigation(viewModel)

  // Collects the view model state so the content recomposes on each update.
  val uiState by viewModel.currentState.collectAsState()

  // Restores the tab from the current generation state
  OnResumeEffect(null) { viewModel.onEvent(BlueprintsUiEvent.Load) }

  BlueprintsScreenContent(
    uiState = uiState,
    onEvent = viewModel::onEvent,
    modifier = modifier,
  )
}

@Composable
private fun BlueprintsScreenContent(
  uiState: BlueprintsUiState,
  onEvent: (BlueprintsUiEvent) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Explore is index 0 and Generations is index 1, and the value is recomputed only when
  // selectedTab changes. The selection handler and the icon choices below rely on the same
  // numbering.
  val selectedIndex = remember(uiState.selectedTab) {
    when (uiState.selectedTab) {
      BlueprintsTab.Explore -> 0
      BlueprintsTab.Generations -> 1
    }
  }

  Scaffold(
    topBar = {
      BlueprintsTopBar(
        uiState = uiState,
        onEvent = onEvent,
      )
    },
    snackbarHost = { BlueprintsSnackbarHost() },
    modifier = modifier,
    containerColor = Color.Transparent,
    windowInsetsSides = 0,
    bottomBar = {
      CustomTabBar(
        modifier = Modifier
          .fillMaxWidth()
          .navigationBarsPadding(),
        selectedIndex = selectedIndex,
        onSelectionChange = { index ->
          when (index) {
            // Any index other than 0 or 1 is ignored.
            0 -> onEvent(BlueprintsUiEvent.ShowExplore)
            1 -> onEvent(BlueprintsUiEvent.ShowGenerations)
          }
        },
        tabs = {
          customTab(
            label = "Explore",
            leadingIcon = when (selectedIndex) {
              // The selected tab gets the filled icon and the other tab gets the outline. With
              // selectedIndex 1, Explore shows its outline icon and Generations its filled one.
              0 -> R.drawable.custom_tab_bar_explore
              else -> R.drawable.custom_tab_bar_explore_outline
            },
          )
          customTab(
            label = "Generations",
            leadingIcon = when (selectedIndex) {
              1 -> R.drawable.custom_tab_bar_generations
              else -> R.drawable.custom_tab_bar_generations_outline
            },
          )
        },
      )
    },
  ) { padding ->
    when (uiState.selectedTab) {
      // Explore draws the blueprint catalog its own view model loads; Generations draws the user's
      // blueprint runs, over the blueprint generations view model, as the compiled tab does.
      BlueprintsTab.Explore -> {
        BlueprintExploreTabContent(rememberLazyGridState(), Modifier.padding(padding))
      }

      BlueprintsTab.Generations -> {
        Box(Modifier.padding(padding)) { BlueprintGenerationsScreen(rememberBlueprintGenerationsGridState()) }
      }
    }
  }
}
