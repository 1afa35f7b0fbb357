/*
 * Backs the blueprint image step. It exposes the blueprint store, its state store and two flows to
 * step coroutines. It keeps the step's UI state in a SavedStateFlowHolder under the key
 * image-step-ui-state, starting from an empty ImagesStepState.
 */
package app.blueprint.images

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprint2.BlueprintsStoreHolder
import app.core.util.ViewModelCoroutines
import app.dispatch.CaseDispatcher
import app.state3.SavedStateFlowHolder
import app.state.AppStateStore
import app.nav.BaseNavigationViewModel
import app.flow2.EventEmitter
import app.flow2.ImageStep

class BlueprintImagesViewModel(
    savedStateHandle: SavedStateHandle,
    val blueprintsStore: BlueprintsStoreHolder,
    val blueprintsStoreState: AppStateStore,
    val blueprintValidationFlow: EventEmitter,
    val blueprintUiStateFlow: CaseDispatcher
) : BaseNavigationViewModel() {
    var imageStepUiState: ImageStep? = null
    val stateHolder: SavedStateFlowHolder = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "image-step-ui-state",
        ImagesStepState(ImagesStepContent("", null))
    )

    /**
     * The startup coroutine is launched from init, after the property initialisers above have run
     * in declaration order, so stateHolder is already set when it starts.
     */
    init {
        ViewModelCoroutines.launchInScope(this, BlueprintImagesStartupCoroutine(this, null, 1))
    }

    override fun stateHolder(): SavedStateFlowHolder {
        return stateHolder
    }
}
