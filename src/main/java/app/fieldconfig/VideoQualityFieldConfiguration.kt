/*
 * Describes a choice field whose parameter name defaults to "quality", implementing the aliased
 * options-group interface. Unlike the other fields, it has no default for hidden.
 */
package app.fieldconfig

import app.fieldconfig.ChoiceFieldConfiguration as OptionsGroup

data class VideoQualityFieldConfiguration(
    val paramName: String = "quality",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<DefaultEnumOption> = emptyList(),
    val defaultValue: String? = null,
    override val value: String? = null,
) : OptionsGroup {
    companion object {
        /**
         * Hidden, with no options and null default and selected values.
         */
        val DEFAULT = VideoQualityFieldConfiguration(
            hidden = true,
        )
        /**
         * Points to the same instance as DEFAULT, not to a copy.
         */
        val DEFAULT_VALUE = DEFAULT
    }
}
