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
import app.blueprints.SetVideoAction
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
        // The compiled code first launched a job that handed a "scope" of the blueprint store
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

    /**
     * Handles one action of the step's screen: a new step is shown through [DefaultVideosTransform]
     * ([VideoStateCollector]'s last case), snackbars through [MediaContent.copyWith], and a chosen
     * video goes into the blueprint store (SetVideoAction) before the content shows it.
     */
    fun onEvent(event: BlueprintStepVideoUiEvent) {
        when (event) {
            is BlueprintStepVideoUiEvent.StepLoad -> {
                uiState = event.step
                initialized = true
                videoStepUiState.update { (it as? Loading)?.content ?: it }
                AppScope.launch(this) { VideoStateCollector(this@VideoStepViewModel, 4).invoke(null) }
            }
            BlueprintStepVideoUiEvent.DismissError -> updateContent { it.copyWith(snackbarState = null) }
            is BlueprintStepVideoUiEvent.FilePickerError -> updateContent { it.copyWith(snackbarState = event.message) }
            is OnSnackbar -> updateContent { it.copyWith(snackbarState = event.snackbarState) }
            BlueprintStepVideoUiEvent.UploadClick ->
                updateContent { UploadPicker(it.label, (it as? HasDefaults)?.placeholder, it.snackbarState, it.isFenveLiaEnabled) }
            is BlueprintStepVideoUiEvent.DefaultVideoSelect -> selectDefault(event.video.videoUrl)
            is OnSelectDefaultVideo -> selectDefault(event.videoUrl)
            is BlueprintStepVideoUiEvent.FileSelected -> selectVideo(event.file.url)
            is OnSelectVideo -> selectVideo(event.videoUrl)
            BlueprintStepVideoUiEvent.ClearSelection -> {
                setVideo(null)
                val step = uiState?.copy(selectedVideoUrl = null) ?: return
                updateContent { DefaultVideosTransform(6, this, step).invoke(it) as MediaContent }
            }
            is FenveLiaToggled -> videoStepUiState.update { state ->
                val content = (state as? Loading)?.content ?: state as MediaContent
                if (event.isLoading) content.findOwned() as ContentBase else content
            }
            else -> Unit
        }
    }

    /** Puts [videoUrl], one of the step's default videos, into the store and marks it chosen. */
    private fun selectDefault(videoUrl: String) {
        setVideo(videoUrl)
        updateContent { if (it is HasDefaults) it.copy(selectedDefaultVideoUrl = videoUrl) else it }
    }

    /** Puts the uploaded [videoUrl] into the store and previews it. */
    private fun selectVideo(videoUrl: String) {
        setVideo(videoUrl)
        updateContent { VideoPreview(it.label, videoUrl, it.snackbarState, it.isFenveLiaEnabled) }
    }

    private fun setVideo(videoUrl: String?) {
        blueprintsStoreStateSingleton.state =
            blueprintsStore.reduce(blueprintsStoreStateSingleton.state, SetVideoAction(videoUrl)).state as app.blueprints.BlueprintsStoreState
    }

    /** Applies [transform] to the shown content, inside its loading form when it has one. */
    private fun updateContent(transform: (MediaContent) -> MediaContent) = videoStepUiState.update { state ->
        when (state) {
            is MediaContent -> transform(state)
            is Loading -> Loading(transform(state.content))
            else -> state
        }
    }
}
