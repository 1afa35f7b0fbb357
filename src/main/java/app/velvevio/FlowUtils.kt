/*
 * Terminal flow operators under the names the compiled callers use: reading a flow's first value
 * (awaitFirst, first, firstValue, collect, collectResult), its first value or null
 * (awaitFirstOrNull), and collecting every value into a collector (collectWith).
 */
package app.velvevio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/** Static forms of kotlinx.coroutines' terminal flow operators. */
object FlowUtils {

    /** Suspends until [flow] emits and returns that first value; fails on an empty flow. */
    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

    /** The first value of [flow], or null when it completes without one. */
    @JvmStatic
    suspend fun <T> awaitFirstOrNull(flow: Flow<T>): T? = flow.firstOrNull()

    /** Same as [awaitFirst]. */
    @JvmStatic
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    /** Same as [awaitFirst]. */
    @JvmStatic
    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

    /** Same as [awaitFirst]: the result the flow yields first. */
    @JvmStatic
    suspend fun <T> collect(flow: Flow<T>): T = flow.first()

    /** Same as [awaitFirst]: the result the flow yields first. */
    @JvmStatic
    suspend fun <T> collectResult(flow: Flow<T>): T = flow.first()

    /** Collects every value of [flow] into [collector] until the flow completes. */
    @JvmStatic
    suspend fun <T> collectWith(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)
}

/** Suspends until this flow emits and returns that first value; fails on an empty flow. */
suspend fun <T> Flow<T>.awaitFirst(): T = first()
