package app.presets

/**
 * Preset action carrying a quality string; toString labels it OnQualitySelected.
 */
data class QualitySelected(
    val quality: String
) : PresetAction {
    override fun toString(): String = "OnQualitySelected(quality=$quality)"
}
