/*
 * Carries a preset selection result as a `SettingsEvent`, compared by that result.
 */
package app.generation

import app.generation4.PresetSelectionResult

data class OnPresetSelectionResult(val result: PresetSelectionResult) :
    SettingsEvent
