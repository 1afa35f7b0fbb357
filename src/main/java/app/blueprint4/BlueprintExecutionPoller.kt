package app.blueprint4

import common.ConnectivityRepository
import app.continuation.CoroutineUtils as CoroutineHelpers
import execution.ExecutionPoller
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import app.blueprint.store.PollingManager
import repository.BlueprintRepository

class BlueprintExecutionPoller(
    val applicationScope: CoroutineScope,
    val pollingManager: PollingManager,
    val repository: BlueprintRepository,
    val connectivity: ConnectivityRepository,
) : ExecutionPoller {

    /** Ids of the executions that are still pending, published after each status update. */
    val executionsFlow = MutableSharedFlow<Result<Set<String>>>()

    /**
     * A concurrent set, because polling rounds read it while collectors remove ids from other
     * coroutines.
     */
    val pendingIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet<String>()
    val retryCount = AtomicInteger(0)

    /** Starts a polling round unless the polling group is already polling or nothing is pending. */
    override fun pollExecutions() {
        // With no state for the group, the group is treated as not polling.
        val poll = pollingManager.getGroupState("blueprint-executions")?.isActive ?: false
        if (poll || pendingIds.isEmpty()) return

        CoroutineHelpers.asyncSafely(applicationScope, null) {
            // Stop polling if user is not on network
            if (connectivity.dataAvailable.first().not()) {
                return@asyncSafely Unit
            }

            // Waits before fetching, so a round never runs sooner than POLL_INTERVAL after
            // pollExecutions is called.
            delay(POLL_INTERVAL)
            // Removes finished ids and publishes the ids still pending.
            PendingExecutionsPublisher(this@BlueprintExecutionPoller)(repository.getExecutionStatuses(pendingIds))
        }
    }

    companion object {
        val POLL_INTERVAL = 5.seconds
    }
}
