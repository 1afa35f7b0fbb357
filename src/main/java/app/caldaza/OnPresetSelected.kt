package app.caldaza

import app.domain.models.PresetDomain

// User selected a preset
data class OnPresetSelected(val presetDomain: PresetDomain) : Selection2
