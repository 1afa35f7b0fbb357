/*
 * Drives the preset options step: the screen state lives in a saved-state holder, tapped options
 * go into the blueprint store, and the view model answers validation requests from the shared
 * flow. loadStep moves the state out of Loading into Content, and onEvent and the validation
 * collector then edit that Content. A rejected check shows or clears a snackbar, while an
 * available result is answered by emitting ValidationPassed.
 */
package app.flow7

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprints.BlueprintsReducer as BlueprintsStoreHolder
import app.blueprints.SetOptionAction
import app.blueprint.steps.PresetOptionsStep
import app.blueprints.UiOptionAvailable.instance as UIOptionAvailable
import app.blueprints.UiOptionUpdateRejected as UIOptionUpdateRejected
import app.core.util.MiscUtils2
import app.designsystem.state.SnackbarState
import app.blueprints.RequiredValueMissing as MissingRequiredField
import app.blueprint.steps.BlueprintValidationFlow as EventEmitter
import app.blueprint.steps.ValidationPassed as ModelOption
import app.blueprint.steps.PresetValidationRequested as ValidationRequest
import app.nav.BaseNavigationViewModel
import app.state.AppStateStore
import app.state3.SavedStateFlowHolder
import app.core2.ResourceText as UiText
import app.ui.components.ErrorState as SnackbarStyle
import app.text.resolveValidation
import app.text.validateIfPresent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

class PresetOptionsViewModel(
    savedStateHandle: SavedStateHandle,
    private val blueprintsStore: BlueprintsStoreHolder,
    private val blueprintsStoreStateSingleton: AppStateStore,
    private val blueprintValidationFlow: EventEmitter,
) : BaseNavigationViewModel() {
    /**
     * Backed by savedStateHandle under this key, it starts as Loading around an empty Content
     * until loadStep replaces it.
     */
    private val uiStateHolder =
        SavedStateFlowHolder(
            savedStateHandle = savedStateHandle,
            scope = viewModelScope,
            key = "preset-options-step-ui-state",
            defaultValue = Loading(Content("", listOf()))
        )
    /**
     * Exposes this same holder through the base class's initialState.
     */
    override val initialState: SavedStateFlowHolder
        get() = this.uiStateHolder

    init {
        // collectLatest cancels the handling of a request still in progress when a newer one
        // arrives, so only the latest request updates the screen or emits.
        MiscUtils2.launchInScope(this@PresetOptionsViewModel) {
            this@PresetOptionsViewModel.blueprintValidationFlow.eventFlow
                .filterIsInstance<ValidationRequest>()
                .collectLatest {
                    // On the last step the whole run is checked before it executes; on any
                    // other step the store is asked whether the flow may move on.
                    val featureSelectionResult =
                        if (this@PresetOptionsViewModel.blueprintsStoreStateSingleton.state.isOnLastStep) {
                            validateIfPresent(this@PresetOptionsViewModel.blueprintsStore,
                                this@PresetOptionsViewModel.blueprintsStoreStateSingleton.state)
                        } else {
                            resolveValidation(this@PresetOptionsViewModel.blueprintsStore,
                                this@PresetOptionsViewModel.blueprintsStoreStateSingleton.state)
                        }

                    // A rejection touches only the snackbar, and the chosen value and options stay
                    // as they are.
                    if (featureSelectionResult is UIOptionUpdateRejected) {
                        // Only an empty selection gets a snackbar message; other rejections clear it
                        val errorMessage = if (featureSelectionResult.copy is MissingRequiredField) {
                            UiText(
                                R.string.blueprint_preset_options_error_empty,
                                arrayOf<Any>().toList()
                            )
                        } else {
                            null
                        }
                        // A null message gives a null snackbar, which removes any snackbar already
                        // shown.
                        val snackbarState = errorMessage?.let { SnackbarState(SnackbarStyle(null), it) }
                        this@PresetOptionsViewModel.uiStateHolder.reduce<Content> { content ->
                            content.copy(snackbarState = snackbarState)
                        }
                    } else if (featureSelectionResult == UIOptionAvailable) {
                        this@PresetOptionsViewModel.blueprintValidationFlow.emit(
                            ModelOption
                        )
                    }
                }
        }
    }

    /**
     * Shows [step] (the screen's load effect, again for each new step): its label, options and
     * chosen value, out of the loading form the holder starts in.
     */
    fun loadStep(step: PresetOptionsStep) {
        val current = uiStateHolder.currentValue
        // Carries over a snackbar from either form of the current state, so a pending message such
        // as the empty-selection error is still shown after the step reloads.
        val snackbarState = ((current as? Loading)?.content ?: current as? Content)?.snackbarState
        // Replaces the whole state and leaves Loading; the label, options and chosen value come
        // only from step.
        uiStateHolder.setCurrentValue(Content(step.label, step.presetOptions, step.selectedValue, snackbarState))
    }

    /**
     * Handles one action of the screen: a tapped option goes into the blueprint store and is shown
     * chosen; a dismissed snackbar goes.
     */
    fun onEvent(event: PresetOptionsUiEvent) {
        when (event) {
            is OnSelectOption -> {
                // The store is updated first, and its reducer's result is written back to the
                // singleton; the cast requires that result to be a BlueprintsStoreState.
                blueprintsStoreStateSingleton.state = blueprintsStore.reduce(
                    blueprintsStoreStateSingleton.state, SetOptionAction(event.value)
                ).state as app.blueprints.BlueprintsStoreState
                // Marks the tapped value as chosen and clears any snackbar, since a selection
                // answers the empty-selection error.
                uiStateHolder.reduce<Content> { it.copy(selectedValue = event.value, snackbarState = null) }
            }
            // Only the snackbar is cleared, and the store and selection are left untouched.
            OnSnackbarDismissed -> uiStateHolder.reduce<Content> { it.copy(snackbarState = null) }
        }
    }
}
