package app.caldaza

import app.importer.PresetSelectionResult

// Result of a preset selection
data class OnPresetSelectionResult(
    val result: PresetSelectionResult
) : Selection2
