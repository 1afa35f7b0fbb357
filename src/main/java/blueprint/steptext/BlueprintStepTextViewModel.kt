/*
 * Runs the text-entry step of a blueprint flow and keeps the shared blueprint settings and the
 * screen state in step. FlowLoader starts a validation collector, seeds the field from the current
 * TextInput step and starts a prompt request. Typed text and clicked history prompts both go
 * through applyTextChange, which writes through the store reducer before copying the stored text
 * into uiState. Prompt history work goes through launchPromptRequest, which cancels any earlier
 * request job.
 */
package blueprint.steptext

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import analytics.AnalyticsTracker
import app.analytics.events.TapBlueprintPromptHistoryEvent
import app.blueprint.ui.BlueprintValidationAction
import app.blueprint.ui.BlueprintValidationFlow
import app.blueprint3.BlueprintsStoreReducer
import app.blueprint3.SetText
import app.blueprint3.TextInput
import app.blueprint3.UIOptionAvailable
import app.blueprint3.UIOptionAvailable.INSTANCE as UIOptionAvailable
import app.blueprint3.UIOptionUpdateRejected
import app.blueprint4.PromptHistoryStore
import app.coroutines.launchCatching
import app.data.remote.ResponseFlowLambda
import app.di.MappedFlow
import app.di.SuspendLambdaDispatch
import app.editor.model.MissingRequiredFieldError
import app.editor.model.TextTooLongError
import app.editor.model.TextTooShort
import app.flow6.SavedStateFlowHolder
import app.flow6.update
import app.generation.PromptHistoryLambda
import app.navigation.NavigationViewModel
import app.navigation2.BlueprintFlow
import app.prompt.PromptRequestLambda
import app.snackbar.SnackbarIcon
import app.blueprint3.BlueprintsStoreState
import app.ui3.Resource
import app.ui5.AspectRatioSetting
import app.ui5.FieldState
import app.ui5.SnackbarState
import app.ui5.ValidationMode
import app.validation.validateFinalStep
import app.validation.validateStep
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class BlueprintStepTextViewModel(
    savedStateHandle: SavedStateHandle,
    val store: BlueprintsStoreReducer,
    val storeState: BlueprintsStoreState,
    val blueprintValidationFlow: BlueprintValidationFlow,
    val promptHistoryRepository: PromptHistoryStore,
    val analyticsTracker: AnalyticsTracker,
) : NavigationViewModel() {
    /**
     * Replaced on each FlowLoader event after the old one is cancelled, so only one collector
     * posts state.
     */
    var validationJob: Job? = null
    var promptHistoryJob: Job? = null
    /**
     * Comes from the navigation route and may be null, which turns launchPromptRequest into a
     * no-op.
     */
    val blueprintId = savedStateHandle.toRoute<BlueprintFlow>().blueprintId
    /**
     * Stored under a fixed key in the saved state, with a default state when nothing has been
     * saved.
     */
    override val uiState = SavedStateFlowHolder(savedStateHandle, viewModelScope, "blueprint-step-text-ui-state", BlueprintStepTextUiState())

    fun onEvent(event: BlueprintStepTextEvent) {
        when (event) {
            FlowLoader -> {
                // Null if the current index is out of range or the step is not a TextInput.
                val currentTextStep = storeState.getSettings().steps.getOrNull(storeState.getSettings().currentStepIndex) as? TextInput
                validationJob?.cancel()
                validationJob = launchCatching({
                    // Every validation event re-validates the current settings; the event value itself is not used.
                    MappedFlow(blueprintValidationFlow.events, 14).collectLatest {
                        // Settings are read again on every event, so validation sees edits made
                        // after FlowLoader. The last step is checked with the final-step rules.
                        val validation = if (storeState.getSettings().isLastStep()) {
                            validateFinalStep(store, storeState.getSettings())
                        } else {
                            validateStep(store, storeState.getSettings())
                        }

                        when (validation) {
                            is UIOptionUpdateRejected -> {
                                // Turns the rejection reason into a message. TextTooShort passes
                                // its minimum, for example 10, as the string argument. Any other
                                // error gives null, which clears the snackbar while the field is
                                // still marked.
                                val snackbarState = when (val error = validation.copyToShow) {
                                    is MissingRequiredFieldError -> SnackbarState(
                                        SnackbarIcon(null),
                                        title = Resource(R.string.blueprint_text_error_empty, emptyList()),
                                    )

                                    is TextTooShort -> SnackbarState(
                                        SnackbarIcon(null),
                                        title = Resource(R.string.blueprint_text_error_min_characters, listOf(error.minCharacters)),
                                    )

                                    is TextTooLongError -> SnackbarState(
                                        SnackbarIcon(null),
                                        title = Resource(R.string.blueprint_text_error_max_characters, emptyList()),
                                    )

                                    else -> null
                                }
                                uiState.update {
                                    it.copy(
                                        fieldState = it.fieldState.copy(validation = AspectRatioSetting),
                                        snackbarState = snackbarState,
                                    )
                                }
                            }

                            // When validation passes, BlueprintValidationAction is sent back
                            // through the validation flow.
                            UIOptionAvailable -> blueprintValidationFlow.request(BlueprintValidationAction)

                            else -> {}
                        }
                    }
                }, null)

                // Builds a new state instead of copying the old one, so any old snackbar and
                // prompt history are dropped. For the input "cat" the selection is 3 to 3, which
                // puts the caret at the end.
                uiState.update {
                    val textLength = currentTextStep?.inputText?.length ?: 0
                    BlueprintStepTextUiState(
                        fieldState = FieldState(
                            inputText = currentTextStep?.inputText.orEmpty(),
                            selection = textLength to textLength,
                        ),
                    )
                }

                launchPromptRequest(SuspendLambdaDispatch(3, null, 21))
            }

            is OnTextChanged -> applyTextChange(event.text, event.maxCharacters)
            is OnPromptHistoryClicked -> {
                // Handled the same way as typing the prompt, so it is truncated and validated the
                // same way.
                applyTextChange(event.prompt, event.maxCharacters)

                // A null blueprintId is sent as an empty string.
                analyticsTracker.track(
                    TapBlueprintPromptHistoryEvent(
                        blueprintId = blueprintId.orEmpty(),
                        blueprintName = storeState.getSettings().name,
                    )
                )
            }

            is OnPromptHistoryRemoved ->
                launchPromptRequest(ResponseFlowLambda(this, event, null, 4))

            BlueprintDetail -> launchPromptRequest(PromptHistoryLambda(this, null, 8))
            // ImagePickerEvent only clears the snackbar.
            ImagePickerEvent -> uiState.update { it.copy(snackbarState = null) }
        }
    }

    fun launchPromptRequest(block: suspend (String, String) -> Unit) {
        blueprintId?.let { id ->
            val nodeHandleId = (storeState.getSettings().steps.getOrNull(storeState.getSettings().currentStepIndex) as? TextInput)?.nodeId ?: return
            // Cancelling first lets a later event take over from an unfinished request.
            promptHistoryJob?.cancel()
            promptHistoryJob = launchCatching(PromptRequestLambda(block, id, nodeHandleId, this, null), null)
        }
    }

    fun applyTextChange(text: String, maxCharacters: Int?) {
        // A null limit leaves the text whole. With a limit of 5, "abcdefgh" becomes "abcde".
        val limitedText = maxCharacters?.let { text.take(it) } ?: text

        // The reducer's resulting state is written back before the settings are read again below.
        storeState.updateSettings(store.reduce(storeState.getSettings(), SetText(limitedText)).state)

        // Reading again shows the text the reducer actually stored, which may differ from
        // limitedText.
        val currentTextStep = storeState.getSettings().steps.getOrNull(storeState.getSettings().currentStepIndex) as? TextInput

        // Every edit resets validation to ValidationMode and clears any error snackbar.
        uiState.update {
            it.copy(
                fieldState = it.fieldState.copy(
                    inputText = currentTextStep?.inputText.orEmpty(),
                    validation = ValidationMode,
                ),
                snackbarState = null,
            )
        }
    }
}
