package app.config.fields

import app.generation.params.PlatformElementsParam

/**
 * A toggle field configuration for platform elements.
 *
 * @property paramName The API parameter name
 * @property label The user-facing label
 * @property description Optional extended description
 * @property tooltip A hint text explaining the platform elements setting
 * @property hidden If true, the field is not shown
 * @property disabled If true, the field is visible but cannot be edited
 * @property upgradeRequired Whether upgrade is needed to enable this field
 * @property thumbnailUrl Optional thumbnail image URL shown in the UI
 * @property flag Optional flag key associated with this field
 * @property defaultValue The default toggle state
 * @property value The current user-selected toggle state
 */
data class PlatformElementsFieldConfiguration(
    val paramName: String = PlatformElementsParam.PLATFORM_ELEMENTS,
    override val label: String?,
    val description: String? = null,
    val tooltip: String? = null,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val defaultValue: Boolean?,
    val value: Boolean?,
) : FieldConfig {
    override val isUpgradeRequired: Boolean get() = upgradeRequired

    override val isHidden: Boolean get() = hidden

    override val isDisabled: Boolean get() = disabled

    /**
     * ELEMENTS must stay above PLATFORM_ELEMENTS. Companion initialisers run in textual order, and
     * copying an unset ELEMENTS fails during class initialisation.
     */
    companion object {
        /**
         * value is null while defaultValue is false, so no user choice is recorded yet. No tooltip
         * is set, and PLATFORM_ELEMENTS inherits all of this except hidden.
         */
        val ELEMENTS = PlatformElementsFieldConfiguration(
            paramName = PlatformElementsParam.PLATFORM_ELEMENTS,
            label = "Elements",
            defaultValue = false,
            value = null,
        )

        /**
         * Hidden variant of [ELEMENTS].
         */
        val PLATFORM_ELEMENTS = ELEMENTS.copy(
            hidden = true,
        )
    }
}
