package app.caldaza

import app.domain.models.PresetDomain
import app.caldaza.UiEvent as Selection2

// User selected a preset
data class OnPresetSelected(val presetDomain: PresetDomain) : Selection2
