/*
 * Drives the image-picking step of a blueprint flow by holding a saved Picker or Preview state
 * built from the current Images step in the app state store. Two collectors on the event emitter
 * react to load and source events. A load event either rebuilds the content or emits an exit
 * event. A source event tries to finish or advance the blueprint, then emits an advance event or
 * shows a snackbar on the current content. The companion helpers supply the labels and counts used
 * both to build content and to word error messages.
 */
package app.flow5

import ai.leonardo.leonardo.R

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.blueprint2.BlueprintsStoreHolder
import app.blueprint2.Images
import app.blueprint2.UIOptionAvailable
import app.blueprint2.UIOptionUpdateRejected
import app.blueprintflow.LazyFactory
import app.core.util.MiscUtils2
import app.designsystem.state.SnackbarState
import app.flow2.EventEmitter
import app.flow2.ImagePickerAdvanceEvent
import app.flow2.ImagePickerExitEvent
import app.flow2.ImagePickerLoadEvent
import app.flow2.ImagePickerSourceEvent
import app.imagegen.state.MinImagesRequired
import app.nav.BaseNavigationViewModel
import app.state.AppStateStore
import app.state3.SavedStateFlowHolder
import app.state3.updateContent
import app.state3.updateContentAtomically
import app.stream.StreamHolder
import app.tokens.ui.Quantity
import app.ui.components.ErrorResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

@HiltViewModel
class ImagePickerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val blueprintsStore: BlueprintsStoreHolder,
    private val blueprintsStoreStateSingleton: AppStateStore,
    private val blueprintValidationFlow: EventEmitter,
    private val blueprintUiStateFlow: StreamHolder
) : BaseNavigationViewModel() {

    companion object {
        /**
         * Returns the label of the first image that has no selectedImageUrl, or of the last image
         * once all are selected. For [A set, B unset, C unset] it yields B. An empty list gives
         * null because lastIndex is -1.
         */
        fun findFirstLabel(currentBlueprint: Images?): String? {
            val blueprint = currentBlueprint ?: return null
            val images = blueprint.images
            val firstMissing = images.indexOfFirst { it.selectedImageUrl == null }
            val index = firstMissing.takeIf { it >= 0 } ?: images.lastIndex
            return images.getOrNull(index)?.label
        }

        /**
         * Counts images marked isRequired, whether or not they have a selection; a null step gives
         * 0.
         */
        fun countSelected(currentBlueprint: Images?): Int {
            val images = currentBlueprint?.images ?: return 0
            return images.count { it.isRequired }
        }
    }

    override fun initialState(): SavedStateFlowHolder<ImagePickerUiState> {
        return uiState
    }

    /**
     * Null when the step index is out of range or when the step at that index is not an Images
     * step.
     */
    val currentBlueprint: Images?
        get() {
            val state = blueprintsStoreStateSingleton.state
            val currentStep = state.steps.getOrNull(state.currentStepIndex)
            return currentStep as? Images
        }

    /**
     * Backed by SavedStateHandle under a fixed key and starts as Loading wrapped around an empty
     * Picker with a minimum of zero.
     */
    private val uiState: SavedStateFlowHolder<ImagePickerUiState> = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "images-step-ui-state",
        Loading(
            Picker(
                label = "",
                minimumImageRequired = 0
            )
        )
    )

    /**
     * collectLatest cancels a handler that is still running when a newer event of the same type
     * arrives.
     */
    init {
        MiscUtils2.launchInScope(this) {
            blueprintValidationFlow.eventFlow
                .filterIsInstance<ImagePickerLoadEvent>()
                .collectLatest {
                    validateCurrentState()
                }
        }
        MiscUtils2.launchInScope(this) {
            blueprintValidationFlow.eventFlow
                .filterIsInstance<ImagePickerSourceEvent>()
                .collectLatest {
                    handleBlueprintEvent()
                }
        }
    }

    private suspend fun validateCurrentState() {
        val currentState = uiState.value
        // Accepts content either directly or unwrapped from a Loading state.
        val content = currentState as? ImagePickerContent ?: (currentState as? Loading)?.content
        // Only a Picker flagged canGoBackToPreview is rebuilt, with no snackbar. A Preview or an
        // unflagged Picker ends the step with an exit event.
        if (content is Picker && content.canGoBackToPreview) {
            // Rebuild the content from the current blueprint step
            uiState.updateContentAtomically<ImagePickerContent> {
                buildContent(null)
            }
        } else {
            blueprintValidationFlow.emit(
                ImagePickerExitEvent
            )
        }
    }

    private suspend fun handleBlueprintEvent() {
        // On the last step the blueprint is finished; otherwise it advances to the next step.
        val result = when {
            blueprintsStoreStateSingleton.state.isLastStep ->
                LazyFactory.finishBlueprint(blueprintsStore, blueprintsStoreStateSingleton.state)

            else -> LazyFactory.advanceBlueprint(blueprintsStore, blueprintsStoreStateSingleton.state)
        }
        if (result is UIOptionUpdateRejected) {
            val selectedImages = when {
                // Only a minimum-images error gets a message. Any other rejection leaves the
                // snackbar null, which clears an existing one in the update below.
                result.error !is MinImagesRequired -> null
                else -> {
                    val count = countSelected(currentBlueprint = currentBlueprint)
                    // The count serves both as the plural quantity and as the format argument.
                    Quantity(
                        resId = R.plurals.blueprint_images_error_min_required,
                        count = count,
                        formatArgs = listOf(*arrayOf<Any>(count))
                    )
                }
            }
            val result = when {
                selectedImages == null -> null
                else -> SnackbarState(
                    content = ErrorResult(
                        title = null
                    ),
                    message = selectedImages,
                )
            }
            // Show the snackbar on the current content
            uiState.updateContent<ImagePickerContent> { content ->
                when (content) {
                    is Picker -> content.copy(snackbarState = result)
                    is Preview -> content.copy(snackbarState = result)
                    else -> content
                }
            }
        } else if (result == UIOptionAvailable) {
            // Any other result leaves the state unchanged.
            blueprintValidationFlow.emit(
                ImagePickerAdvanceEvent
            )
        }
    }

    /**
     * Images with a selected URL become SelectedImage entries. Any selection yields a Preview. No
     * selection, or no Images step, yields a Picker whose canGoBackToPreview is false. For two
     * images with one URL set, the Preview holds one entry.
     */
    fun buildContent(snackbarState: SnackbarState?): ImagePickerContent {
        val blueprint = currentBlueprint
        val selectedImages = blueprint?.images
            ?.mapNotNull { step ->
                val imageUrl = step.selectedImageUrl ?: return@mapNotNull null
                SelectedImage(
                    nodeId = step.nodeId,
                    imageUrl = imageUrl
                )
            }
            .orEmpty()
        return when {
            selectedImages.isNotEmpty() -> {
                Preview(
                    label = findFirstLabel(blueprint),
                    selectedImages = selectedImages,
                    minimumImageRequired = countSelected(blueprint),
                    canAddMore = LazyFactory.checkAvailable(blueprintsStore, blueprintsStoreStateSingleton.state) is
                            UIOptionAvailable,
                    snackbarState = snackbarState
                )
            }

            else -> {
                Picker(
                    label = findFirstLabel(blueprint),
                    minimumImageRequired = countSelected(blueprint),
                    snackbarState = snackbarState
                )
            }
        }
    }
}
