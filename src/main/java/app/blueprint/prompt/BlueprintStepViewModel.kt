/*
 * Runs the text step of a blueprint flow and turns UI events into store updates, saved UI state
 * and background jobs. Text edits are clipped and passed through the store's reducer into the
 * shared AppStateStore. The stored step text is then copied into the saved field state. Each
 * handler looks up the current step again by currentStepIndex and acts only when it is a TextItem.
 * Prompt-history removal and reset go through launchSaveJob, which needs both a route blueprint id
 * and a step node id.
 */
package app.blueprint.prompt

import analytics2.AnalyticsTracker
import analytics4.TapBlueprintPromptHistoryEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.state.AppStateStore
import app.blueprint2.BlueprintsStoreHolder
import app.blueprint2.SetTextAction
import app.blueprint2.TextItem
import app.blueprint3.PromptHistoryRepository
import app.coroutines.launchInScopeIgnoringCancel
import app.designsystem.state.DefaultFieldState
import app.designsystem.state.NoText2
import app.flow2.EventEmitter
import app.nav.BaseNavigationViewModel
import app.navigation2.BlueprintFlow
import app.state3.SavedStateFlowHolder
import kotlinx.coroutines.Job

class BlueprintStepViewModel(
    savedStateHandle: SavedStateHandle,
    private val store: BlueprintsStoreHolder,
    private val storeStateSingleton: AppStateStore,
    private val blueprintValidationFlow: EventEmitter,
    private val promptHistoryRepository: PromptHistoryRepository,
    private val analyticsTracker: AnalyticsTracker
) : BaseNavigationViewModel() {

    /**
     * Can be null. Then launchSaveJob does nothing and analytics gets an empty key.
     */
    private val blueprintId = savedStateHandle.toRoute<BlueprintFlow>().blueprintId

    /**
     * The field state lives in the SavedStateHandle under this key, so it is restored with the
     * handle.
     */
    override val uiState = SavedStateFlowHolder(
        savedState = savedStateHandle,
        viewModelScope = viewModelScope,
        navKey = "blueprint-step-text-ui-state",
        initialValue = BlueprintStepTextUiState()
    )

    /**
     * Holds only the newest validation emission; each OnTextEdit cancels the previous one.
     */
    private var eventJob: Job? = null
    /**
     * Shared by every launchSaveJob call, so a new save cancels an unfinished one, such as a
     * removal followed quickly by a reset.
     */
    private var saveJob: Job? = null

    fun onEvent(event: PromptEvent) {
        when (event) {
            OnTextEdit -> {
                val steps = storeStateSingleton.state.steps
                val currentStep = steps.getOrNull(storeStateSingleton.state.currentStepIndex) as? TextItem
                eventJob?.cancel()
                eventJob = launchInScopeIgnoringCancel {
                    blueprintValidationFlow.emit(Unit)
                }
                // start editing with the cursor placed at the end of the stored text
                updateUiState<BlueprintStepTextUiState> {
                    // Both selection ends are set to the text length, so stored "abc" gives 3 to
                    // 3. With no text step, the text is empty and the selection is 0 to 0.
                    val length = currentStep?.inputText?.length ?: 0
                    // This builds a fresh state instead of copying, so any snackbar or supporting
                    // text from before is dropped.
                    BlueprintStepTextUiState(
                        fieldState = DefaultFieldState(
                            text = currentStep?.inputText ?: "",
                            selection = length to length
                        )
                    )
                }
                // The block does nothing, but the call still cancels any pending history save when
                // both ids are present.
                launchSaveJob { _, _ -> }
            }
            is OnTextChanged -> {
                updateStepText(event.text, event.maxCharacters)
            }
            is OnPromptHistoryClicked -> {
                updateStepText(event.prompt, event.maxCharacters)
                val key: String = blueprintId ?: ""
                analyticsTracker.trackEvent(TapBlueprintPromptHistoryEvent(key))
            }
            is OnPromptHistoryRemoved -> {
                launchSaveJob { id, nodeId ->
                    promptHistoryRepository.removePrompt(id, nodeId, event.entry)
                }
            }
            ResetPrompt -> {
                launchSaveJob { id, nodeId ->
                    promptHistoryRepository.resetPrompt(id, nodeId)
                }
            }
            SnackbarDismissed -> {
                updateUiState<BlueprintStepTextUiState> { current ->
                    current.copy(snackbarState = null)
                }
            }
        }
    }

    /**
     * Silently skips the block when the blueprint id is missing, the current step is not a
     * TextItem or its nodeId is null.
     */
    fun launchSaveJob(block: suspend (String, String) -> Unit) {
        blueprintId?.let { id ->
            val steps = storeStateSingleton.state.steps
            val currentStep = steps.getOrNull(storeStateSingleton.state.currentStepIndex)
            (currentStep as? TextItem)?.let { textStep ->
                val nodeId = textStep.nodeId
                if (nodeId != null) {
                    saveJob?.cancel()
                    saveJob = launchInScopeIgnoringCancel {
                        block(id, nodeId)
                    }
                }
            }
        }
    }

    fun updateStepText(inputText: String, maxCharacters: Int?) {
        // With maxCharacters 5, "abcdefg" becomes "abcde". A null limit keeps the whole input.
        val text = if (maxCharacters != null) inputText.take(maxCharacters) else inputText
        // update store
        storeStateSingleton.setState(store.reduce(storeStateSingleton.state, SetTextAction(text)).first)
        // The step is read again after setState, so the field shows the text the reducer actually
        // stored, not the raw input.
        val steps = storeStateSingleton.state.steps
        val currentStep = steps.getOrNull(storeStateSingleton.state.currentStepIndex) as? TextItem
        // copy keeps the selection and other field values while clearing supporting text and the
        // snackbar.
        updateUiState<BlueprintStepTextUiState> { current ->
            current.copy(
                fieldState = current.fieldState.copy(
                    text = currentStep?.inputText.orEmpty(),
                    supportingText = NoText2
                ),
                snackbarState = null
            )
        }
    }
}
