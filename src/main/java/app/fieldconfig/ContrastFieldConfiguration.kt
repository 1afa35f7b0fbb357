/*
 * Models the contrast setting as a single-choice field over three levels and builds shared preset
 * instances once in the companion object. The companion initializes in textual order: OPTIONS
 * first, then DEFAULT, which reads it, then ENABLED, which copies DEFAULT.
 */
package app.fieldconfig

import app.fieldconfig.TypedChoiceFieldConfiguration as OptionsGroup

data class ContrastFieldConfiguration(
    override val paramName: String = "contrast",
    override val label: String? = null,
    override val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    override val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<DefaultEnumOption>,
    override val defaultValue: String?,
    override val value: String?
) : OptionsGroup<String?> {
    companion object {
        /**
         * Assigned in the init block below rather than inline, so it is set before DEFAULT is
         * built from it.
         */
        val OPTIONS: List<DefaultEnumOption>

        val DEFAULT: ContrastFieldConfiguration

        init {
            OPTIONS = listOf(
                levelOption("LOW", "Low", 1, "Low contrast images with subtle differences between light and dark areas."),
                levelOption("MEDIUM", "Medium", 2, "Balanced contrast with moderate differences between light and dark areas."),
                levelOption("HIGH", "High", 3, "High contrast images with strong differences between light and dark areas."),
            )
            // The default selects medium.
            DEFAULT = ContrastFieldConfiguration(options = OPTIONS, defaultValue = "MEDIUM", value = "MEDIUM")
        }

        /**
         * Keeps DEFAULT's three options and its value of MEDIUM, but clears defaultValue and sets
         * hidden.
         */
        val ENABLED = DEFAULT.copy(
            defaultValue = null,
            hidden = true
        )
    }
}
