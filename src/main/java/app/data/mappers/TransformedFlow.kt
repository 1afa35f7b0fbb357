package app.data.mappers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

internal class TransformedFlow<T>(
    private val upstream: SharedFlow<T>,
    private val transform: suspend FlowCollector<T>.() -> Unit,
) : SharedFlow<T> by upstream {
    /**
     * Only collect is replaced; every other SharedFlow member goes straight to upstream.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(SubscribedCollector(collector, transform))
    }
}
