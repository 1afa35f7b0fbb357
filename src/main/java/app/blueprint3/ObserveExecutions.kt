/*
 * Runs one of three jobs for a BlueprintExecutionPoller, chosen by variant. Variant 0 waits for
 * the first user value from the owner's listener and logs any FailureException. Variant 1 polls
 * the owner's pending ids through PollingManager and reports errors through the owner's trigger.
 * Any other variant runs variant 1 inside Fetcher.execute.
 */
package app.blueprint3

import app.continuation.CoroutineUtils
import app.core.util.MiscUtils
import app.error2.FailureException
import backoff.BackoffStrategy
import fetch.Fetcher
import flow.FlowKt
import flow.FlowSource
import indexed.CollectionsUtil
import app.blueprint.store.PollingManager
import timber.log.Timber

class ObserveExecutions(private val variant: Int, private val owner: BlueprintExecutionPoller) {

    suspend fun run() {
        when (variant) {
            0 -> {
                try {
                    FlowKt.first(owner.listener.userFlow(false) as FlowSource)
                } catch (e: FailureException) {
                    MiscUtils.logThrowable(Timber.Forest, e)
                }
            }
            1 -> {
                val trigger = owner.trigger
                try {
                    val snapshot = CollectionsUtil.toSet(owner.pendingIds)

                    val thisRef0 = ExecutionPruneSuspend(owner, 0)
                    val thisRef1 = AnyActiveSuspendPredicate(4, 0)
                    val thisRef2 = AnyActiveSuspendPredicate(4, 1)
                    val pollingManager = owner.pollingManager
                    // The poll is named "blueprint-executions" and starts from the set made from
                    // pendingIds. It backs off using 60 and POLL_INTERVAL.
                    val pollingFlow = PollingManager.pollingFlow(
                        pollingManager,
                        "blueprint-executions",
                        snapshot,
                        thisRef0,
                        thisRef1,
                        null,
                        thisRef2,
                        BackoffStrategy(60, BlueprintExecutionPoller.POLL_INTERVAL),
                        80
                    )
                    // Each polled emission goes to a second ExecutionPruneSuspend built with 1.
                    // collect suspends until the polling flow ends.
                    FlowKt.collect(pollingFlow, ExecutionPruneSuspend(owner, 1))
                } catch (err: FailureException) {
                    // A FailureException is emitted as it is. Any other Exception is first
                    // converted by CoroutineUtils.toFailure. Either way, trigger receives a failed
                    // Result and the error does not leave run.
                    trigger.emit(Result.failure(err))
                } catch (err: Exception) {
                    val wrapped = CoroutineUtils.toFailure(err)
                    trigger.emit(Result.failure(wrapped))
                }
            }
            else -> {
                Fetcher.execute { ObserveExecutions(1, owner).run() }
            }
        }
    }
}
