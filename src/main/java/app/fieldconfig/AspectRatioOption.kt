/*
 * Holds one aspect-ratio choice, its optional dimensions and named sizes, and the flags that
 * govern whether it can be picked.
 */
package app.fieldconfig

import app.config.form.SizeOption as Size

data class AspectRatioOption(
    val key: String,
    val value: String,
    val label: String,
    val ratio: String?,
    val width: Int?,
    val height: Int?,
    val order: Int?,
    val custom: Boolean,
    val hidden: Boolean,
    val disabled: Boolean,
    val upgradeRequired: Boolean,
    val group: String?,
    val flag: String?,
    val sizes: Map<String, Size> = emptyMap(),
    val defaultSize: String? = null,
    val tooltip: String? = null
) {
    /**
     * Selectable only if none of hidden, disabled or upgradeRequired is set; any one of them
     * blocks it.
     */
    val isSelectable: Boolean get() = !hidden && !disabled && !upgradeRequired
}
