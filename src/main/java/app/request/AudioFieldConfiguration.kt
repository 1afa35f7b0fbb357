package app.request

import app.fieldconfig.FieldState as FieldConfiguration

/**
 * Boolean field configuration for the `motion_has_audio` parameter.
 *
 * @property paramName name of the parameter, e.g motion_has_audio
 * @property label short display label for the row.
 * @property description longer explanation of the field.
 * @property tooltip optional tooltip content.
 * @property hidden when true, the row is not rendered at all.
 * @property disabled when true, the row is rendered but cannot be edited.
 * @property upgradeRequired when true, the row is gated to paying users.
 * @property thumbnailUrl optional thumbnail of the field.
 * @property flag optional flag of the field.
 * @property defaultValue the value used when the field has not been explicitly set.
 * @property value current value of the field.
 */
data class AudioFieldConfiguration(
    val paramName: String = "motion_has_audio",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val defaultValue: Boolean?,
    val value: Boolean?,
) : FieldConfiguration {

    /**
     * DEFAULT turns audio on, with value already set to true rather than left null. HIDDEN copies
     * every DEFAULT property except hidden, listed one by one. A property added to the class must
     * also be listed in HIDDEN, otherwise HIDDEN can drift from DEFAULT. Both instances are built
     * once, when the companion is first used.
     */
    companion object {
        /**
         * Stock configuration for the audio field.
         */
        val DEFAULT = AudioFieldConfiguration(
            defaultValue = true,
            value = true
        )

        /**
         * "Hidden" variant of [DEFAULT].
         */
        val HIDDEN = AudioFieldConfiguration(
            paramName = DEFAULT.paramName,
            label = DEFAULT.label,
            description = DEFAULT.description,
            tooltip = DEFAULT.tooltip,
            hidden = true,
            disabled = DEFAULT.disabled,
            upgradeRequired = DEFAULT.upgradeRequired,
            thumbnailUrl = DEFAULT.thumbnailUrl,
            flag = DEFAULT.flag,
            defaultValue = DEFAULT.defaultValue,
            value = DEFAULT.value,
        )
    }
}
