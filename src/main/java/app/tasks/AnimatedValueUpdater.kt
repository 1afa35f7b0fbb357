/*
 * Turns the input payload into a target. Unless the target is NaN, it passes the start, the
 * target, the threshold and the connection's f5_2 curve to d_2.d, along with a
 * SliderValueListener.
 */
package app.tasks

import kotlin.jvm.internal.Ref
import u8.d_2
import app.ui.panel.f5_2

class AnimatedValueUpdater(
    private val connection: Connection,
    private val threshold: Float
) : suspend (SliderState, SliderInput, Any?) -> Unit {
    override suspend fun invoke(state: SliderState, input: SliderInput, payload: Any?) {
        val target = input.valueFor(payload)
        if (!target.isNaN()) {
            val holder = Ref.FloatRef()
            val current = connection.startValue.s()
            // A NaN start becomes 0. For example, a NaN current value with target 5 passes 0.0 and
            // 5.
            holder.element = if (current.isNaN()) 0.0f else current
            val curve = (connection.animation.value as f5_2).c
            d_2.d(holder.element, target, threshold, curve, SliderValueListener(state, holder, 0))
        }
    }
}
