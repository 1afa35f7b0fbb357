/*
 * Positions a popup under its anchor, with start edges aligned for the layout direction, lowered
 * by offsetPx pixels.
 */
package app.editor

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class StartAlignedOffsetProvider(private val offsetPx: Int) :
    PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // In right-to-left layouts the start is the right edge, so an anchor right edge of 300 and
        // a popup width of 120 give x = 180.
        val x = if (layoutDirection == LayoutDirection.Ltr)
            anchorBounds.left
        else
            anchorBounds.right - popupContentSize.width

        return IntOffset(x, anchorBounds.bottom + offsetPx)
    }
}
