package app.editor

import ub.IntRect
import ub.LayoutDirection
import yb.PopupPositionProvider

/**
 * Mirror of the end-aligned provider: the popup starts at the anchor's start edge, offsetPx below
 * the anchor's bottom.
 */
internal class StartAlignedOffsetProvider(private val offsetPx: Int) :
    PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long
    ): Long {
        val x = if (layoutDirection == LayoutDirection.Ltr)
            anchorBounds.left
        else
            anchorBounds.right - (popupContentSize shr 32).toInt()

        return (x.toLong() shl 32) or
                ((anchorBounds.bottom + offsetPx).toLong() and 0xffffffffL)
    }
}
