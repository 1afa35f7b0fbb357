/*
 * The minified name under which lowered callers reach FlowKt of kotlinx.coroutines (merged with
 * StateFlowKt and SharedFlowKt). The suspending terminals come twice: as suspend functions for
 * callers inside a coroutine, and with the continuation passed by hand (returning the result or
 * COROUTINE_SUSPENDED) for lowered coroutine bodies.
 */
@file:Suppress("UNCHECKED_CAST")

package sy

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.single

/** FlowKt under its minified name. */
object n_2 {

    /** Collects [flow], cancelling [action] for a value when the next one comes (collectLatest). */
    @JvmStatic
    @JvmName("collectLatestSuspending")
    suspend fun k(flow: Flow<*>, action: Any) = (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)

    /** [k] with the continuation passed by hand. */
    @JvmStatic
    fun k(flow: Flow<*>, action: Any, continuation: Continuation<Any?>): Any? =
        suspend { k(flow, action) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The first value of [flow] (first). */
    @JvmStatic
    @JvmName("firstSuspending")
    suspend fun q(flow: Flow<*>): Any? = flow.first()

    /** [q] with the continuation passed by hand. */
    @JvmStatic
    fun q(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
        suspend { q(flow) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The first value of [flow], or null when it ends empty (firstOrNull). */
    @JvmStatic
    @JvmName("firstOrNullSuspending")
    suspend fun s(flow: Flow<*>): Any? = flow.firstOrNull()

    /** [s] with the continuation passed by hand. */
    @JvmStatic
    fun s(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
        suspend { s(flow) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The only value of [flow] (single). */
    @JvmStatic
    @JvmName("singleSuspending")
    suspend fun z(flow: Flow<*>): Any? = flow.single()

    /** [z] with the continuation passed by hand. */
    @JvmStatic
    fun z(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
        suspend { z(flow) }.startCoroutineUninterceptedOrReturn(continuation)

    /** [flow] without consecutive repeats (distinctUntilChanged). */
    @JvmStatic
    fun <T> m(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** A read-only view of the state flow [flow] (asStateFlow). */
    @JvmStatic
    fun <T> f(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

    /** A read-only view of the shared flow [flow] (asSharedFlow). */
    @JvmStatic
    fun <T> f(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()
}
