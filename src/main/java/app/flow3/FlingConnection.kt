/*
 * Feeds scroll and fling amounts that a child left unused into the owner ScrollLogic's scrollable
 * state, but only while enabled is set. It reports back to the parent chain how much of each
 * amount the state used.
 */
package app.flow3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class FlingConnection(
    @JvmField val owner: ScrollLogic,
    @JvmField var enabled: Boolean
) : NestedScrollConnection {

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (enabled) {
            val logic = owner
            // Leftover deltas are applied only when no other scroll is in progress; otherwise
            // Offset.Zero claims nothing.
            if (!logic.scrollableState.isScrollInProgress) {
                val delta = logic.reverseIfNeeded(logic.toFloat(available))
                val consumedDelta = logic.scrollableState.dispatchRawDelta(delta)
                return logic.toOffset(logic.reverseIfNeeded(consumedDelta))
            }
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!enabled) return Velocity.Zero
        val logic = owner
        val velocityLeft = if (logic.isFlinging) Velocity.Zero else logic.doFlingAnimation(available)
        // Reports the part of available velocity that was used: if doFlingAnimation leaves 300 of
        // 1000, then 700 is returned. While a fling is already running, all of it is claimed.
        return available - velocityLeft
    }
}
