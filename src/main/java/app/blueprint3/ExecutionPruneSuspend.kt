package app.blueprint3

import app.blueprint4.BlueprintExecutionGroup2
import app.coroutines.runSuspendBlock
import kotlinx.coroutines.launch

/**
 * Poller steps: kind 0 loads the executions for a set of ids; any other kind drops finished
 * executions from the pending ids and publishes the remaining ones on the poller's trigger.
 */
class ExecutionPruneSuspend(
    private val kind: Int,
    private val poller: app.blueprint3.BlueprintExecutionPoller,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(executions: Set<*>): Any? {
        // Kind 0 only fetches; the set holds execution ids here, not execution objects.
        if (kind == 0) {
            return runSuspendBlock {
                poller.stateStore.getBlueprintExecutions(executions as Set<String>)
            }
        }
        val pending = poller.pendingIds
        val completedIds = (executions as Set<BlueprintExecutionGroup2>)
            .filter { exec -> exec.status.isFinished() }
            .map { it.executionId }
        // Only ids still pending count, so the removal and listener call happen once per finished
        // execution.
        val stale = completedIds.toSet().intersect(pending)
        if (stale.isNotEmpty()) {
            pending.removeAll(stale)
            poller.pollingManager.removeGroups(stale)
            // Runs in the application scope so the listener cannot delay the emit below.
            poller.applicationScope.launch {
                poller.listener.onExecutionsFinished()
            }
        }
        // Copies the set so collectors don't see later changes to pendingIds.
        val updated = pending.toSet()
        poller.trigger.emit(Result.success(updated))
        return Unit
    }
}
