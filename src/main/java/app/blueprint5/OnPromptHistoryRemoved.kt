/*
 * Event asking the view model to drop one prompt from history.
 */
package app.blueprint5

data class OnPromptHistoryRemoved(val prompt: String) : BlueprintStepTextUiEvent
