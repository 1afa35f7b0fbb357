/*
 * Wraps a flow so that collecting it routes every upstream value through one collector adapter,
 * chosen by mapper, with that adapter's own selector fixed per case. Nothing runs until collect is
 * called. Each call builds a fresh adapter around the downstream collector, so separate
 * collections share no adapter state.
 */
package app.di

import app.billing.subscription.EmitCollector
import app.creations.ResponseMapper
import app.flow.FlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/** Collects [flow] through the collector variant selected by [mapper]. */
class WrappingFlow(
    val flow: Flow<Any?>,
    val mapper: Int,
) : Flow<Any?> {
    /**
     * Suspends until the upstream flow finishes, because the upstream flow is collected inside the
     * adapter.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Cases 0 to 5 use EmitCollector, 6 to 17 use ResponseMapper, and 18, 21 and 22 use
        // FlowMapper. For example, mapper 7 collects through ResponseMapper with selector 5. Any
        // other value, including negatives, falls to FlowMapper with selector 12.
        when (mapper) {
            0 -> flow.collect(EmitCollector(collector, mapper = 4))
            1 -> flow.collect(EmitCollector(collector, mapper = 5))
            2 -> flow.collect(EmitCollector(collector, mapper = 6))
            3 -> flow.collect(EmitCollector(collector, mapper = 7))
            4 -> flow.collect(EmitCollector(collector, mapper = 8))
            5 -> flow.collect(EmitCollector(collector, mapper = 18))
            6 -> flow.collect(ResponseMapper(collector, mapper = 3))
            7 -> flow.collect(ResponseMapper(collector, mapper = 5))
            8 -> flow.collect(ResponseMapper(collector, mapper = 6))
            9 -> flow.collect(ResponseMapper(collector, mapper = 7))
            10 -> flow.collect(ResponseMapper(collector, mapper = 8))
            11 -> flow.collect(ResponseMapper(collector, mapper = 9))
            12 -> flow.collect(ResponseMapper(collector, mapper = 10))
            13 -> flow.collect(ResponseMapper(collector, mapper = 11))
            14 -> flow.collect(ResponseMapper(collector, mapper = 12))
            15 -> flow.collect(ResponseMapper(collector, mapper = 13))
            16 -> flow.collect(ResponseMapper(collector, mapper = 14))
            17 -> flow.collect(ResponseMapper(collector, mapper = 15))
            18 -> flow.collect(FlowMapper(collector, mapper = 0))
            19 -> run {
                // A new holder is created on every collection and passed to the adapter, so one
                // collect call never reuses another's holder.
                val holder = kotlin.jvm.internal.Ref.IntRef()
                flow.collect(app.collect.SkipFirstCollector(holder, collector))
            }
            // Selector 20 drops the null values (as AuthFlowProvider's kotlinx filterNotNull).
            20 -> flow.filterNotNull().collect(collector)
            21 -> flow.collect(FlowMapper(collector, mapper = 7))
            22 -> flow.collect(FlowMapper(collector, mapper = 8))
            else -> flow.collect(FlowMapper(collector, mapper = 12))
        }
    }
}
