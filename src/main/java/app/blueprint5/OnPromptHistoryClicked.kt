/*
 * Event sent when a history chip is tapped, carrying its prompt and limit.
 */
package app.blueprint5

data class OnPromptHistoryClicked(
    val prompt: String,
    val maxCharacters: Int?,
) : BlueprintStepTextUiEvent
