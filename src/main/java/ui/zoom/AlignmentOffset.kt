/*
 * Corrects a pan so the scaled content stays placed inside the placement bounds. The pan is first
 * mapped through the negated scale. The resulting content rect is then clamped or aligned on each
 * axis, and the corrected position is mapped back with the same factor.
 */
package ui.zoom

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import ui.zoom.internal.AlignedPosition

internal class AlignmentOffset(
    private val scope: ZoomScope,
    private val offset: Offset,
    state: ZoomState,
    private val contentRect: Rect,
    private val placement: ContentPlacement
) : (Offset) -> Offset {

    override fun invoke(pan: Offset): Offset {
        val reverseScale = multiply(-1f, scope.scale)
        val localPan = shiftBy(pan, reverseScale)
        val targetRect = Rect(localPan + offset, scaledSize(contentRect.size, scope.scale)).let {
            // An unspecified size is replaced by the largest finite size.
            if (it.size == Size.Unspecified) Rect(it.topLeft, Size(Float.MAX_VALUE, Float.MAX_VALUE))
            else it
        }
        val bounds = placement.bounds
        val alignment = placement.alignment
        val layoutDirection = placement.layoutDirection
        // This is computed lazily and at most once, and only when at least one axis fits inside
        // the bounds.
        val alignedOffset = lazy(
            LazyThreadSafetyMode.NONE,
            AlignedPosition(alignment, targetRect, bounds, layoutDirection, 0)
        )

        // A side larger than the bounds is kept covering them; a smaller one is placed by the alignment.
        val targetWidth = targetRect.right - targetRect.left
        val x = if (targetWidth > bounds.right - bounds.left) {
            // For example, with bounds from 0 to 100 and a rect 150 wide at left 20, the left edge
            // is clamped into -50..0 and becomes 0, so no gap opens at the left edge.
            targetRect.left.coerceIn(bounds.right - targetWidth, bounds.left)
        } else {
            alignedOffset.value.x + bounds.left
        }
        val targetHeight = targetRect.bottom - targetRect.top
        val y = if (targetHeight > bounds.bottom - bounds.top) {
            targetRect.top.coerceIn(bounds.bottom - targetHeight, bounds.top)
        } else {
            alignedOffset.value.y + bounds.top
        }

        return unshiftBy(Offset(x, y) - offset, reverseScale)
    }
}
