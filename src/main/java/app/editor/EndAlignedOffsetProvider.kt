package app.editor

import ub.IntRect
import ub.LayoutDirection
import yb.PopupPositionProvider

/**
 * Places the popup below the anchor with its end edge on the anchor's end edge. In right-to-left
 * layouts that is the anchor's left edge.
 */
internal class EndAlignedOffsetProvider(private val offsetPx: Int) :
    PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long
    ): Long {
        val x = if (layoutDirection == LayoutDirection.Ltr)
            // The popup width is the upper 32 bits of the packed size. For example, an anchor
            // right edge of 300 and a popup width of 120 give x = 180.
            anchorBounds.right - (popupContentSize shr 32).toInt()
        else
            anchorBounds.left

        // Packs x into the upper 32 bits and y into the lower 32 bits. The mask keeps a negative y
        // from overwriting x.
        return (x.toLong() shl 32) or
                ((anchorBounds.bottom + offsetPx).toLong() and 0xffffffffL)
    }
}
