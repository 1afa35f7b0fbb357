/*
 * Positions a popup below its anchor, lining up the popup's start edge with the anchor's start, so
 * in Rtl the popup's right edge meets the anchor's right edge.
 */
package app.generation

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class StartAlignedPositioner(private val offset: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupSize: IntSize,
    ): IntOffset {
        // With the anchor spanning x 100 to 300 and a popup width of 80, Ltr gives x = 100 and Rtl
        // gives x = 220.
        val anchorStart =
            if (layoutDirection == LayoutDirection.Ltr) anchorBounds.left
            else anchorBounds.right - popupSize.width
        return IntOffset(anchorStart, anchorBounds.bottom + offset)
    }
}
