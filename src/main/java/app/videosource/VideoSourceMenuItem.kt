/*
 * Adapts a VideoSource into a menu OptionItem, taking label and icon from the source and showing
 * an upgrade badge when locked.
 */
package app.videosource

import app.ui.components.OptionItem

public class VideoSourceMenuItem(
    public val source: VideoSource,
    private val isLocked: Boolean,
) : OptionItem {
    override val labelRes: Int
        get() = source.labelRes

    override val iconRes: Int
        get() = source.iconRes

    override val showUpgradeBadge: Boolean
        get() = isLocked
}
