/*
 * Drives the screen for editing one added element. It reads the selected element from saved state
 * and finds its live copy among the image-generation state's added elements, matching
 * controlinput_id to akUUID. It then shows that element's name, image, warning and strength slider
 * in a saved UI state. Events either change that state, navigate, or launch a SuspendTask with
 * EditAddedElements to remove or reweight the element. The init block runs after the property
 * initializers, so uiState exists before showElement reads it.
 */
package app.editelement

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutine.GenerateAction
import app.detail.toPreset
import app.editor.model.EditAddedElements
import app.editor.model.ModelManager
import app.flow6.SavedStateFlowHolder
import app.images.flow.SuspendTask
import app.model4.BaseModel
import app.model4.ElementDomain
import app.navigation.NavigationViewModel
import app.navigation.ParcelableMarker
import app.state.ViewStateHolder
import app.ui3.Resource
import kotlin.math.abs

class EditElementViewModel(
    savedStateHandle: SavedStateHandle,
    private val store: ModelManager,
    private val imageGenStateHolder: ViewStateHolder,
    private val generator: GenerateAction?
) : NavigationViewModel() {

    /**
     * The next property reads this at once, so the selected-element state is created during
     * construction despite the lazy wrapper.
     */
    private val lazyState = lazy { SelectedElementState.create(savedStateHandle) }
    private val initialElement = lazyState.value.selectedElement
    /**
     * Snapshot taken at construction; UpdateElementEvent compares it with the live list to report
     * whether anything changed.
     */
    private val initialElements = imageGenStateHolder.state.addedElements.map { it.toPreset() }

    /**
     * Starts as an ElementContent holding only the name; init fills the other fields through
     * showElement.
     */
    private val uiState: SavedStateFlowHolder<ParcelableMarker> = SavedStateFlowHolder(savedStateHandle, viewModelScope, "edit-element-ui-state", ElementContent(
        elementName = lazyState.value.selectedElement.name,
    ))

    override val startDestination: SavedStateFlowHolder<ParcelableMarker>
        get() = uiState

    init {
        val freshElement = findSelectedElement()
        // Shows the live copy when one exists, otherwise the saved element; both branches yield
        // the saved element when the two are equal.
        showElement(
            if(freshElement == null || freshElement == initialElement) initialElement else freshElement
        )
    }

    /**
     * Returns the first added element whose controlinput_id equals the saved akUUID, converted to
     * a preset, or null when none matches.
     */
    fun findSelectedElement(): ElementDomain? {
        //find by controlinput id and akuuid
        val foundElement = imageGenStateHolder.state.addedElements.find { it.controlinput_id == initialElement.akUUID }
        return foundElement?.toPreset()
    }


    fun handleEvent(event: BaseEvent) {
        // Every event is ignored unless the UI state currently holds an ElementContent.
        val current = (uiState.value as? ElementContent)?: return
        when(event){
            is UpdateElementEvent -> {
                val freshElements = imageGenStateHolder.state.addedElements.map { it.toPreset() }
                // List equality is positional, so a reordered list counts as changed too.
                val hasChanged = initialElements != freshElements
                navigate(CloseEditElement(hasChanged))
            }
            SelectElementClicked -> {
                val found = findSelectedElement()?: return
                // Navigation needs both a matching element and the model's sdVersion; missing
                // either does nothing.
                val sdVersion = imageGenStateHolder.state.model?.sdVersion ?: return

                navigate(OpenElementSelection(sdVersion, found))
            }
            ShowDeleteDialog -> {
                uiState.value = current.copy(showDeleteDialog = true)
            }
            ConfirmDeleteElement -> {
                uiState.value = current.copy(showDeleteDialog = false)
                //user confirmed deletion: remove the selected element from the added elements
                val selected = findSelectedElement()
                // If nothing matches, selected is null and only entries whose controlinput_id is
                // null get dropped.
                val elementRemovedFromList = imageGenStateHolder.state.addedElements.filterNot { it.controlinput_id == selected?.akUUID }
                val editAction = EditAddedElements(elementRemovedFromList)
                launchInScope(SuspendTask(this, editAction, true))
            }
            DismissDeleteDialog -> {
                uiState.value = current.copy(showDeleteDialog = false)
            }
            is SliderToReleaseEvent -> {
                // Without a matching element the event is dropped, and the slider display is not
                // updated either.
                val found = findSelectedElement()?: return
                //update state and weight in the added elements
                uiState.value = current.copy(elementStrength = current.elementStrength?.copy(
                    currentValue = event.strength,
                ))
                val currentElements = imageGenStateHolder.state.addedElements.toMutableList()
                // indexOfFirst gives -1 when absent, which the range check below skips, leaving
                // the list unchanged.
                val indexToUpdate = currentElements.indexOfFirst { it.controlinput_id == found.akUUID }
                if(indexToUpdate >= 0 && indexToUpdate < currentElements.size){
                    currentElements[indexToUpdate] = currentElements[indexToUpdate].copy(weight = event.strength)
                }
                val editAction = EditAddedElements(currentElements)
                launchInScope(SuspendTask(this, editAction, false))
            }
            ReloadElement -> {
                val found = findSelectedElement()
                if(found != null){
                    showElement(found)
                    return
                }
                // The element is no longer among the added elements, so the screen closes and
                // reports a change.
                navigate(CloseEditElement(true))
            }
            SnackbarDismissed -> {
                uiState.value = current.copy(snackbarState = null)
            }
        }
    }

    fun showElement(element: ElementDomain){
        val currentState = uiState.value as? ElementContent ?: return
        val min = element.weightMin
        val max = element.weightMax

        // A range narrower than 0.01 hides the slider; otherwise steps are the 0.01 increments
        // truncated, e.g. min 0.0, max 1.5 gives 150.
        val isSliderInvalid = min >= max || abs(min - max) < 0.01
        //calculate steps as in 0.01 steps between min and max
        val steps = ((max - min) / 0.01).toInt()
        // Create the slider data object
        val sliderData = SliderData(
            minValue = min.toFloat(),
            maxValue = max.toFloat(),
            currentValue = element.selectedWeight.toFloat(),
            steps = steps
        )

        // Use the slider only if it's valid
        val finalSliderData = if (isSliderInvalid) null else sliderData

        //set incompatibility warning
        val incompatibilityWarning = when{
            // Any base model incompatibility in the list shows the warning.
            BaseModel in element.incompatibilities -> Resource(R.string.edit_element_incompatible_base_model, emptyList())
            else -> null
        }

        // Only these four fields are replaced, so the dialog flag and snackbar keep their values;
        // the warning is set only for a BaseModel incompatibility.
        uiState.value = currentState.copy(
            elementName = element.name,
            imageUrl = element.urlImage,
            incompatibilityWarning = incompatibilityWarning,
            elementStrength = finalSliderData,
        )

    }

}
