/*
 * Collects the repository's update stream, with the current pending ids sent first, through a
 * derived flow and a subscription step, then hands each value to an ids block. When the chain
 * fails, RetryErrorHandler decides whether it restarts.
 */
package app.generation.remote

import app.blocks.IdsInitializerBlock
import app.subscription2.SubscriptionTask
import app.flows.DerivedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

internal class EmitJobsTask(private val repository: GenerationRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The current pending ids are emitted first, followed by every later update.
        val started = repository.updates.onStart { emitPendingIds(this) }
        val derived = DerivedFlow(9, started)
        val subscription = SubscriptionTask(repository, scope, null, 5)
        val subscribed = fx.s_2(derived, subscription, 5)
        // retryWhen resubscribes from the top, so onStart sends the pending ids again on every
        // retry. When the handler returns false, the failure is rethrown. collectLatest cancels
        // the block still running for a value when a newer one arrives.
        subscribed.retryWhen { cause, attempt ->
            RetryErrorHandler(repository)(cause, attempt)
        }.collectLatest(IdsInitializerBlock(2, null, 4))
    }

    suspend fun emitPendingIds(collector: FlowCollector<Set<Any>>) {
        collector.emit(repository.pendingIds)
    }
}
