/*
 * Adapts a VideoSource to a popup menu item, reading icon and label from the source.
 */
package app.video.picker

import app.ui.components.PopupMenuItemModel

class VideoSourceMenuItem(
    val source: VideoSource,
    override val showUpgradeBadge: Boolean
) : PopupMenuItemModel {
    override val iconRes: Int
        get() = source.iconRes

    override val labelRes: Int
        get() = source.labelRes
}
