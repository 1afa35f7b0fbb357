/*
 * Computes a popup position from packed sizes. Each Long holds a width in its high 32 bits and a
 * height in its low 32 bits, and the returned Long packs x and y the same way.
 */
package app.quasalor

import popup.PopupPositionProvider

class OffsetPositionProvider(val offset: Int) : PopupPositionProvider {
    // Centers the popup horizontally and places it above the anchor, never past the top edge.
    override fun calculatePosition(anchorBounds: app.density.IntRect, windowSize: Long, layoutDirection: app.density.LayoutDirection, popupContentSize: Long): Long {
        val x = ((windowSize shr 32).toInt() - (popupContentSize shr 32).toInt()) / 2
        // Example: anchor top 500, popup height 300, offset 50 gives y = 150; anchor top 300 gives
        // -50, which is clamped to 0 below.
        val y = anchorBounds.top - (popupContentSize and 0xFFFFFFFF).toInt() - this.offset
        // Masking y to 32 bits keeps it out of the high half, which holds x; with window width
        // 1080 and popup width 400, x is 340.
        return (x.toLong() shl 32) or (if (y < 0) 0.toLong() else y.toLong() and 0xFFFFFFFF)
    }
}
