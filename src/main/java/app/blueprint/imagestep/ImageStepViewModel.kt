/*
 * Holds the image step's stores and flows and a UI state saved through SavedStateHandle, and
 * starts two coroutines over this view model when it is created. startDestination hands out that
 * same UI state store, so navigation and the step's updates work on one state.
 */
package app.blueprint.imagestep

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprint.ui.BlueprintValidationFlow
import app.blueprint.ui.ContentRequest
import app.blueprint3.BlueprintsStoreReducer
import app.flow6.SavedStateFlowHolder
import app.navigation.NavigationViewModel
import app.settings.SettingsStore
import app.tracks.TrackFormatHelper
import blueprintstate.BlueprintUiStateFlow
import blueprintsteps.TaskResumptionCoroutine
import kotlinx.coroutines.launch

class ImageStepViewModel(
    savedStateHandle: SavedStateHandle,
    val blueprintsStore: BlueprintsStoreReducer,
    val blueprintsStoreState: SettingsStore,
    val blueprintValidationFlow: BlueprintValidationFlow,
    val blueprintUiStateFlow: BlueprintUiStateFlow,
    val navigationEvents: TrackFormatHelper?,
) : NavigationViewModel() {

    /**
     * The state is kept under this key in the SavedStateHandle, starting from NoDefaults content
     * with an empty label.
     */
    val uiStateStore = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "image-step-ui-state",
        ImageStepUiState(NoDefaults(label = "")),
    )

    var pendingTask: ContentRequest? = null
    /**
     * Read by the mode 1 updater to set isFenveLiaEnabled on the upload preview.
     */
    var hasPendingValidation = false

    /**
     * Both coroutines run in viewModelScope, so they are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch(block = TaskResumptionCoroutine(this))
        viewModelScope.launch(block = NavigationEventsCoroutine(this@ImageStepViewModel))
    }

    override val startDestination
        get() = uiStateStore
}
