/*
 * The minified name under which lowered callers reach a flow built by one of kotlinx.coroutines'
 * operators: `fx.s_2(flow, action)` is flow.catch(action), and `fx.s_2(action, flow)` is
 * flow.onStart(action) (the form the start uses to let a combine begin before the flow emits).
 * The lowered actions arrive as suspend lambdas seen as plain functions with a continuation last.
 * Kotlin can't pass such objects to catch or onStart, so they come here; a caller with a Kotlin
 * lambda calls catch or onStart itself.
 */
package fx

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/** A flow made by the catch or onStart operator over another flow, under its minified name. */
class s_2 private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {

    /**
     * [source] with its upstream errors handed to [action] (collector, error, continuation), which
     * may emit a fallback or rethrow.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        source: Flow<*>,
        action: Function3<FlowCollector<Any?>, Throwable, Continuation<Unit>, Any?>,
    ) : this((source as Flow<Any?>).catch { error ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(this, error, continuation) }
    })

    /** [source] after [action] (collector, continuation) has run, and emitted, first. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        action: Function2<FlowCollector<Any?>, Continuation<Unit>, Any?>,
        source: Flow<*>,
    ) : this((source as Flow<Any?>).onStart {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(this, continuation) }
    })
}
