/*
 * Sets up a saved-state-backed UI state holder whose default is a loading state wrapping an empty
 * UploadPicker. The init block then launches three coroutines through AppScope: one resolves the
 * blueprint store's scope and hands it to the holder, and the other two run collectVideoState and
 * collectVideoUiState.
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
import app.state.BlueprintsStoreState

class VideoStepViewModel(
    savedStateHandle: SavedStateHandle,
    val blueprintsStore: BlueprintsReducer,
    val blueprintsStoreStateSingleton: BlueprintsStoreState,
    val blueprintValidationFlow: BlueprintValidationFlow,
    val blueprintUiStateFlow: ScopeHolder,
    private val getFeatureFlagUseCase: FeatureFlagRepository
) : NavigationViewModel<VideoStep>() {
    override val videoStepUiState = ViewModelStateHolder(
        savedStateHandle,
        viewModelScope,
        "video-step-ui-state",
        default = UiState.Loading(data = UploadPicker(14, "", null, false))
    )

    var uiState: VideoStep? = null

    var initialized = false

    init {
        AppScope.launch(this) {
            // The scope is obtained by calling blueprintsStore.scope() with the state singleton as
            // receiver, then passed to the holder through setScope.
            val state = blueprintsStoreStateSingleton.run { blueprintsStore.scope() }
            videoStepUiState.setScope(state)
        }
        AppScope.launch(this) { collectVideoState() }
        AppScope.launch(this) { collectVideoUiState() }
    }
}
