/*
 * Positions a popup below its anchor, lining up the popup's end edge with the anchor's end edge
 * for the current layout direction.
 */
package app.generation

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class EndAlignedPositioner(private val offset: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupSize: IntSize,
    ): IntOffset {
        // With the anchor spanning x 100 to 300 and a popup width of 80, Ltr gives x = 220, so the
        // popup ends at 300, and Rtl gives x = 100.
        val anchorEnd =
            if (layoutDirection == LayoutDirection.Ltr) anchorBounds.right - popupSize.width
            else anchorBounds.left
        return IntOffset(anchorEnd, anchorBounds.bottom + offset)
    }
}
