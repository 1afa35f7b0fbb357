/*
 * Wraps a source flow so that each collection passes through a collector chosen by a fixed index.
 * Indices 0 to 9 and 11 use ResponseMapper, 10 uses Selection2, 12 to 21 use MappingCollector, and
 * the rest use the remote MappingCollector. The index only picks which wrapper is used and which
 * number it receives; the source itself is collected as it is.
 */
package app.flow

import app.async.ResponseMapper
import app.generation.MappingCollector
import app.generation.remote.MappingCollector as RemoteMappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlow(
    @JvmField val source: Flow<Any?>,
    @JvmField val index: Int,
) : Flow<Any?> {
    /**
     * A new wrapper is built on every collect call, so repeated collections never share wrapper
     * state.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        when (index) {
            0 -> source.collect(ResponseMapper(collector, 2))
            1 -> source.collect(ResponseMapper(collector, 3))
            2 -> source.collect(ResponseMapper(collector, 4))
            3 -> source.collect(ResponseMapper(collector, 5))
            4 -> source.collect(ResponseMapper(collector, 6))
            5 -> source.collect(ResponseMapper(collector, 7))
            // The numbers passed do not follow the index: index 6 passes 17, not 8.
            6 -> source.collect(ResponseMapper(collector, 17))
            7 -> source.collect(ResponseMapper(collector, 18))
            8 -> source.collect(ResponseMapper(collector, 19))
            9 -> source.collect(ResponseMapper(collector, 20))
            10 -> { val ref = kotlin.jvm.internal.v_2(); source.collect(Selection2(2, ref, collector)) }
            11 -> source.collect(ResponseMapper(collector, 25))
            12 -> source.collect(MappingCollector(collector, 9))
            13 -> source.collect(MappingCollector(collector, 10))
            14 -> source.collect(MappingCollector(collector, 11))
            15 -> source.collect(MappingCollector(collector, 12))
            16 -> source.collect(MappingCollector(collector, 13))
            17 -> source.collect(MappingCollector(collector, 14))
            18 -> source.collect(MappingCollector(collector, 15))
            19 -> source.collect(MappingCollector(collector, 16))
            20 -> source.collect(MappingCollector(collector, 17))
            21 -> source.collect(MappingCollector(collector, 18))
            // Index 22 passes 3, and any other unmatched index, negatives included, falls to the
            // else branch and passes 4.
            22 -> source.collect(RemoteMappingCollector(collector, 3))
            else -> source.collect(RemoteMappingCollector(collector, 4))
        }
}
