/*
 * Holds the settings for the controls toggle, sent under the "controls" parameter and exposed
 * through FieldConfig. The companion offers a visible DEFAULT and a hidden ALTERNATE that is
 * otherwise the same.
 */
package app.editor.fieldconfig

import app.config.fields.FieldConfig

/**
 * Configuration for a Controls field.
 */
data class ControlsFieldConfiguration(
    val paramName: String = "controls",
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
        /**
         * The default is false but the current value is null. Callers reading value must handle
         * the unset case instead of assuming a boolean.
         */
        val DEFAULT = ControlsFieldConfiguration(
            label = "Controls",
            defaultValue = false,
            value = null,
        )

        /**
         * Same parameter, label, default and null value as DEFAULT, only hidden. It reads DEFAULT,
         * so it must stay declared after it.
         */
        val ALTERNATE = ControlsFieldConfiguration(
            paramName = DEFAULT.paramName,
            label = "Controls",
            hidden = true,
            defaultValue = false,
            value = DEFAULT.value,
        )
    }

    /**
     * These are derived from the constructor flags, so changing hidden, disabled or
     * upgradeRequired through copy() updates them too.
     */
    override val isUpgradeRequired: Boolean = upgradeRequired
    override val isHidden: Boolean = hidden
    override val isDisabled: Boolean = disabled
}
