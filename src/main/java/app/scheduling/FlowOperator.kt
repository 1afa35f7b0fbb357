/*
 * Wraps a downstream FlowCollector and keeps state across emissions in a Ref shared with the
 * caller. Kind 0 turns AspectRatio values into Unit signals, and any other kind forwards values
 * unchanged.
 */
package app.scheduling

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TransitionCollector(
    private val downstream: FlowCollector<Any?>,
    private val state: Ref.ObjectRef<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val current = value as AspectRatio
                // Signal only the switch from Auto to Manual
                if (state.element == AspectRatio.Auto && current == AspectRatio.Manual) {
                    downstream.emit(Unit)
                }
                // Stored after the check, so Auto, Manual, Manual emits once, and the first value
                // emits only if the caller seeded the Ref with Auto.
                state.element = current
            }

            else -> {
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    // Remember failures raised downstream before passing them on
                    state.element = e
                    throw e
                }
            }
        }
    }
}
