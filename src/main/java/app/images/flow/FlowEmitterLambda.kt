/*
 * One lambda class has two behaviours, chosen by kind. Kind 0 emits the repository's pending keys
 * into a flow collector. Any other kind treats its argument as a coroutine scope and builds the
 * repository's request pipeline. The pipeline branch creates a kind 0 instance for its first
 * emission.
 */
package app.images.flow

import app.blueprint.SubscriptionTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitterLambda(
    private val kind: Int,
    private val repository: MediaSyncManager
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the caller must pass a FlowCollector, or this cast throws
                // ClassCastException.
                val flowCollector = value as FlowCollector<Any?>
                flowCollector.emit(repository.pendingKeys)
            }
            else -> {
                // Every kind other than 0 requires a CoroutineScope, which is handed on to
                // SubscriptionTask.
                val coroutineScope = value as CoroutineScope
                val requestFlow = repository.requests
                val flowEmitterLambda = FlowEmitterLambda(0, repository)
                // Starts with the current pending keys, subscribes, and retries failures through LongWaitRetryHandler.
                val startedFlow = sy.q_2(flowEmitterLambda, requestFlow)
                val subscribedFlow = sy.q_2(WrappedFlow(0, startedFlow), SubscriptionTask(repository, coroutineScope, null, 21), 6)
                val retryingFlow = sy.q_2(subscribedFlow, LongWaitRetryHandler(repository))
                // The assembled flow is passed to sy.n_2.k with ChoreographerFrameSuspend, and
                // nothing is returned to the caller.
                sy.n_2.k(retryingFlow, ChoreographerFrameSuspend(2, null, 0))
            }
        }
    }
}
