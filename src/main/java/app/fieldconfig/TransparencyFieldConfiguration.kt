/*
 * Describes a boolean field whose parameter name defaults to "transparency", holding display flags
 * plus a default and a current value. It implements the aliased field-state interface.
 */
package app.fieldconfig

import app.fieldconfig.FieldState as FieldConfiguration

data class TransparencyFieldConfiguration(
    val paramName: String = "transparency",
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
    companion object {
        /**
         * Leaves the field visible, with the default and current values both false.
         */
        val DEFAULT = TransparencyFieldConfiguration(
            defaultValue = false,
            value = false,
        )
        /**
         * Hides the field; both values stay false.
         */
        val TRANSPARENCY = DEFAULT.copy(
            hidden = true,
        )
    }
}
