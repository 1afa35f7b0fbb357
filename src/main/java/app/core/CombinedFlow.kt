/*
 * A flow that combines the latest values of two flows through a compiled suspend transform (the
 * home feed's flag-and-state and items-and-flag combinations): kotlinx.coroutines' combine.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Emits [transform] of the latest values of [first] and [second] each time either emits, once both
 * have emitted. [transform] is a compiled suspend lambda of the two values.
 */
class CombinedFlow(
    first: Flow<*>,
    second: Flow<*>,
    transform: Function3<*, *, *, *>,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val step = transform as Function3<Any?, Any?, Continuation<Any?>, Any?>

    private val combined: Flow<Any?> = combine(first, second) { a, b ->
        suspendCoroutineUninterceptedOrReturn { continuation -> step(a, b, continuation) }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = combined.collect(collector)
}
