/*
 * The minified name under which lowered callers reach FlowKt of kotlinx.coroutines (merged with
 * StateFlowKt and SharedFlowKt) from this package: the flow builders and terminals they call, as
 * static members for the Java callers, and the flow type the polling manager returns.
 */
@file:Suppress("UNCHECKED_CAST")

package app.data.mappers

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull

/** A cold flow, under the minified name callers declare it by. */
typealias c_2 = Flow<Any?>

/** FlowKt under its minified name. */
object n_2 {

    /**
     * A shared flow replaying [replay] values (MutableSharedFlow with its defaults): [mask] is the
     * defaults mask of the lowered call, 6 at every call here (extra buffer capacity and overflow
     * policy left at their defaults); [marker] is the unused default-call marker.
     */
    @JvmStatic
    fun b(replay: Int, mask: Int, marker: Any?): MutableSharedFlow<Any?> = MutableSharedFlow(replay)

    /** A state flow starting at [value] (MutableStateFlow). */
    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** A read-only view of the state flow [flow] (asStateFlow). */
    @JvmStatic
    fun g(flow: MutableStateFlow<Any?>): StateFlow<Any?> = flow.asStateFlow()

    /** A flow whose collector runs [block] in a producer scope (callbackFlow). */
    @JvmStatic
    fun i(block: suspend ProducerScope<Any?>.() -> Unit): Flow<Any?> = callbackFlow(block)

    /** The first value of [flow] that [predicate] accepts, or null when none does (firstOrNull). */
    @JvmStatic
    suspend fun t(flow: Flow<*>, predicate: Any): Any? =
        (flow as Flow<Any?>).firstOrNull(predicate as suspend (Any?) -> Boolean)
}
