/*
 * Holds the blueprints screen state and changes it in response to UI events and to results from
 * background collectors. Each change replaces the whole state with a copy that has one or two
 * fields changed. At creation, three coroutines are launched: a generic collector, one following
 * repository filter results and one following new generations. Each of these can switch the tab
 * through onAuthState. Some events also close the tokens sheet and then navigate to the plan or
 * top-up screens.
 */
package app.background.tasks

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprint.BlueprintRepositoryRef
import app.blueprints.collector
import app.common.launchInScope
import app.filters.FilterResult
import app.navigation.NavigationViewModel
import app.navigation2.PurchaseSource
import app.navigation2.UpsellEntryPoint
import app.state3.StateHolder
import app.flow6.SavedStateFlowHolder
import app.payment.PlanRepository
import ai.leonardo.coroutines.StateReducer
import app.tracks.TrackFormatHelper

class BlueprintsViewModel(
    savedStateHandle: SavedStateHandle,
    private val planRepository: PlanRepository,
    private val stateReducer: StateReducer,
    private val trackFormatHelper: TrackFormatHelper,
    val repositoryRef: BlueprintRepositoryRef,
    val newestGenerationIdNotifier: StateHolder,
) : NavigationViewModel() {
    /**
     * The state is backed by the SavedStateHandle under the key "blueprints-ui-state". It starts
     * on the Explore tab, with the sheet hidden and no token data.
     */
    override val startDestination: SavedStateFlowHolder<BlueprintsUiState> =
        SavedStateFlowHolder(
            savedStateHandle,
            viewModelScope,
            "blueprints-ui-state",
            BlueprintsUiState(
                selectedTab = ViewMode.Explore,
                showTokensBottomSheet = false,
                tokenInfoState = null,
                displayTokens = null,
            ),
        )

    /**
     * The mode 0 and mode 1 collectors both call onAuthState, so whichever source emits last sets
     * the tab.
     */
    init {
        launchInScope(collector(this))
        launchInScope(BlueprintsCollectorCoroutine(this, 0))
        launchInScope(BlueprintsCollectorCoroutine(this, 1))
    }

    fun onEvent(event: BlueprintsUiEvent) {
        when (event) {
            // When nothing is pending (get returns null), this event leaves the state unchanged.
            BlueprintDetail -> repositoryRef.repository.pending.get()?.let { result ->
                this.onAuthState(result)
            }
            NoWhenBranchException -> {
                startDestination.value = startDestination.value.copy(selectedTab = ViewMode.Explore)
            }
            ModifierProvider -> {
                startDestination.value = startDestination.value.copy(selectedTab = ViewMode.Generations)
            }
            AspectRatioSetting -> {
                startDestination.value = startDestination.value.copy(showTokensBottomSheet = true)
            }
            OptionsData -> {
                startDestination.value = startDestination.value.copy(showTokensBottomSheet = false)
            }
            // The sheet flag is cleared before navigating, so the saved state no longer shows the
            // sheet open once the plan screen is opened.
            ButtonPadding -> {
                startDestination.value = startDestination.value.copy(showTokensBottomSheet = false)
                navigate(OpenPlanScreen(PurchaseSource.TokenMenu))
            }
            ImagePickerEvent -> {
                startDestination.value = startDestination.value.copy(showTokensBottomSheet = false)
                navigate(OpenTopUpScreen(UpsellEntryPoint.TokenBottomSheet))
            }
        }
    }

    /**
     * A FilterResult.None selects the Generations tab, and any FilterResult.Some selects the
     * Explore tab.
     */
    fun onAuthState(result: FilterResult) {
        when (result) {
            FilterResult.None -> {
                startDestination.value = startDestination.value.copy(selectedTab = ViewMode.Generations)
            }
            is FilterResult.Some -> {
                startDestination.value = startDestination.value.copy(selectedTab = ViewMode.Explore)
            }
        }
    }
}
