/*
 * Forwards or filters emissions to downstream depending on mode, with holder as state shared with
 * whoever built it: the last item in mode 0, a thrown error otherwise.
 */
package app.network

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class GuardedCollector(
    private val downstream: FlowCollector<Any?>,
    private val holder: Ref.ObjectRef<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // Any value that is not an Item fails this cast with ClassCastException.
            val v = value as Item
            // Signal once when the previous item was ResultNone and the new one is EmptyMarker.
            val shouldEmit = holder.element == ResultNone && v == EmptyMarker
            if (shouldEmit) downstream.emit(Unit)
            holder.element = v
        } else {
            try {
                downstream.emit(value)
            } catch (t: Throwable) {
                holder.element = t
                throw t
            }
        }
    }
}
