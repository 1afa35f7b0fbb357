// A flow that runs an action on each upstream value before passing it on (an R8-merged flow operator).
package app.data.mappers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps [upstream]: collecting it runs [action] on each value (kind 6, the `onEach` operator the
 * paging tracker launches: the action stores the value) and then emits the value downstream.
 * Kotlin and Java callers collect it as a plain [Flow].
 */
class CatchingFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val action: suspend (Any?) -> Unit,
    @JvmField val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            action(value)
            collector.emit(value)
        }
    }
}
