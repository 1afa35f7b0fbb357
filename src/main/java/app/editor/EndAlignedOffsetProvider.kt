/*
 * Positions a popup under its anchor, with end edges aligned for the layout direction, lowered by
 * offsetPx pixels.
 */
package app.editor

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class EndAlignedOffsetProvider(private val offsetPx: Int) :
    PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // In right-to-left layouts the end is the left edge, so the popup's left matches the
        // anchor's left.
        val x = if (layoutDirection == LayoutDirection.Ltr)
            // For example, an anchor right edge of 300 and a popup width of 120 give x = 180.
            anchorBounds.right - popupContentSize.width
        else
            anchorBounds.left

        // The vertical position is the anchor's bottom plus offsetPx: a bottom of 400 and an
        // offset of 8 give y = 408.
        return IntOffset(x, anchorBounds.bottom + offsetPx)
    }
}
