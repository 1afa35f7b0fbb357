/*
 * Models a single enumerated option with display text, ordering and state flags, and implements
 * the EnumOptionEntry contract through the OptionItem alias.
 */
package app.fieldconfig

import app.fieldconfig.EnumOptionEntry as OptionItem

/**
 * Only value is required; every other property defaults to null or false, so an option built from
 * value alone sets no flags.
 */
data class DefaultEnumOption(
    override val value: String,
    override val label: String? = null,
    override val description: String? = null,
    val tooltip: String? = null,
    override val order: Int? = null,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val flag: String? = null,
    val limitless: Boolean = false
) : OptionItem {
    override val isEnabled: Boolean get() = upgradeRequired
    override val key: String? get() = tooltip
    override val isRequired: Boolean get() = hidden
    override val isVisible: Boolean get() = disabled
}
