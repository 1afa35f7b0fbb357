/*
 * Adapts a VideoSource to a popup menu item, reading icon and label from the source.
 */
package app.video.picker

import app.ui.components.OptionItem as PopupMenuItemModel

class VideoSourceMenuItem(
    val source: VideoSource,
    private val upgradeBadgeShown: Boolean
) : PopupMenuItemModel {
    private val icon: Int
        get() = source.iconRes

    private val label: Int
        get() = source.labelRes

    // The menu item is a Java interface: its getters are implemented as functions.
    override fun getIconRes(): Int = icon

    override fun getLabelRes(): Int = label

    override fun getShowUpgradeBadge(): Boolean = upgradeBadgeShown
}
