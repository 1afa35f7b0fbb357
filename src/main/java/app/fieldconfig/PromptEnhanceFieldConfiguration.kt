/*
 * Models the prompt enhancement setting as a single-choice field over AUTO, ON and OFF, with
 * presets built once in the companion object. Companion initializers run in textual order, so
 * OPTIONS is set before DEFAULT reads it. ENABLED is declared after the init block, so it copies
 * an already built DEFAULT.
 */
package app.fieldconfig

import app.fieldconfig.TypedChoiceFieldConfiguration as OptionsGroup

data class PromptEnhanceFieldConfiguration(
    override val paramName: String = "prompt_enhance",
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
        val OPTIONS: List<DefaultEnumOption>

        val DEFAULT: PromptEnhanceFieldConfiguration

        init {
            OPTIONS = listOf(
                levelOption("AUTO", "Auto", 1, "Short prompts will be expanded. Long prompts will not be modified."),
                levelOption("ON", "On", 2, "Prompts will always be refined to improve outputs."),
                levelOption("OFF", "Off", 3, "Prompts will not be modified."),
            )
            // The default selects auto.
            DEFAULT = PromptEnhanceFieldConfiguration(options = OPTIONS, defaultValue = "AUTO", value = "AUTO")
        }

        /**
         * Keeps the AUTO value and all three options, but clears defaultValue and sets hidden.
         */
        val ENABLED = DEFAULT.copy(
            defaultValue = null,
            hidden = true
        )
    }
}
