package app.caldaza

import app.importer.PresetSelectionResult
import app.caldaza.UiEvent as Selection2

// Result of a preset selection
data class OnPresetSelectionResult(
    val result: PresetSelectionResult
) : Selection2
