/*
 * Maps a DensityScope to a DensityOffset. When enabled, it moves content up by the amount its
 * measured height overflows targetOffset minus the visible height; when disabled, the offset is
 * zero.
 */
package garvinia

import app.bridge.Session
import app.density.DensityOffset
import app.density.DensityScope
import app.dispatch.DataCallback
import kotlin.math.max

class OffsetCalculator(
    @JvmField val enabled: Boolean,
    @JvmField val targetOffset: Int,
    @JvmField val scrollState: Session
) : (DensityScope) -> DensityOffset {
    override fun invoke(density: DensityScope): DensityOffset {
        return if (!enabled) {
            DensityOffset(0, 0)
        } else {
            // For example, targetOffset 500 and visible height 300 leave 200. A measured height of
            // 250 gives (0, -50), while 150 gives 0, so the offset never shifts content down.
            val delta = targetOffset - scrollState.layoutInfo().visibleHeight
            // Shift up by the part of the content that does not fit into the remaining space
            DensityOffset(0, -max(0, (scrollState.state.value as DataCallback).measuredHeight() - delta))
        }
    }
}
