/*
 * Event for choosing a past prompt, carrying an optional character limit.
 */
package app.blueprint.prompt

internal data class OnPromptHistoryClicked(val prompt: String, val maxCharacters: Int?) : PromptEvent
