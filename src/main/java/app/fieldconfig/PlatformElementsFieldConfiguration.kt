/*
 * Configures the platform elements on/off switch with the same fields as the photoreal
 * configuration, plus two presets. EMPTY gives a false default but leaves the current value null.
 * PLATFORM_ELEMENTS repeats EMPTY with hidden set to true.
 */
package app.fieldconfig

import app.fieldconfig.FieldState as BooleanFieldConfiguration
import app.dimensions.PlatformElementsParameter

data class PlatformElementsFieldConfiguration(
    val paramName: String = PlatformElementsParameter.PLATFORM_ELEMENTS.key,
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
        val EMPTY = PlatformElementsFieldConfiguration(
            paramName = PlatformElementsParameter.PLATFORM_ELEMENTS.key,
            defaultValue = false,
        )
        /**
         * Built from EMPTY's fields, so EMPTY must be declared above it. The value setting is not
         * passed here either and stays null, so only defaultValue holds a concrete setting.
         */
        val PLATFORM_ELEMENTS = PlatformElementsFieldConfiguration(
            paramName = PlatformElementsParameter.PLATFORM_ELEMENTS.key,
            label = EMPTY.label,
            description = EMPTY.description,
            tooltip = EMPTY.tooltip,
            hidden = true,
            disabled = EMPTY.disabled,
            upgradeRequired = EMPTY.upgradeRequired,
            thumbnailUrl = EMPTY.thumbnailUrl,
            flag = EMPTY.flag,
            defaultValue = false,
        )
    }
}
