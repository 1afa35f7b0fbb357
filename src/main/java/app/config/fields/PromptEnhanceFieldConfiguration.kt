/*
 * Describes the prompt-enhance choice field: one shared list of three options and four presets
 * built over it. Three visible presets differ only in the option selected through value. The
 * fourth is a hidden preset that mirrors the auto one, so the presets depend on each other's
 * declaration order.
 */
package app.config.fields


data class PromptEnhanceFieldConfiguration(
    val paramName: String = "prompt_enhance",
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
    override val value: String? = null
) : ChoiceField {
    companion object {
        /**
         * This single list backs every preset. Each option's first argument, such as "AUTO", is
         * the string a preset's value must match.
         */
        private val list = arrayOf(
            DefaultEnumOption("AUTO", "Auto", "Short prompts will be expanded. Long prompts will not be modified.", null, 1),
            DefaultEnumOption("ON", "On", "Prompts will always be refined to improve outputs.", null, 2),
            DefaultEnumOption("OFF", "Off", "Prompts will not be modified.", null, 3)
        ).asList()
        val AUTO_CONFIG = PromptEnhanceFieldConfiguration(
            options = list,
            label = "Prompt Enhance",
            value = "AUTO"
        )
        val ON_CONFIG = PromptEnhanceFieldConfiguration(
            options = list,
            label = "Prompt Enhance",
            value = "ON"
        )
        val OFF_CONFIG = PromptEnhanceFieldConfiguration(
            options = list,
            label = "Prompt Enhance",
            value = "OFF"
        )
        /**
         * Copies AUTO_CONFIG property by property and sets hidden, so the result equals
         * AUTO_CONFIG.copy(hidden = true). It reads AUTO_CONFIG, so it must stay below it;
         * declared earlier, those reads would happen before AUTO_CONFIG is set. A property added
         * to the class must be added here too, or it falls back to its default.
         */
        val HIDDEN_CONFIG = PromptEnhanceFieldConfiguration(
            hidden = true,
            label = "Prompt Enhance",
            value = "AUTO",
            paramName = PromptEnhanceFieldConfiguration.AUTO_CONFIG.paramName,
            description = PromptEnhanceFieldConfiguration.AUTO_CONFIG.description,
            tooltip = PromptEnhanceFieldConfiguration.AUTO_CONFIG.tooltip,
            disabled = PromptEnhanceFieldConfiguration.AUTO_CONFIG.disabled,
            upgradeRequired = PromptEnhanceFieldConfiguration.AUTO_CONFIG.upgradeRequired,
            thumbnailUrl = PromptEnhanceFieldConfiguration.AUTO_CONFIG.thumbnailUrl,
            flag = PromptEnhanceFieldConfiguration.AUTO_CONFIG.flag,
            options = PromptEnhanceFieldConfiguration.AUTO_CONFIG.options,
            defaultValue = PromptEnhanceFieldConfiguration.AUTO_CONFIG.defaultValue
        )
    }
}
