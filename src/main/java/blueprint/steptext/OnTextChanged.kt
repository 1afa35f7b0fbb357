/*
 * Event carrying typed text and an optional limit it is truncated to.
 */
package blueprint.steptext

data class OnTextChanged(val text: String, val maxCharacters: Int?) : BlueprintStepTextEvent
