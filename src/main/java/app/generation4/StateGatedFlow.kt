/*
 * Collector that turns each incoming value into a flow and emits that flow to the upstream
 * collector, with mode choosing the mapping. Mode 0 maps results to a load or an empty flow; any
 * other mode joins each incoming flow with a freshly fetched poll-status flow.
 */
package app.generation4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import app.network.Item
import app.network.ResultNone
import usecase.Fetcher

class StateGatedFlow(
    val upstream: FlowCollector<Any?>,
    val viewModel: SyncSession,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only the "none" state loads a new flow; everything else maps to an empty one.
                val isNone = (value as Item) == ResultNone
                val mapped = if (isNone) {
                    viewModel.errorReporter.load(false)
                } else {
                    emptyFlow<Nothing>()
                }
                upstream.emit(mapped)
            }
            else -> {
                val flow = value as Flow<*>
                val fetched = viewModel.run {
                    Fetcher.fetch {
                        // The fetch runs anew for each value, observing pollStatusSource under the
                        // session's cacheKey.
                        pollStatusSource.observe(cacheKey)
                    }
                }
                upstream.emit(fx.u0_2(fetched, flow, 4))
            }
        }
    }
}
