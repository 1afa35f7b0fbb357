/*
 * Describes a free-text prompt field with optional length bounds and a pattern. It also keeps a
 * visible default preset and a hidden twin that copies the default's remaining properties.
 */
package app.config.fields

data class PromptFieldConfiguration(
    val paramName: String = "prompt",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val defaultValue: String? = null,
    val value: String? = null,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val pattern: String? = null
) : OptionBase {
    companion object {
        /**
         * Sets only the label and the bounds 1 and 1500. value, defaultValue and pattern stay
         * null.
         */
        val PROMPT_DEFAULT = PromptFieldConfiguration(
            label = "Prompt",
            minLength = 1,
            maxLength = 1500
        )
        /**
         * Matches PROMPT_DEFAULT.copy(hidden = true) today, but the bounds are written again as
         * literals rather than read from PROMPT_DEFAULT. Changing one preset's limits therefore
         * leaves the other at 1 and 1500. The reads of PROMPT_DEFAULT require this declaration to
         * stay below it.
         */
        val PROMPT_HIDDEN = PromptFieldConfiguration(
            hidden = true,
            label = "Prompt",
            minLength = 1,
            maxLength = 1500,
            paramName = PromptFieldConfiguration.PROMPT_DEFAULT.paramName,
            description = PromptFieldConfiguration.PROMPT_DEFAULT.description,
            tooltip = PromptFieldConfiguration.PROMPT_DEFAULT.tooltip,
            disabled = PromptFieldConfiguration.PROMPT_DEFAULT.disabled,
            upgradeRequired = PromptFieldConfiguration.PROMPT_DEFAULT.upgradeRequired,
            thumbnailUrl = PromptFieldConfiguration.PROMPT_DEFAULT.thumbnailUrl,
            flag = PromptFieldConfiguration.PROMPT_DEFAULT.flag,
            defaultValue = PromptFieldConfiguration.PROMPT_DEFAULT.defaultValue,
            value = PromptFieldConfiguration.PROMPT_DEFAULT.value,
            pattern = PromptFieldConfiguration.PROMPT_DEFAULT.pattern
        )
    }
}
