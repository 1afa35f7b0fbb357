package app.blueprint4

import app.continuation.CoroutineUtils as CoroutineHelpers
import model.ExecutionStatusEntry
import model.isTerminal
import app.blueprint.SubscriptionTask
import app.util.CommonUtils

/**
 * Handles a set of execution statuses reported for the pending executions.
 *
 * Variant 0 hands the statuses to the repository. Any other variant drops finished
 * executions from the pending set and publishes the ids that are still pending.
 */
class PendingExecutionsCollector(
        private val poller: BlueprintExecutionPoller,
        private val variant: Int
    ) : suspend (Set<ExecutionStatusEntry>) -> Any? {
        override suspend fun invoke(value: Set<ExecutionStatusEntry>): Any? {
            return when (variant) {
            0 -> {
                CommonUtils.runOnDefault(
                        SubscriptionTask(
                                repository = poller.repository,
                                executionStatuses = value
                        )
                )
            }
            else -> {
                // Only entries whose status is terminal count as finished; the rest stay pending.
                val completedNodeIds = value
                        .filter { it.status.isTerminal }
                        .map { it.id }
                        .toSet()

                // Keeps only ids still tracked, so a status for an id that was already removed or
                // never added does nothing.
                val nodeIds = completedNodeIds.intersect(poller.pendingIds)

                // If nothing finished, no callbacks are unregistered and no new polling round is
                // started from here.
                if (nodeIds.isNotEmpty()) {
                    // Finished executions are no longer pending
                    poller.pendingIds.removeAll(nodeIds)
                    poller.pollingManager.apply {
                        CoroutineHelpers.asyncSafely(scope, null) {
                            unregisterPollCallback(nodeIds)
                        }
                    }

                    // The next round starts only after a finished execution has been removed from
                    // the pending set.
                    CoroutineHelpers.asyncSafely(poller.applicationScope, null) { poller.pollExecutions() }
                }

                // Copies the set so the emitted value does not change as later rounds edit
                // pendingIds.
                val remainingPending = poller.pendingIds.toSet()
                poller.executionsFlow.emit(Result.success(remainingPending))
                Unit
            }
        }
    }
}
