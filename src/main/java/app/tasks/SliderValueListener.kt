/*
 * A one-method callback that copies each start/end pair onto the state's connection.
 */
package app.tasks

import kotlin.jvm.internal.Ref

/** Pushes each pair of values to the state's connection and remembers the first one in [holder]. */
class SliderValueListener(
    private val state: SliderState,
    private val holder: Ref.FloatRef,
    private val kind: Int
) : (Float, Float) -> Unit {
    override fun invoke(start: Float, end: Float) {
        val connection = state.connection
        connection.startValue.t(start)
        connection.endValue.t(end)
        // Writes into the FloatRef that AnimatedValueUpdater created, so that it holds the latest
        // start value.
        holder.element = start
    }
}
