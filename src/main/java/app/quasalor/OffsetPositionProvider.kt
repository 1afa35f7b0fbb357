/*
 * Computes a popup position from the anchor's bounds and the window's and popup's sizes.
 */
package app.quasalor

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class OffsetPositionProvider(val offset: Int) : PopupPositionProvider {
    // Centers the popup horizontally and places it above the anchor, never past the top edge.
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val x = (windowSize.width - popupContentSize.width) / 2
        // Example: anchor top 500, popup height 300, offset 50 gives y = 150; anchor top 300 gives
        // -50, which is clamped to 0 below.
        val y = anchorBounds.top - popupContentSize.height - this.offset
        // With window width 1080 and popup width 400, x is 340.
        return IntOffset(x, if (y < 0) 0 else y)
    }
}
