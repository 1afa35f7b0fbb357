/*
 * Handles one polling round's execution statuses for the blueprint execution poller: finished
 * executions leave the pending set, and the ids still pending are published.
 */
package app.blueprint4

import app.continuation.CoroutineUtils as CoroutineHelpers
import model.ExecutionStatusEntry
import model.isTerminal

/**
 * Formerly variant 1 (every variant but 0) of [PendingExecutionsCollector]: drops the executions
 * whose status is terminal from [poller]'s pending set, stops polling for them, starts the next
 * round when any finished, and publishes the ids still pending on the poller's executions flow.
 */
class PendingExecutionsPublisher(
        private val poller: BlueprintExecutionPoller,
    ) : suspend (Set<ExecutionStatusEntry>) -> Any? {
        override suspend fun invoke(value: Set<ExecutionStatusEntry>): Any? = run {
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
