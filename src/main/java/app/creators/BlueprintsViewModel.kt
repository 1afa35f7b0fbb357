/*
 * Keeps the Blueprints screen state and changes it from UI events and from three streams started
 * in init. Token info comes from the navigator into the state, while the generation state and
 * newly announced generation ids choose the selected tab. Every change goes through
 * uiState.update, which copies the current state with one field changed. The two token navigation
 * events first hide the token sheet and then navigate.
 */
package app.creators

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.navigation.StateNavigationViewModel as NavigationViewModel
import app.navigation2.DeepLinkDestination
import app.navigation2.PaywallEntryPoint
import app.coroutines2.ViewModelStateHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import app.billing2.AppConfig as AppNavigator
import app.flags.FeatureFlagRepository as FeatureFlagUseCase
import app.store.ResultStore as NewestGenerationIdNotifier
import app.creators.OpenPlanScreen as NavigateToDestination
import app.creators.OpenTopUpScreen as OpenPaywall
import app.blueprint2.BlueprintsRepositoryRef as UserCreationsStateHolder

class BlueprintsViewModel(
  savedStateHandle: SavedStateHandle,
  private val navigator: AppNavigator,
  private val debugMetaLoader: io.sentry.internal.debugmeta.DebugMetaLoader,
  private val getFeatureFlagUseCase: FeatureFlagUseCase,
  private val userCreationsStateHolder: UserCreationsStateHolder,
  private val newestGenerationIdNotifier: NewestGenerationIdNotifier,
) : NavigationViewModel<BlueprintsUiState>() {

  /**
   * The state starts on Explore with the sheet hidden and no token data, and the holder is tied to
   * the saved-state handle under this key and to viewModelScope.
   */
  private val uiState = ViewModelStateHolder(
    savedStateHandle = savedStateHandle,
    source = viewModelScope,
    key = "blueprints-ui-state",
    defaultValue = BlueprintsUiState(
      selectedTab = BlueprintsTab.Explore,
      showTokensBottomSheet = false,
      tokenInfoState = null,
      displayTokens = null,
    ),
  )

  /**
   * Hands the state holder to the NavigationViewModel base class.
   */
  override val rootGraph = uiState

  /** The screen state as the screen collects it, shared in viewModelScope while collected. */
  val currentState: StateFlow<BlueprintsUiState> = uiState.buildFlow()

  fun onEvent(event: BlueprintsUiEvent) {
    when (event) {
      BlueprintsUiEvent.Load -> {
        // Re-applies the latest known generation state so the matching tab is selected again. When
        // no state has been recorded yet, the value is null and nothing changes.
        val currentState = userCreationsStateHolder.tracker.latestState.get()
        currentState?.applyGenerationState()
      }
      BlueprintsUiEvent.ShowExplore -> uiState.update {
        it.copy(selectedTab = BlueprintsTab.Explore)
      }
      BlueprintsUiEvent.ShowGenerations -> uiState.update {
        it.copy(selectedTab = BlueprintsTab.Generations)
      }
      BlueprintsUiEvent.ShowTokensBottomSheet -> uiState.update {
        it.copy(showTokensBottomSheet = true)
      }
      BlueprintsUiEvent.HideTokensBottomSheet -> uiState.update {
        it.copy(showTokensBottomSheet = false)
      }
      // Both token actions close the sheet in the state before navigating, so it is not open when
      // the screen is shown again.
      BlueprintsUiEvent.OpenTokenMenu -> {
        uiState.update {
          it.copy(showTokensBottomSheet = false)
        }
        performNavigation(NavigateToDestination(DeepLinkDestination.TokenMenu))
      }
      BlueprintsUiEvent.OpenTokenBottomSheet -> {
        uiState.update {
          it.copy(showTokensBottomSheet = false)
        }
        performNavigation(OpenPaywall(PaywallEntryPoint.TokenBottomSheet))
      }
    }
  }

  /**
   * Idle selects Generations and Ready selects Explore. Both the Load event and the state
   * collector in init use this mapping.
   */
  private fun UserCreationsState.applyGenerationState() {
    when (this) {
      UserCreationsState.GenerationIdle -> uiState.update { it.copy(selectedTab = BlueprintsTab.Generations) }
      is UserCreationsState.GenerationReady -> uiState.update { it.copy(selectedTab = BlueprintsTab.Explore) }
    }
  }

  init {
    // Keeps the token info in the UI state up to date
    viewModelScope.launch {
      // collectLatest drops an unfinished update when newer token info arrives, and each value
      // replaces tokenInfoState.
      navigator.tokenInfoStates.collectLatest { tokenInfoState ->
        uiState.update { it.copy(tokenInfoState = tokenInfoState) }
      }
    }
    // Follows the generation state and selects the matching tab
    viewModelScope.launch {
      // The three collectors run at the same time and two of them write selectedTab, so whichever
      // update comes last decides the shown tab.
      userCreationsStateHolder.tracker.states.value.collectLatest { state ->
        state.applyGenerationState()
      }
    }
    // Switches to the Generations tab when a new generation id is announced
    viewModelScope.launch {
      // The id value itself is unused, so any emission switches to Generations even if that tab is
      // already selected.
      newestGenerationIdNotifier.newestGenerationIds.collectLatest {
        uiState.update { it.copy(selectedTab = BlueprintsTab.Generations) }
      }
    }
  }
}
