/*
 * Describes the style ids choice field: its display text, its hidden, disabled and upgrade flags
 * mapped to the interface getters, and an untyped option list with a default and a current value.
 */
package app.fieldconfig

import app.fieldconfig.FlaggedChoiceFieldConfiguration as OptionsGroup

data class StyleIdsFieldConfiguration(
    override val paramName: String = "style_ids",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<Any> = emptyList(),
    val defaultValue: String? = null,
    override val value: String? = null
) : OptionsGroup {
    override val isHidden: Boolean get() = hidden
    override val isDisabled: Boolean get() = disabled
    override val isUpgradeRequired: Boolean get() = upgradeRequired

    companion object {
        val DEFAULT = StyleIdsFieldConfiguration()
        /**
         * Differs from DEFAULT only in being hidden, so it keeps paramName "style_ids" and an
         * empty options list.
         */
        val STYLE_IDS = DEFAULT.copy(hidden = true)
    }
}
