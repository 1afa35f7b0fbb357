package app.flow7

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprint2.BlueprintsStoreHolder
import app.blueprint2.UIOptionAvailable
import app.blueprint2.UIOptionUpdateRejected
import app.core.util.ArrayUtils
import app.core.util.MiscUtils2
import app.designsystem.state.SnackbarState
import app.imagegen.state.MissingRequiredField
import app.blueprint.steps.BlueprintValidationFlow as EventEmitter
import app.flow2.ModelOption
import app.flow2.ValidationRequest
import app.nav.BaseNavigationViewModel
import app.state.AppStateStore
import app.state3.SavedStateFlowHolder
import app.tokens.ui.UiText
import app.ui.components.SnackbarStyle
import app.validation.validateForCreate
import app.validation.validateForEdit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

class PresetOptionsViewModel(
    savedStateHandle: SavedStateHandle,
    private val blueprintsStore: BlueprintsStoreHolder,
    private val blueprintsStoreStateSingleton: AppStateStore,
    private val blueprintValidationFlow: EventEmitter,
) : BaseNavigationViewModel() {
    /**
     * The UI state is kept in the SavedStateHandle under this key. It starts as Loading around an
     * empty Content.
     */
    private val uiStateHolder =
        SavedStateFlowHolder(
            savedStateHandle = savedStateHandle,
            scope = viewModelScope,
            key = "preset-options-step-ui-state",
            initialValue = Loading(Content("", listOf()))
        )
    override val initialState: SavedStateFlowHolder
        get() = this.uiStateHolder

    init {
        MiscUtils2.launchInScope(this@PresetOptionsViewModel) {
            this@PresetOptionsViewModel.blueprintValidationFlow.eventFlow
                .filterIsInstance<ValidationRequest>()
                .collectLatest {
                    // The same store state is checked with edit rules while editing and with
                    // create rules otherwise.
                    val featureSelectionResult =
                        if (this@PresetOptionsViewModel.blueprintsStoreStateSingleton.state.isEditing) {
                            this@PresetOptionsViewModel.blueprintsStore
                                .validateForEdit(this@PresetOptionsViewModel.blueprintsStoreStateSingleton.state)
                        } else {
                            this@PresetOptionsViewModel.blueprintsStore
                                .validateForCreate(this@PresetOptionsViewModel.blueprintsStoreStateSingleton.state)
                        }

                    if (featureSelectionResult is UIOptionUpdateRejected) {
                        // Only an empty selection gets a snackbar message; other rejections clear it
                        val errorMessage = if (featureSelectionResult.error is MissingRequiredField) {
                            UiText(
                                R.string.blueprint_preset_options_error_empty,
                                ArrayUtils.toList(*arrayOf<Any>())
                            )
                        } else {
                            null
                        }
                        // A null message gives a null snackbar, which replaces and so clears any
                        // earlier one.
                        val snackbarState = errorMessage?.let { SnackbarState(SnackbarStyle(null), it) }
                        // Label, options and selection are kept, and only the snackbar changes.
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
}
