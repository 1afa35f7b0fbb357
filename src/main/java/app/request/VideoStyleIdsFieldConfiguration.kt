/*
 * Holds the field configuration for style ids as a data class implementing OptionsGroup. Every
 * constructor argument has a default, and the companion offers two prebuilt instances.
 */
package app.request

import app.fieldconfig.OptionsGroup

internal data class VideoStyleIdsFieldConfiguration(
    val paramName: String = "style_ids",
    override val label: String? = null,
    val description: String? = null,
    val tooltip: String? = null,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<Any> = emptyList(),
    val defaultValue: String? = null,
    override val value: String? = null
) : OptionsGroup {
    /**
     * The OptionsGroup flags come from differently named properties: isVisible from disabled, key
     * from tooltip, isEnabled from upgradeRequired and isRequired from hidden.
     */
    override val isVisible: Boolean get() = disabled
    override val key: String? get() = tooltip
    override val isEnabled: Boolean get() = upgradeRequired
    override val isRequired: Boolean get() = hidden

    companion object {
        /**
         * EMPTY uses every default. STYLE_IDS differs only by hidden = true, so its isRequired is
         * true.
         */
        val EMPTY = VideoStyleIdsFieldConfiguration()
        val STYLE_IDS = VideoStyleIdsFieldConfiguration(hidden = true)
    }
}
