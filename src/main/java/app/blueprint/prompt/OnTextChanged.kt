/*
 * Event for edited prompt text, with an optional character limit.
 */
package app.blueprint.prompt

internal data class OnTextChanged(val text: String, val maxCharacters: Int?) : PromptEvent
