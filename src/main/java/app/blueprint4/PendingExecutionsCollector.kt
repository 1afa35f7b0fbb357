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
            else -> PendingExecutionsPublisher(poller)(value)
        }
    }
}
