/*
 * Event carrying edited step text and an optional character limit.
 */
package app.blueprint5

internal data class OnTextChanged(
    val text: String,
    val maxCharacters: Int?,
) : BlueprintStepTextUiEvent
