package app.generation5

import app.adapters.j0_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.max
import app.state8.d1_2

/** Shifts content upwards by how far the tracked offset goes past the space left before [targetEndPadding]. */
internal class EndOffsetCalculator(
    private val shouldPad: Boolean,
    private val targetEndPadding: Int,
    private val state: j0_2,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // With padding off, content is never shifted.
        return if (!shouldPad) IntOffset(0, 0)
        else {
            val visibleEnd = state.g().p
            val spaceToTarget = (targetEndPadding - visibleEnd)
            val scrollOffset = (state.c.f as d1_2).s()
            // Example: target 100, visible end 60, so space is 40. A scroll of 70 gives offset 30
            // and content moves up 30. Clamped at 0, so content never moves down.
            val offset = max(0, scrollOffset - spaceToTarget)
            IntOffset(0, -offset)
        }
    }
}
