/*
 * Holds one popup menu group: an optional title plus its ordered items.
 */
package app.ui.components

import app.ui.components.OptionItem as PopupMenuItem

data class PopupMenuSection(
    val title: String?,
    val items: List<PopupMenuItem>,
)
