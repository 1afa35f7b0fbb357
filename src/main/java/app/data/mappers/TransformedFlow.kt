/*
 * Wraps a SharedFlow so each collector first runs transform, through the kotlinx
 * SubscribedFlowCollector, and then receives upstream values; every other SharedFlow member
 * delegates to upstream. The suppression lets this file reach that internal class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.mappers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
// The collector that runs the subscription action first (kotlinx.coroutines' onSubscription).
import kotlinx.coroutines.flow.SubscribedFlowCollector

internal class TransformedFlow<T>(
    private val upstream: SharedFlow<T>,
    private val transform: suspend FlowCollector<T>.() -> Unit,
) : SharedFlow<T> by upstream {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(SubscribedFlowCollector(collector, transform))
    }
}
