/*
 * Describes one size choice by its pixel dimensions, label and order, with flags that decide
 * whether it can be picked.
 */
package app.config.form

/**
 * Available size option.
 */
data class SizeOption(
    val value: String,
    val label: String,
    val width: Int,
    val height: Int,
    val order: Int?,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val resolution: String?,
    val limitless: Boolean
) {
    /**
     * With all three flags left at their false defaults an option counts as available, and setting
     * any one flag makes it unavailable.
     */
    val isAvailable: Boolean
        get() = !hidden && !disabled && !upgradeRequired
}
