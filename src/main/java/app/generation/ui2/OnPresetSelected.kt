/*
 * Video-generation event that carries a selected preset domain.
 */
package app.generation.ui2

import app.model3.PresetDomain

data class OnPresetSelected(
    val presetDomain: PresetDomain,
) : VideoGenerationEvent
