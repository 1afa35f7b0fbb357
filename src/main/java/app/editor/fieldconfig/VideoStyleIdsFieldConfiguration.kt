/*
 * Describes the style_ids choice parameter as a data class. Two shared instances are provided:
 * DEFAULT, labelled "Style", and STYLE_IDS, which copies every DEFAULT property but sets hidden to
 * true.
 */
package app.editor.fieldconfig

import app.config.fields.ChoiceField
import app.config.form.ConfigurationFieldOption

/**
 * Field configuration for the `style_ids` request parameter.
 */
data class VideoStyleIdsFieldConfiguration(
    val paramName: String = "style_ids",
    override val label: String?,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<Pair<String, ConfigurationFieldOption>> = emptyList(),
    val defaultValue: String? = null,
    override val value: String? = null,
) : ChoiceField {

    /**
     * STYLE_IDS reads from DEFAULT, and companion properties are initialized in declaration order.
     * DEFAULT must therefore stay declared first, or STYLE_IDS would read it before it exists. In
     * content, STYLE_IDS equals DEFAULT.copy(hidden = true).
     */
    companion object {
        /** Default configuration for the style_ids request parameter. */
        val DEFAULT = VideoStyleIdsFieldConfiguration(label = "Style")

        /**
         * Hidden field for the `style_ids` request parameter.
         */
        val STYLE_IDS = VideoStyleIdsFieldConfiguration(
            paramName = "style_ids",
            label = DEFAULT.label,
            description = DEFAULT.description,
            tooltip = DEFAULT.tooltip,
            value = DEFAULT.value,
            flag = DEFAULT.flag,
            disabled = DEFAULT.disabled,
            upgradeRequired = DEFAULT.upgradeRequired,
            thumbnailUrl = DEFAULT.thumbnailUrl,
            options = DEFAULT.options,
            defaultValue = DEFAULT.defaultValue,
            hidden = true
        )
    }
}
