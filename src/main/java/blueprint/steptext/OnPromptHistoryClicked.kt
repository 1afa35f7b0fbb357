/*
 * Event carrying a chosen history prompt and an optional character limit.
 */
package blueprint.steptext

data class OnPromptHistoryClicked(val prompt: String, val maxCharacters: Int?) : BlueprintStepTextEvent
