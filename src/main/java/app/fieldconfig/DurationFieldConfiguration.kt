/*
 * Describes a choice field whose parameter name defaults to "duration", with display flags, a list
 * of enum options, and a default and a selected value held as strings. It implements the aliased
 * options-group interface by overriding its label, tooltip, visibility, options and value members.
 */
package app.fieldconfig

import app.fieldconfig.ChoiceFieldConfiguration as OptionsGroup

data class DurationFieldConfiguration(
    val paramName: String = "duration",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<DefaultEnumOption>,
    val defaultValue: String?,
    override val value: String?,
) : OptionsGroup {
    companion object {
        /**
         * Offers three options with values "5", "8" and "10", each ordered by its own number, and
         * leaves both the default and the selected value null.
         */
        val DEFAULT = DurationFieldConfiguration(
            options = listOf(
                DefaultEnumOption(value = 5.toString(), order = 5),
                DefaultEnumOption(value = 8.toString(), order = 8),
                DefaultEnumOption(value = 10.toString(), order = 10),
            ),
            defaultValue = null,
            value = null,
        )
        /**
         * Changes only visibility, so the three options and the null values carry over.
         */
        val DEFAULT_VALUE = DEFAULT.copy(
            hidden = true,
        )
    }
}
