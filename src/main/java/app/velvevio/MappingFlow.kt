/*
 * The two-flow form of the shrinker's merged flow class: the GraphQL fetchers wrap a response flow
 * in it with a kind, and it collects that flow through the response-mapping collector the kind
 * names, so each response reaches the downstream collector as the fetcher's domain value.
 */
@file:Suppress("UNCHECKED_CAST")

package app.velvevio

import app.async.ResponseMapper
import app.generation.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [source] through the mapping collector chosen by [kind] and hands each mapped value to
 * the downstream collector. [otherSource] is the second flow of the merged constructor: the
 * callers pass [source] again, and the collectors read only the values [source] emits.
 *
 * Kinds 0 to 11 map through [ResponseMapper] modes 9 to 15, 21, 22, 26, 27 and 29; kinds 12 to 20
 * through [MappingCollector] modes 0 to 8; kinds 21 to 24 through the same [MappingCollector]
 * mode; kinds 25 to 28 through [MappingCollector] modes 26 to 29; any other kind through the remote
 * mapping collector with mode 0.
 */
class MappingFlow(
    val source: Flow<*>,
    val otherSource: Flow<*>,
    val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapper: FlowCollector<Any?> = when (kind) {
            in 0..6 -> ResponseMapper(collector, kind + 9)
            7 -> ResponseMapper(collector, 21)
            8 -> ResponseMapper(collector, 22)
            9 -> ResponseMapper(collector, 26)
            10 -> ResponseMapper(collector, 27)
            11 -> ResponseMapper(collector, 29)
            in 12..20 -> MappingCollector(collector, kind - 12)
            in 21..24 -> MappingCollector(collector, kind)
            in 25..28 -> MappingCollector(collector, kind + 1)
            else -> app.generation.remote.MappingCollector(collector, 0)
        }
        (source as Flow<Any?>).collect(mapper)
    }
}
