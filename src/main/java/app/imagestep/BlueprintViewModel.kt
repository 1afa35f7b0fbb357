/*
 * Holds the image step's screen state in one saved-state-backed holder and starts its validation
 * job when it is constructed. The holder starts from an ImageStepUiState wrapping NoDefaults and
 * is also returned as the root graph, so navigation and the jobs share one state object.
 */
package app.imagestep

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprint.steps.BlueprintValidationFlow
import app.blueprint.steps.ImageStep
import app.blueprints.BlueprintsReducer
import app.blueprints.AppScope as ScopeLaunchers
import app.state.AppStateStore as BlueprintsStoreState
import app.coroutines2.ViewModelStateHolder
import app.flags.FeatureFlagRepository
import app.navigation.NavigationViewModel
import app.scope.ScopeHolder

class BlueprintViewModel(
    savedStateHandle: SavedStateHandle,
    val blueprintsStore: BlueprintsReducer,
    val blueprintsStoreStateSingleton: BlueprintsStoreState,
    val blueprintValidationFlow: BlueprintValidationFlow,
    val blueprintUiStateFlow: ScopeHolder,
    val getFeatureFlagUseCase: FeatureFlagRepository,
) : NavigationViewModel() {

    val imageStepUiState = ViewModelStateHolder<Connection>(
        savedStateHandle,
        viewModelScope,
        "image-step-ui-state",
        ImageStepUiState(
            NoDefaults(
                label = ""
            )
        )
    )
    
    init {
        // Launched during construction, so it starts before anything outside can reach the view
        // model. The first-commit code also launched kind 29 of a merged coroutine class
        // (app.jobs.CoroutineBlock) before it; that class is missing everywhere in the tree and
        // nothing tells what kind 29 did, so that job is left out.
        ScopeLaunchers.launch(this) { UploadRunner(1, this@BlueprintViewModel).run() }
    }

    /**
     * Returns the very holder built above, so the root graph and imageStepUiState read the same
     * state.
     */
    override val startDestination: ViewModelStateHolder<*> get() {
        return imageStepUiState
    }

    @JvmField
    var pendingResult: ImageStep? = null
    
    @JvmField
    var initialized: Boolean = false
}
