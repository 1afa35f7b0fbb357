/*
 * Keeps the images step's UI state in a flow backed by the saved state handle and, on
 * construction, starts the init job and the back and validation listeners in the view model scope.
 * The picker state is derived from the store's current step: images with a selected URL become
 * items, and companion helpers supply the label to prompt for and the number of required inputs.
 */
package app.blueprint.images

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprint.jobs.ImagesStepInitJob
import app.blueprint.state.BlueprintUiStateFlow
import app.blueprint.ui.BlueprintValidationFlow
import app.blueprint.validation.validateAll
import app.blueprint3.BlueprintsStoreReducer
import app.blueprint3.ImageListInput
import app.blueprint3.UIOptionAvailable
import app.coroutines.launchInScope
import app.flow6.SavedStateFlowHolder
import app.navigation.NavigationViewModel
import app.navigation.ParcelableMarker
import app.settings.SettingsStore
import app.steps.CustomFormat
import app.ui.banner.ButtonPadding

class ImagesStepViewModel(
    savedStateHandle: SavedStateHandle,
    val blueprintsStore: BlueprintsStoreReducer,
    val blueprintsStoreStateSingleton: SettingsStore,
    val blueprintValidationFlow: BlueprintValidationFlow,
    val blueprintUiStateFlow: BlueprintUiStateFlow,
    private val stepSink: CustomFormat?
) : NavigationViewModel() {

    /**
     * Starts as a loading wrapper around an empty picker with zero required images; the value is
     * kept in the saved state handle under this key.
     */
    val stateHolder: SavedStateFlowHolder<ParcelableMarker> = SavedStateFlowHolder(
        savedStateHandle = savedStateHandle,
        scope = viewModelScope,
        key = "images-step-ui-state",
        initialState = LoadingState(
            PickerState("", 0)
        )
    )

    override val startDestination: SavedStateFlowHolder<ParcelableMarker>
        get() = stateHolder

    /**
     * Copied into every state built below, so it must be set before buildUiState is called for the
     * change to show.
     */
    var expanded = false

    init {
        launchInScope { ImagesStepInitJob(this@ImagesStepViewModel).run() }
        launchInScope { ImagesStepJob(this@ImagesStepViewModel, 1).run() }
        launchInScope { ImagesStepJob(this@ImagesStepViewModel, 3).run() }
    }

    fun buildUiState(errorState: ButtonPadding?): ImagePickerState {
        val blueprint = getCurrentBlueprint()
        val items = blueprint?.images?.mapNotNull { image ->
            image.selectedImageUrl?.let { ImageItem(image.nodeId, it) }
        }.orEmpty()
        // With at least one selected image, the richer state also records whether validating all
        // steps allows going back; with none, the plain picker is used.
        return if (items.isNotEmpty()) {
            val canGoBack = validateAll(blueprintsStore, blueprintsStoreStateSingleton.settings) is UIOptionAvailable
            PickerWithImagesState(
                findFirstMissingName(blueprint),
                items,
                countRequired(blueprint),
                canGoBack,
                errorState,
                expanded
            )
        } else {
            PickerState(
                findFirstMissingName(blueprint),
                countRequired(blueprint),
                errorState,
                expanded
            )
        }
    }

    fun getCurrentBlueprint(): ImageListInput? {
        val settings = blueprintsStoreStateSingleton.settings
        // Null when the index is out of range or the current step is not an image list.
        return settings.steps.getOrNull(settings.currentStepIndex) as? ImageListInput
    }

    companion object {
        fun findFirstMissingName(step: ImageListInput?): String? {
            val inputs = step?.images.orEmpty()
            if (inputs.isEmpty()) return null
            // E.g. images labelled A (selected), B and C (unselected) give B; when all are
            // selected, the last label is used.
            val index = inputs.indexOfFirst { it.selectedImageUrl == null }.takeIf { it >= 0 }
                ?: inputs.indices.last()
            val nextInput = inputs.getOrNull(index) ?: return null
            return nextInput.label
        }

        fun countRequired(step: ImageListInput?): Int {
            val inputs = step?.images.orEmpty()
            // E.g. required flags true, false, true give 2; a missing step or an empty list gives
            // 0.
            if (inputs.isEmpty()) return 0
            var count = 0
            for (input in inputs) {
                if (input.isRequired) count += 1
            }
            return count
        }
    }
}
