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
import app.blueprints.SetImageAction
import app.blueprints.AppScope as ScopeLaunchers
import app.state.AppStateStore as BlueprintsStoreState
import app.coroutines2.ViewModelStateHolder
import app.flags.FeatureFlagRepository
import app.navigation.NavigationViewModel
import app.scope.ScopeHolder
import kotlinx.coroutines.flow.StateFlow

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
        // model. The compiled code also launched kind 29 of a merged coroutine class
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

    /** The screen's state as BlueprintStepImageScreen collects it. */
    val uiState: StateFlow<Connection> = imageStepUiState.buildFlow()

    /**
     * Shows [step] (the screen sends it again whenever the step changes): out of the loading form
     * the holder starts in, through [PendingStepUpdate] ([UploadRunner]'s last case).
     */
    fun setStep(step: ImageStep) {
        pendingResult = step
        initialized = true
        imageStepUiState.update { (it as? UploadLoading)?.content ?: it }
        ScopeLaunchers.launch(this) { UploadRunner(2, this@BlueprintViewModel).run() }
    }

    /**
     * Handles one action of the screen: snackbars through [SnackbarUpdate], a chosen image goes into
     * the blueprint store (SetImageAction) before the content shows it.
     */
    fun onEvent(event: BlueprintStepImageUiEvent) {
        when (event) {
            BlueprintStepImageUiEvent.OnSnackbarDismissed -> updateContent(SnackbarUpdate(null, 0))
            is BlueprintStepImageUiEvent.OnPickerError -> updateContent(SnackbarUpdate(event.message, 0))
            is OnSnackbar -> updateContent(SnackbarUpdate(event.snackbarState, 0))
            is BlueprintStepImageUiEvent.OnDefaultImageSelected -> selectDefault(event.image)
            is OnSelectDefaultImage -> selectDefault(event.imageId)
            is BlueprintStepImageUiEvent.OnMediaPicked -> selectImage(event.media.url)
            is OnSelectImage -> selectImage(event.imageUrl)
            BlueprintStepImageUiEvent.OnSubmit -> {
                setImage(null)
                val step = pendingResult?.copy(selectedImageUrl = null) ?: return
                updateContent(PendingStepUpdate(step))
            }
            is LoadingChanged -> imageStepUiState.update { state ->
                val content = (state as? UploadLoading)?.content ?: state as UploadContent
                if (event.isLoading) UploadLoading(content) else content
            }
            else -> Unit
        }
    }

    /** Puts [imageUrl], one of the step's default images, into the store and marks it chosen. */
    private fun selectDefault(imageUrl: String) {
        setImage(imageUrl)
        updateContent { if (it is HasDefaults) it.copy(selectedDefaultImageId = imageUrl) else it }
    }

    /** Puts the picked [imageUrl] into the store and previews it. */
    private fun selectImage(imageUrl: String) {
        setImage(imageUrl)
        updateContent { UploadPreview((it as UploadContent).label, imageUrl, it.snackbarState, it.isFenveLiaEnabled) }
    }

    private fun setImage(imageUrl: String?) {
        blueprintsStoreStateSingleton.state =
            blueprintsStore.reduce(blueprintsStoreStateSingleton.state, SetImageAction(imageUrl)).state as app.blueprints.BlueprintsStoreState
    }

    /** Applies [transform] to the shown upload content, inside its loading form when it has one. */
    private fun updateContent(transform: (Any?) -> Any?) = imageStepUiState.update { state ->
        when (state) {
            is UploadContent -> transform(state) as UploadContent
            is UploadLoading -> UploadLoading(transform(state.content) as UploadContent)
            else -> state
        }
    }
}
