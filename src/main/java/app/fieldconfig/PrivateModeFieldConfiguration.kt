/*
 * Describes a boolean field sent under the parameter name public, with two shared presets in the
 * companion object: DEFAULT starts false, and HIDDEN copies it.
 */
package app.fieldconfig

import app.fieldconfig.TypedFieldConfiguration as FieldConfiguration

data class PrivateModeFieldConfiguration(
    override val paramName: String = "public",
    override val label: String? = null,
    override val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    override val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val defaultValue: Boolean?,
    override val value: Boolean?
) : FieldConfiguration<Boolean?> {
    companion object {
        val DEFAULT = PrivateModeFieldConfiguration(
            defaultValue = false,
            value = false
        )

        /**
         * Differs from DEFAULT only in hidden, so defaultValue and value both stay false.
         */
        val HIDDEN = DEFAULT.copy(
            hidden = true
        )
    }
}
