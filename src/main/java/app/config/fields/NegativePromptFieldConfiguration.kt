package app.config.fields

/**
 * A text field configuration for entering a negative prompt — text describing
 * what the generation should not contain.
 *
 * @property paramName The API parameter name (default: "negative_prompt").
 * @property label The user-facing label.
 * @property description Optional extended description.
 * @property tooltip A hint text to guide the user on excluded prompt content.
 * @property hidden If true, the field is not shown.
 * @property disabled If true, the field is visible but cannot be edited.
 * @property upgradeRequired Whether upgrade is needed to enable this field.
 * @property thumbnailUrl Optional thumbnail image URL shown in the UI.
 * @property flag Optional flag key associated with this field.
 * @property defaultValue The default negative prompt text.
 * @property value The current user-provided value.
 * @property minLength Minimum allowed character length, or null for no minimum.
 * @property maxLength Maximum allowed character length, or null for no maximum.
 * @property pattern Optional pattern for the input, or null for none.
 */
data class NegativePromptFieldConfiguration(
    val paramName: String = "negative_prompt",
    override val label: String?,
    val description: String? = null,
    val tooltip: String?,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val defaultValue: String? = null,
    val value: String? = null,
    val minLength: Int? = null,
    val maxLength: Int?,
    val pattern: String? = null,
) : OptionBase {
    /**
     * Sets only paramName-independent display fields; maxLength 1000 applies to every variant
     * built from this base. This is private, so callers reach it only through copies such as
     * NEGATIVE_PROMPT.
     */
    override val isRequired: Boolean get() = upgradeRequired

    override val hint: String? get() = tooltip

    override val isReadOnly: Boolean get() = disabled

    override val isHidden: Boolean get() = hidden

    companion object {
        /**
         * Must stay declared before NEGATIVE_PROMPT. Companion properties initialise in textual
         * order, so copying a base that is not yet set fails during class initialisation.
         */
        private val NEGATIVE_PROMPT_BASE =
            NegativePromptFieldConfiguration(
                label = "Negative Prompt",
                tooltip = "Enter what you do not want to see in the generation",
                maxLength = 1000,
            )

        /**
         * Only hidden differs from the base. Label, tooltip and maxLength 1000 come from
         * NEGATIVE_PROMPT_BASE, so editing the base changes this field too.
         */
        val NEGATIVE_PROMPT = NEGATIVE_PROMPT_BASE.copy(
            hidden = true,
        )
    }
}
