/*
 * Event asking to remove one prompt from the prompt history.
 */
package app.blueprint.prompt

internal data class OnPromptHistoryRemoved(val prompt: String) : PromptEvent
