/*
 * Holds the settings for the audio toggle in the editor, with the boolean flag sent under the
 * "motion_has_audio" parameter. FieldConfig reads its label, tooltip and is-prefixed state flags.
 * Two shared presets live in the companion, and ALTERNATE is built from DEFAULT.
 */
package app.editor.fieldconfig

import app.config.fields.FieldConfig

/**
 * Configuration for an Audio field in a custom editor UI.
 */
data class AudioFieldConfiguration(
    val paramName: String = "motion_has_audio",
    override val label: String?,
    val description: String? = null,
    override val tooltip: String? = null,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val defaultValue: Boolean?,
    val value: Boolean?,
) : FieldConfig {
    @Suppress("ConstPropertyName")
    companion object {
        val DEFAULT = AudioFieldConfiguration(
            label = "Audio",
            defaultValue = true,
            value = true,
        )

        /**
         * ALTERNATE reads DEFAULT, so it must stay declared after it. Otherwise DEFAULT would
         * still be null when ALTERNATE is built. It copies DEFAULT's label and values and differs
         * only by being hidden.
         */
        val ALTERNATE = AudioFieldConfiguration(
            label = DEFAULT.label,
            hidden = true,
            defaultValue = DEFAULT.defaultValue,
            value = DEFAULT.value,
        )
    }

    /**
     * These mirror the constructor flags for FieldConfig. Because copy() goes through the
     * constructor, a copied config gets them recomputed.
     */
    override val isUpgradeRequired: Boolean = upgradeRequired
    override val isHidden: Boolean = hidden
    override val isDisabled: Boolean = disabled
}
