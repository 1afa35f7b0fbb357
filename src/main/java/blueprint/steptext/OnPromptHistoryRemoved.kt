/*
 * Event naming a history prompt the user removed.
 */
package blueprint.steptext

data class OnPromptHistoryRemoved(val prompt: String) : BlueprintStepTextEvent
