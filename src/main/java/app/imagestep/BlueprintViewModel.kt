/*
 * Holds the image step's screen state in one saved-state-backed holder and starts two coroutine
 * jobs when it is constructed. The holder starts from an ImageStepUiState wrapping NoDefaults and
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
import app.jobs.CoroutineBlock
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
        // Launched in this order during construction, so both start before anything outside can
        // reach the view model.
        ScopeLaunchers.launch(this, CoroutineBlock(this, null, 29))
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
