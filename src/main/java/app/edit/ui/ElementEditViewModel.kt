/*
 * Drives the screen that edits one element already added to an image generation: it shows the
 * element's name, image, strength slider and incompatibility warning, and it writes changes back
 * to the shared image generation state. The selected element comes from the navigation route, but
 * each event looks it up again by id in the live generation state, so edits act on the current
 * version. UI state is kept in a holder backed by the saved state handle. Element changes are
 * persisted by launching SaveEditedElements, which reduces, stores and uploads the new
 * list and can close the screen afterwards.
 */
package app.edit.ui

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.core2.ResourceText
import app.coroutines2.ViewModelStateHolder
import app.editor.EditAddedElements
import app.editor.ModelMiddleware
import app.generation5.EditElementScreen as SelectedElementState
import app.generation6.GenerationActions
import app.domain.models.ElementDomain as ImageGenerationElement
import app.domain.models.ElementDomain
import app.model4.BaseModel as IncompatibleBaseModel
import app.navigation.NavigationViewModel
import app.state.StateHolder
import app.core.launchInScope as launchInViewModel
import kotlin.math.abs
import app.edit.ui.Content as EditElementUiState
import app.edit.ui.SliderData as StrengthSliderState
import app.navigation2.ParcelableNavType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel for the edit element screen.
 * Manages element editing state and operations.
 */
class ElementEditViewModel(
    savedStateHandle: SavedStateHandle,
    val store: ModelMiddleware,
    val imageGenStateHolder: StateHolder,
    val uploader: GenerationActions
) : NavigationViewModel() {

    val savedModelState: Lazy<SelectedElementState> = lazy { savedStateHandle.toRoute<SelectedElementState>(mapOf(typeOf<ElementDomain>() to ParcelableNavType(ElementDomain::class.java, ElementDomain.serializer()))) }
    val originalModel: ElementDomain = savedModelState.value.selectedElement
    /**
     * This is a snapshot taken at construction; the refresh event compares it with the live list
     * to report whether anything changed.
     */
    val originalElements = imageGenStateHolder.state.addedElements.map { imageGenerationElement ->
        imageGenerationElement
    }

    /**
     * Because the UI state is stored in the saved state handle under this key, it can be restored
     * with the handle instead of being rebuilt from the initial value.
     */
    val editStateHolder =
        ViewModelStateHolder(
            savedStateHandle,
            viewModelScope,
            "edit-element-ui-state",
            EditElementUiState(savedModelState.value.selectedElement.name, null, null, null, false, null)
        )

    override val startDestination: ViewModelStateHolder<EditElementUiState>
        get() = editStateHolder

    /** The screen's state as the flow the screen collects, built from [editStateHolder]. */
    val uiState: StateFlow<EditElementUiState> = editStateHolder.buildFlow()

    init {
        // The element's current version in the generation state is shown when it exists, and the
        // route's element is the fallback when it is missing.
        applyModel(findSelectedModel()?.takeIf { it != originalModel } ?: originalModel)
    }

    fun findSelectedModel() = imageGenStateHolder.state.addedElements.find { model -> model.akUUID == originalModel.akUUID }

    fun onEvent(event: EditElementUiEvent) {
        // Events are dropped while the UI state is not an EditElementUiState.
        val current = editStateHolder.value() as? EditElementUiState ?: return
        fun persistElements(elements: List<ImageGenerationElement>, closeAfterSave: Boolean) {
            val action = EditAddedElements(elements)
            // closeAfterSave becomes the coroutine's flag, so the screen closes only after the
            // upload has been sent.
            launchInViewModel(SaveEditedElements(this, action, closeAfterSave))
        }
        when (event) {
            is ElementsRefreshRequested -> navigate(
                CloseEditElement(
                    originalElements != imageGenStateHolder.state.addedElements.map { imageGenerationElement ->
                        imageGenerationElement
                    }
                )
            )

            // Nothing happens when the element is no longer present or when the model selection
            // has no sdVersion.
            OnSelectElementClicked -> findSelectedModel()?.let { model ->
                imageGenStateHolder.state.selectedPresetModel?.sdVersion?.let { version ->
                    navigate(OpenElementSelection(version, model))
                }
            }

            OnDeleteClicked -> editStateHolder.update(
                current.copy(showDeleteDialog = true)
            )

            OnDeleteDialogDismissed -> editStateHolder.update(
                current.copy(showDeleteDialog = false)
            )

            OnDeleteDialogConfirmed.INSTANCE -> {
                editStateHolder.update(
                    current.copy(showDeleteDialog = false)
                )
                // findSelectedModel is evaluated again for each element; if the element has
                // already gone, the id comparison matches nothing and the list is kept whole.
                val elements = imageGenStateHolder.state.addedElements.filter { imageGenerationElement ->
                    imageGenerationElement.akUUID != findSelectedModel()?.akUUID
                }
                persistElements(elements, true)
            }

            is OnSliderChanged -> {
                // The handler returns early when the element has been removed, so neither the
                // slider nor the saved list changes.
                val selectedModel = findSelectedModel() ?: return
                val slider = current.elementStrength
                editStateHolder.update(
                    current.copy(
                        elementStrength = slider?.let { StrengthSliderState(it.min, it.max, event.strength, it.steps) }
                    )
                )
                val elements = imageGenStateHolder.state.addedElements.toMutableList()
                val index = elements.indexOfFirst { imageGenerationElement -> imageGenerationElement.akUUID == selectedModel.akUUID }
                // indexOfFirst gives -1 when there is no match, and this check skips the write in
                // that case, although the list is still persisted.
                if (index in 0..<elements.size) {
                    elements[index] = elements[index].copy(selectedWeight = event.strength.toDouble())
                }
                persistElements(elements, false)
            }

            OnUndoRequested -> {
                // Undo re-reads the stored element and redisplays it; if the element no longer
                // exists, the screen closes and reports a change.
                findSelectedModel()?.let {
                    applyModel(it)
                } ?: navigate(CloseEditElement(true))
            }

            OnSnackbarDismissed -> editStateHolder.update(
                current.copy(snackbarState = null)
            )
        }
    }

    fun applyModel(model: ElementDomain) {
        val current = editStateHolder.value() as? EditElementUiState ?: return
        val minValue = model.weightMin
        val maxValue = model.weightMax
        // The step count is the range width divided by 0.01: for example, min 0 and max 1 give 1 /
        // 0.01 = 100 steps.
        val step = StrengthSliderState(
            minValue.toFloat(), maxValue.toFloat(), model.selectedWeight.toFloat(), ((maxValue - minValue) / .01).toInt()
        )
        // When min is at least max, or the two are within 0.01 (for example both 1), the slider is
        // hidden by setting elementStrength to null.
        val isFixedRange = model.weightMin >= maxValue || abs(model.weightMin - maxValue) < .01
        // Any IncompatibleBaseModel in the list shows the warning.
        val incompatible = IncompatibleBaseModel in model.incompatibilities

        editStateHolder.update(
            current.copy(
                elementName = model.name,
                imageUrl = model.urlImage,
                incompatibilityWarning = if (incompatible) {
                    ResourceText(R.string.edit_element_incompatible_base_model, listOf())
                } else {
                    null
                },
                elementStrength = if (isFixedRange) {
                    null
                } else {
                    step
                }
            )
        )
    }
}
