/*
 * Starts the shared "blueprint-executions" polling group on demand, polling every five seconds,
 * but only while execution ids are pending and the group is not already running.
 */
package app.blueprint3

import app.blueprint5.BlueprintsRepositoryWrapper
import app.blueprint.store.PollingManager
import app.model2.ConnectionState
import app.polling.Refreshable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class BlueprintExecutionPoller(
    val applicationScope: CoroutineScope,
    val pollingManager: PollingManager,
    val stateStore: BlueprintsRepositoryWrapper,
    val listener: ConnectionState,
) : Refreshable {

    val trigger = MutableSharedFlow<Result<Set<String>>>()
    val pendingIds = LinkedHashSet<String>()

    override fun refresh() {
        val groupState = pollingManager.getGroupState("blueprint-executions")
        // A null group state counts as inactive; with no pending ids, or with the group already
        // running, refresh does nothing, so no second poll is started.
        if (groupState?.isActive == true || pendingIds.isEmpty()) return
        applicationScope.launch {
            pollingManager.startPolling("blueprint-executions", POLL_INTERVAL)
        }
    }

    companion object {
        val POLL_INTERVAL = 5.seconds
    }
}
