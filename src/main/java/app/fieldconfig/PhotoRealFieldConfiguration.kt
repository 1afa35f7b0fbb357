/*
 * Configures the photoreal on/off switch as an immutable data class with optional settings and two
 * presets. EMPTY sets both the default and the current value to false. PHOTOREAL copies EMPTY and
 * only turns hidden on.
 */
package app.fieldconfig

import app.fieldconfig.FieldState as BooleanFieldConfiguration
import app.dimensions.PhotorealParam

/**
 * Controls the photoreal configuration.
 *
 * Param name: photoreal
 **/
data class PhotoRealFieldConfiguration(
    val paramName: String = PhotorealParam.INSTANCE.key,
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val defaultValue: Boolean? = null,
    val value: Boolean? = null,
) : BooleanFieldConfiguration {
    companion object {
        val EMPTY = PhotoRealFieldConfiguration(
            paramName = PhotorealParam.INSTANCE.key,
            defaultValue = false,
            value = false
        )

        /**
         * Reads EMPTY during initialisation, so EMPTY must come first. Its explicit defaultValue =
         * false matches EMPTY's, which leaves it equal to EMPTY.copy(hidden = true).
         */
        val PHOTOREAL = PhotoRealFieldConfiguration(
            paramName = PhotorealParam.INSTANCE.key,
            label = EMPTY.label,
            description = EMPTY.description,
            tooltip = EMPTY.tooltip,
            hidden = true,
            disabled = EMPTY.disabled,
            upgradeRequired = EMPTY.upgradeRequired,
            thumbnailUrl = EMPTY.thumbnailUrl,
            flag = EMPTY.flag,
            defaultValue = false,
            value = EMPTY.value,
        )
    }
}
