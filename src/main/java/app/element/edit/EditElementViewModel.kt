/*
 * Backs a screen for editing one element already added to the render state. The element from the
 * saved-state arguments is matched by UUID against the live render state. Its name, image, weight
 * slider and base-model incompatibility are copied into a persisted UI state. Actions then update
 * that state, rewrite the render state's element list through SyncCoroutine, or navigate away. A
 * snapshot taken in init lets the confirm action report whether the list changed.
 */
package app.element.edit

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.adapters.GenerateRepositoryWrapper
import app.detail.toContentModel
import app.dispatch3.SyncCoroutine
import app.domain.models.BaseModel
import app.domain.models.ElementDomain
import app.imagegen.state.EditAddedElements
import app.imagegen.state.ElementStore
import app.nav.BaseNavigationViewModel
import app.state3.SavedStateFlowHolder
import app.tokens.ui.Resource
import kotlin.math.abs
import state.RenderStateHolder

class EditElementViewModel(
	savedStateHandle: SavedStateHandle,
	private val elementStore: ElementStore,
	private val imageGenState: RenderStateHolder,
	private val imageGenRepo: GenerateRepositoryWrapper?
) : BaseNavigationViewModel() {

	/**
	 * Although lazy, it is read on the next line, so the arguments are parsed during construction.
	 */
	private val config = lazy { EditElementArgs(savedStateHandle) }

	private val currentElement = config.value.selectedElement

	/**
	 * The UI state persists under this key and starts without a slider until updateUiState fills
	 * it in.
	 */
	private val uiStateHolder =
		SavedStateFlowHolder(
			savedStateHandle,
			viewModelScope,
			"edit-element-ui-state",
			EditElementState(title = currentElement.name, elementStrength = null),
		)
	override fun getInitialState() = uiStateHolder
	/**
	 * Snapshot of the render-state elements at creation, compared on confirm to decide whether a
	 * refresh is needed.
	 */
	private val initialElements: List<ElementDomain>

	init {
		initialElements = imageGenState.state.value.map {
			it.toContentModel()
		}
		// In effect, this shows the live render-state copy when one exists and falls back to the
		// argument element otherwise.
		updateUiState(findSelectedElement()?.takeIf { it != currentElement } ?: currentElement)
	}

	/**
	 * Returns null once the element has been removed from the render state.
	 */
	fun findSelectedElement(): ElementDomain? {
		return imageGenState.state.value.find {
			it.akUuid == currentElement.akUUID
		}?.toContentModel()
	}

	fun  onEvent(event: EditElementAction) {
		// Actions are ignored unless the current UI state is an EditElementState.
		val currentState = uiStateHolder.getCurrentValue() as? EditElementState ?: return
		when (event) {
			OnElementEdited -> {
				val elem = findSelectedElement()
				if (elem != null) {
					updateUiState(elem)
				} else {
					// The edited element no longer exists, so the screen closes and asks for a
					// refresh.
					navigate(CloseAction(shouldRefresh = true))
				}
			}
			GenerationsLoader -> {
				uiStateHolder.setCurrentValue(currentState.copy(showDeleteDialog = true))
			}
			CancelEvent -> {
				// This positional copy keeps the first five properties and passes null as the
				// sixth.
				uiStateHolder.setCurrentValue(
					currentState.copy(
						currentState.title,
						currentState.imageUrl,
						currentState.incompatibilty,
						currentState.elementStrength,
						currentState.showDeleteDialog,
						null
					)
				)
			}
			DismissEvent -> {
				uiStateHolder.setCurrentValue(currentState.copy(showDeleteDialog = false))
			}
			AnnotationKind -> {
				uiStateHolder.setCurrentValue(currentState.copy(showDeleteDialog = false))
				// If the element is already gone, its UUID is null, nothing matches and the list
				// stays unchanged.
				val newElements = imageGenState.state.value.filter { it.akUuid != findSelectedElement()?.akUUID }
				launchInScope(SyncCoroutine(this, EditAddedElements(newElements)))
			}

			is ConfirmEvent -> {
				val newElements = imageGenState.state.value.map {
					it.toContentModel()
				}
				// A refresh is requested only if the elements differ from the snapshot, for
				// example after a slider change or a removal.
				navigate(CloseAction(shouldRefresh = initialElements != newElements))
			}
			BannedState -> {
				val elem = findSelectedElement()
				// Navigation happens only when both the element and the preset's sdVersion are
				// available.
				val base = imageGenState.state.preset?.sdVersion
				if (elem != null && base != null) {
					navigate(OpenElementSelection(base, elem))
				}
			}
			is OnSliderChanged -> {
				val elem = findSelectedElement() ?: return
				// The slider value changes only when a slider exists, since a null elementStrength
				// stays null.
				uiStateHolder.setCurrentValue(currentState.copy(elementStrength = currentState.elementStrength?.copy(value = event.strength)))
				val newElements  = imageGenState.state.value.toMutableList()
				val index = newElements.indexOfFirst {
					it.akUuid == elem.akUUID
				}
				// indexOfFirst gives -1 when nothing matches, so the render list is then sent
				// unchanged.
				if (index >= 0 && index < newElements.size){
					newElements[index] = newElements[index].copy(selectedWeight = event.strength)
				}
				launchInScope(SyncCoroutine(this, EditAddedElements(newElements), shouldNotify = false))
			}
		}
	}

	private fun updateUiState(g: ElementDomain) {
		val currentState = uiStateHolder.getCurrentValue() as? EditElementState ?: return
		val max = g.weightMax - g.weightMin
		uiStateHolder.setCurrentValue(
			currentState.copy(
				title = g.name,
				imageUrl = g.urlImage,
				elementStrength = g.run {
					SliderData(
						weightMin.toFloat(),
						weightMax.toFloat(),
						selectedWeight.toFloat(),
						(max / .01).toInt()
					).takeIf {
						// No slider is shown when the range is empty, inverted, or narrower than
						// 0.01.
						!(weightMin >= weightMax || abs(weightMin - weightMax) < .01)
					}
				},
				incompatibilty = if (BaseModel in g.incompatibilities) {
					Resource(R.string.edit_element_incompatible_base_model, listOf())
				} else {
					null
				}
			)
		)
	}
}
