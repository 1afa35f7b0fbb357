/*
 * Describes the negative prompt text input as an immutable data class whose settings are all
 * optional, and provides two preset instances. EMPTY fixes only the parameter name and a
 * 1000-character maximum length. NEGATIVE_PROMPT reuses EMPTY's values and differs only in being
 * hidden.
 */
package app.fieldconfig

import app.fieldconfig.FieldState as TextFieldConfiguration

/**
 * Controls the negative prompt text input.
 *
 * Param name: negative_prompt
 **/
data class NegativePromptFieldConfiguration(
    val paramName: String = "negative_prompt",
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
    val pattern: String? = null,
) : TextFieldConfiguration {
    companion object {
        /**
         * Every setting other than maxLength keeps its constructor default, so label, description,
         * minLength, pattern, defaultValue and value stay null.
         */
        val EMPTY = NegativePromptFieldConfiguration(
            paramName = "negative_prompt",
            maxLength = 1000
        )

        /**
         * Equivalent to EMPTY.copy(hidden = true). It reads EMPTY while the companion initialises,
         * so EMPTY must stay declared above it.
         */
        val NEGATIVE_PROMPT = NegativePromptFieldConfiguration(
            paramName = "negative_prompt",
            label = EMPTY.label,
            description = EMPTY.description,
            tooltip = EMPTY.tooltip,
            hidden = true,
            disabled = EMPTY.disabled,
            upgradeRequired = EMPTY.upgradeRequired,
            thumbnailUrl = EMPTY.thumbnailUrl,
            flag = EMPTY.flag,
            defaultValue = EMPTY.defaultValue,
            value = EMPTY.value,
            minLength = EMPTY.minLength,
            maxLength = 1000,
            pattern = EMPTY.pattern,
        )
    }
}
