/*
 * Returns an upward vertical offset equal to how far holder's measured height exceeds the room
 * between position and the layout top, or zero when disabled.
 */
package app.generation4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import poll.PollState
import kotlin.math.max

class OffsetCalculator(
    val enabled: Boolean,
    val position: Int,
    val holder: PollState,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        if (!enabled) return IntOffset(0, 0)
        val available = position - holder.layoutInfo().top
        return IntOffset(0, -max(0, holder.metrics.height.intValue - available))
    }
}
