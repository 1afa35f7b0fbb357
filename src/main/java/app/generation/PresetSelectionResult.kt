/*
 * A UI event that carries a PresetResult and prints it as OnPresetSelectionResult.
 */
package app.generation

import app.dispatch4.PresetResult

data class PresetSelectionResult(val result: PresetResult) : UiEvent {
    override fun toString() = "OnPresetSelectionResult(result=$result)"
}
