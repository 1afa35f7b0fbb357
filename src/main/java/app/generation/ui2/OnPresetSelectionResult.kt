/*
 * Editor event that carries the outcome of a preset selection as a PresetSelectionResult.
 */
package app.generation.ui2

import app.generation4.PresetSelectionResult

data class OnPresetSelectionResult(val result: PresetSelectionResult) : EditorEvent
