/*
 * Implements a single Flow type whose collect branches on an integer kind, with action holding the
 * source for that branch. Depending on kind, action is another flow or WrappedFlow that is
 * collected through a wrapping collector, an iterable or array that is emitted element by element,
 * a single value, or a builder block run through flow{}. The secondary constructor fixes kind 8
 * for builder blocks.
 */
package app.images.flow

import collectors.ForwardingCollector
import collectors.TrackingCollector
import flowinternal.VariantCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import transform.StepCollector
import kotlin.jvm.internal.Ref

/** A flow whose collecting behaviour is selected by [kind]. */
@Suppress("UNCHECKED_CAST")
class WrappedFlow(val kind: Int, val action: Any?) : Flow<Any?> {

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(8, block)

    /**
     * Each branch casts action unchecked, so a kind paired with the wrong action type fails with
     * ClassCastException when collected, not at construction.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind outside 0 to 9, including negative ones, falls through to the VariantCollector
        // branch.
        when (kind) {
            0 -> (action as Flow<Any?>).collect(ForwardingCollector(collector, 13))
            1 -> (action as Flow<Any?>).collect(ForwardingCollector(collector, 15))
            2 -> (action as WrappedFlow).collect(ForwardingCollector(collector, 25))
            3 -> (action as Flow<Any?>).collect(StepCollector(collector, 8))
            // Emits every element of an iterable, in order
            4 -> for (item in action as Iterable<*>) {
                collector.emit(item)
            }
            // Emits every element of an array, in order
            5 -> for (item in action as Array<*>) {
                collector.emit(item)
            }
            // Kind 6 emits action exactly once, even when it is null.
            6 -> collector.emit(action)
            7 -> (action as WrappedFlow).collect(StepCollector(collector, 29))
            8 -> flow(action as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            // A fresh ObjectRef is made on each collect, so repeated collections of the same
            // shared flow never share tracked state.
            9 -> (action as SharedFlow<*>).collect(TrackingCollector(Ref.ObjectRef<Any?>(), collector))
            else -> (action as Flow<Any?>).collect(VariantCollector(collector, 3))
        }
    }
}
