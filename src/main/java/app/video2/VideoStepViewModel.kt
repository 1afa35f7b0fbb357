/*
 * Sets up a saved-state-backed UI state holder whose default is a loading state wrapping an empty
 * UploadPicker. The init block then launches two coroutines through AppScope, which run
 * collectVideoState and collectVideoUiState.
 */
package app.video2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprint.steps.BlueprintValidationFlow
import app.blueprint.steps.VideoStep
import app.blueprints.AppScope
import app.blueprints.BlueprintsReducer
import app.coroutines2.ViewModelStateHolder
import app.flags.FeatureFlagRepository
import app.navigation.NavigationViewModel
import app.scope.ScopeHolder
import app.state.AppStateStore as BlueprintsStoreState

class VideoStepViewModel(
    savedStateHandle: SavedStateHandle,
    val blueprintsStore: BlueprintsReducer,
    val blueprintsStoreStateSingleton: BlueprintsStoreState,
    val blueprintValidationFlow: BlueprintValidationFlow,
    val blueprintUiStateFlow: ScopeHolder,
    private val getFeatureFlagUseCase: FeatureFlagRepository
) : NavigationViewModel() {
    val videoStepUiState = ViewModelStateHolder<ContentBase>(
        savedStateHandle,
        viewModelScope,
        "video-step-ui-state",
        Loading(UploadPicker(label = ""))
    )

    /** The holder above, so navigation and the coroutines read the same state. */
    override val startDestination: ViewModelStateHolder<*> get() = videoStepUiState

    var uiState: VideoStep? = null

    var initialized = false

    init {
        // The first-commit code first launched a job that handed a "scope" of the blueprint store
        // (blueprintsStore.scope()) to the state holder (setScope); neither member exists anywhere
        // in the tree and the holder keeps no scope, so that job is left out.
        AppScope.launch(this) { collectVideoState() }
        AppScope.launch(this) { collectVideoUiState() }
    }

    /**
     * For each Back the flow hands to the step, turns an empty picker back into the step's default
     * videos, or else leaves Back to the flow ([VideoStateCollector] case 1).
     */
    private suspend fun collectVideoState() = VideoStateCollector(this, 1).invoke(null)

    /**
     * For each validation request on the validation flow, validates the chosen video and answers
     * with an error or VideoConfirmed ([VideoStateCollector] case 3).
     */
    private suspend fun collectVideoUiState() = VideoStateCollector(this, 3).invoke(null)
}
