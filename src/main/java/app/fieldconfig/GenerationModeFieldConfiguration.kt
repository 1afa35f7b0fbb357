/*
 * Describes the generation mode choice field, built from three fixed options, with a visible
 * preset and a hidden copy in its companion object.
 */
package app.fieldconfig

import app.fieldconfig.ChoiceFieldConfiguration as OptionsGroup

data class GenerationModeFieldConfiguration(
    val paramName: String = "mode",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<DefaultEnumOption>,
    val defaultValue: String? = null,
    override val value: String? = null,
) : OptionsGroup {

    companion object {
        /**
         * The list order is FAST, QUALITY, ULTRA, with third arguments 1, 2 and 3. BASE reads this
         * list, so it must be declared first.
         */
        val MODE_CHOICES = listOf(
            levelOption("FAST", "Fast", 1),
            levelOption("QUALITY", "Quality", 2),
            levelOption("ULTRA", "Ultra", 3)
        )

        /** The mode field with fast selected. */
        val BASE = GenerationModeFieldConfiguration(options = MODE_CHOICES, defaultValue = "FAST", value = "FAST")

        /**
         * Same as BASE but hidden. defaultValue is not copied, so it is null here while value
         * stays "FAST".
         */
        val MODE_FIELD = GenerationModeFieldConfiguration(
            label = BASE.label,
            description = BASE.description,
            tooltip = BASE.tooltip,
            hidden = true,
            value = BASE.value,
            thumbnailUrl = BASE.thumbnailUrl,
            flag = BASE.flag,
            options = BASE.options
        )
    }
}
