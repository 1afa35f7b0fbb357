/*
 * Drives the text step screen by routing UI events to the shared blueprint store, the saved screen
 * state and the stored prompt history. Text edits go through the reducer, and the field is then
 * refreshed from the store. Prompt-history edits run in one save job that reloads the history
 * afterwards. Opening the prompt history restarts the validation collector and resets the screen.
 * Both jobs run in the navigation scope, and each new launch cancels the previous one of its kind.
 */
package app.blueprint5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import analytics.AnalyticsTracker
import app.api.TextFieldState
import app.blueprint.steps.BlueprintValidationFlow
import app.blueprints.BlueprintsReducer
import app.blueprints.SetTextAction
import app.blueprints.TextOption as TextStep
import app.core.util.launchInScope as launchInNavigationScope
import app.state.AppStateStore as BlueprintsStoreState
import app.navigation.NavigationViewModel
import app.navigation2.BlueprintFlow
import app.async.BlueprintPromptHistoryRepository
import app.coroutines2.ViewModelStateHolder
import app.analytics.events.TapBlueprintPromptHistoryEvent as BlueprintTextEnteredEvent
import kotlinx.coroutines.Job
import app.navigation3.ScreenState
import app.blueprint5.OnPromptHistoryClicked as OnTrackedTextChanged
import app.blueprint5.ClearAll as OnPromptHistoryCleared
import app.blueprint5.SnackbarDismissed as SaveTextEvent
import kotlinx.coroutines.flow.StateFlow

internal class BlueprintStepViewModel(
    savedStateHandle: SavedStateHandle,
    internal val store: BlueprintsReducer,
    internal val storeStateSingleton: BlueprintsStoreState,
    internal val blueprintValidationFlow: BlueprintValidationFlow,
    private val promptHistoryRepository: BlueprintPromptHistoryRepository,
    private val analyticsTracker: AnalyticsTracker,
) : NavigationViewModel() {

    /**
     * Null when the route has no id. In that case launchSave does nothing and analytics receive an
     * empty string.
     */
    val blueprintId =
        savedStateHandle.toRoute<BlueprintFlow>().blueprintId

    /**
     * Screen state kept in the SavedStateHandle under this name, starting from the all-default
     * state.
     */
    val graph = ViewModelStateHolder(
        savedStateHandle = savedStateHandle,
        source = viewModelScope,
        key = "blueprint-step-text-ui-state",
        defaultValue = BlueprintStepTextUiState(),
    )

    override val startDestination: ScreenState
        get() = graph

    /** The screen's state as BlueprintStepTextScreen collects it: the holder's shared flow. */
    val uiState: StateFlow<BlueprintStepTextUiState> = graph.buildFlow()

    /**
     * Holds the running validation collector, so only one listens at a time.
     */
    private var validationJob: Job? = null

    fun onEvent(event: BlueprintStepEvent) {
        when (event) {
            is OnTextChanged -> {
                applyText(event.text, event.maxCharacters)
            }

            is OnTrackedTextChanged -> {
                applyText(event.prompt, event.maxCharacters)
                // Tracked on every such event, after the text has been applied.
                analyticsTracker.track(
                    BlueprintTextEnteredEvent(blueprintId ?: "", storeStateSingleton.state.name)
                )
            }

            is OnPromptHistoryRemoved -> {
                launchSave { blueprintId, stepId ->
                    promptHistoryRepository.removePrompt(event.prompt, blueprintId, stepId)
                }
            }

            OnPromptHistoryCleared -> {
                launchSave { blueprintId, stepId ->
                    promptHistoryRepository.persistHistory(emptyList(), blueprintId, stepId)
                }
            }

            SaveTextEvent -> {
                // Only dismisses the snackbar, because the change events have already applied the
                // text.
                graph.update { state ->
                    state.copy(snackbarState = null)
                }
            }
        }
    }

    /**
     * Shows the current text step afresh, as the screen asks whenever the view model or the step
     * changes: restarts the validation collector, resets the field to the step's stored text and
     * reloads the prompt history.
     */
    fun loadPromptHistory() {
        // Null if the index is out of range or the current step is not a text step.
        val step = storeStateSingleton.state.steps
            .getOrNull(storeStateSingleton.state.currentStepIndex) as? TextStep
        validationJob?.cancel()
        validationJob = launchInNavigationScope {
            BlueprintValidationCollector(this@BlueprintStepViewModel).run()
        }
        // Start over from the step's stored text, cursor at its end
        graph.update {
            val text = step?.text
            // Builds a new state rather than copying, so any snackbar, error status and
            // prompt history are dropped. For stored text "abc" the cursor becomes 3 to 3.
            BlueprintStepTextUiState(
                fieldState = TextFieldState(
                    text = text ?: "",
                    selection = (text?.length ?: 0).let { it to it }
                )
            )
        }
        // Empty block whose only effect is reloading the prompt history the reset just
        // cleared.
        launchSave { _, _ -> }
    }

    /**
     * Shared by all history operations, so a new one cancels one still running, together with its
     * reload.
     */
    private var saveJob: Job? = null

    /**
     * Runs the block for the current blueprint and text step, then loads the history into the
     * state. Returns without doing anything when either id is missing.
     */
    private fun launchSave(block: suspend (blueprintId: String, stepId: String) -> Unit) {
        val blueprintId = this.blueprintId ?: return
        val step = storeStateSingleton.state.steps
            .getOrNull(storeStateSingleton.state.currentStepIndex) as? TextStep
        val stepId = step?.nodeId ?: return
        saveJob?.cancel()
        saveJob = launchInNavigationScope {
            block(blueprintId, stepId)
            // Reload the prompt history once the block has run
            val promptHistory = promptHistoryRepository.loadHistory(blueprintId, stepId)
            graph.update {
                it.copy(promptHistory = promptHistory)
            }
        }
    }

    private fun applyText(text: String, maxCharacters: Int?) {
        // Cut the text down to the character limit if there is one
        val newText = maxCharacters?.let {
            // For example, "hello" with a limit of 3 becomes "hel". A negative limit makes take
            // throw.
            text.take(it)
        } ?: text

        // Apply the new text to the blueprint store
        storeStateSingleton.state = store.reduce(storeStateSingleton.state, SetTextAction(newText)).state as app.blueprints.BlueprintsStoreState

        // Sync the field with the step text now held by the store
        val step = storeStateSingleton.state.steps
            .getOrNull(storeStateSingleton.state.currentStepIndex) as? TextStep
        // The field shows the step text held by the store, not newText, so whatever the reducer
        // stored wins. A non-text current step empties the field. Editing also clears the error
        // status and snackbar left by validation.
        graph.update { state ->
            state.copy(
                fieldState = state.fieldState.copy(
                    text = step?.text ?: "",
                    fieldStateResult = null,
                ),
                snackbarState = null,
            )
        }
    }
}
