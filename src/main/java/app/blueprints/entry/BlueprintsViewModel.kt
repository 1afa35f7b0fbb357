/*
 * Owns the blueprints screen state and updates it from three sources: UI events through onEvent,
 * auth state and newest generation updates collected from the moment the view model is created,
 * and a ResumeFlow event that re-reads the stored auth state. Every update reads the current
 * state, copies it with one field changed and writes it back. Actions that leave the screen, such
 * as opening the store or the paywall, first hide the tokens bottom sheet and then send an effect
 * through onEffect.
 */
package app.blueprints.entry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.async.CoroutineTask
import app.auth.flow.AuthState
import app.auth.flow.AuthStateSignedIn
import app.auth.flow.AuthStateUnknown
import app.nav.BaseNavigationViewModel
import app.core.util.launchInScope
import app.navigation2.PaywallEntryPoint
import app.state3.SavedStateFlowHolder
import app.store.EntryStore

class BlueprintsViewModel(
    savedStateHandle: SavedStateHandle,
    val eventSink: ConnectionState,
    val navigator: BannerTextAction,
    val analytics: ServiceHolder,
    val dependencies: BlueprintsRepositoryHolder,
    val newestGenerationIdNotifier: EntryStore,
) : BaseNavigationViewModel<BlueprintsUiState, BlueprintsUiEvent, BannedAccountUiState>() {

    /**
     * The state is built on the SavedStateHandle under this key and starts on the Explore tab with
     * the sheet hidden and no token data.
     */
    val uiState =
        SavedStateFlowHolder(
            savedStateHandle,
            viewModelScope,
            "blueprints-ui-state",
            BlueprintsUiState(
                selectedTab = TabMode.Explore,
                showTokensBottomSheet = false,
                tokenInfoState = null,
                displayTokens = null,
            )
        )
    /**
     * The base class receives the same holder that onEvent and onAuthState write to, so reads and
     * writes share one source.
     */
    override fun initialState() = uiState

    /**
     * Property initializers and init blocks run in declaration order, so uiState already exists
     * when these collectors first call onAuthState.
     */
    init {
        launchInScope(CoroutineTask(this, null, 15))
        // Collecting a flow suspends for as long as the flow stays active, so each collector gets
        // its own launch instead of running one after the other.
        launchInScope { EntryFlowCollector(this@BlueprintsViewModel).collectAuthState() }
        launchInScope { EntryFlowCollector(this@BlueprintsViewModel).collectNewestGenerationId() }
    }

    fun onEvent(event: BlueprintsUiEvent) {
        when (event) {
            BlueprintsUiEvent.ResumeFlow -> {
                // A null auth state leaves the state unchanged, so ResumeFlow only reapplies a tab
                // after an auth state exists.
                val authState = dependencies.blueprintsRepository.authState.get()
                if (authState != null) {
                    onAuthState(authState)
                }
            }
            BlueprintsUiEvent.SetExploreSelected -> {
                // copy keeps every other field, so switching tabs does not reset the sheet or
                // token data.
                uiState.setCurrentValue(
                    uiState.getCurrentValue().copy(
                        selectedTab = TabMode.Explore,
                    )
                )
            }

            BlueprintsUiEvent.SetGenerationsSelected -> {
                uiState.setCurrentValue(
                    uiState.getCurrentValue().copy(
                        selectedTab = TabMode.Generations,
                    )
                )
            }

            BlueprintsUiEvent.ShowTokensBottomSheet -> {
                uiState.setCurrentValue(
                    uiState.getCurrentValue().copy(
                        showTokensBottomSheet = true,
                    )
                )
            }

            BlueprintsUiEvent.DismissTokensBottomSheet -> {
                uiState.setCurrentValue(
                    uiState.getCurrentValue().copy(
                        showTokensBottomSheet = false,
                    )
                )
            }

            BlueprintsUiEvent.DismissTokensBottomSheetAndOpenStore -> {
                uiState.setCurrentValue(
                    uiState.getCurrentValue().copy(
                        showTokensBottomSheet = false,
                    )
                )
                // The sheet is marked hidden before the effect is sent, so the state does not
                // still show the sheet while the effect is handled.
                onEffect(DeleteDialogState)
            }

            BlueprintsUiEvent.DismissTokensBottomSheetAndOpenPaywall -> {
                uiState.setCurrentValue(
                    uiState.getCurrentValue().copy(
                        showTokensBottomSheet = false,
                    )
                )
                // The request carries the token bottom sheet entry point as its argument.
                onEffect(
                    ActivityResultCallback(
                        PaywallEntryPoint.TokenBottomSheet
                    )
                )
            }
        }
    }

    /**
     * Unknown selects Generations and signed-in selects Explore, so a signed-in update arriving
     * while Generations is shown switches back to Explore and overrides a tab the user picked by
     * hand.
     */
    fun onAuthState(authState: AuthState) {
        when (authState) {
            AuthStateUnknown -> {
                uiState.setCurrentValue(
                    uiState.getCurrentValue().copy(
                        selectedTab = TabMode.Generations,
                    )
                )
            }
            is AuthStateSignedIn -> {
                uiState.setCurrentValue(
                    uiState.getCurrentValue().copy(
                        selectedTab = TabMode.Explore,
                    )
                )
            }
        }
    }

}
