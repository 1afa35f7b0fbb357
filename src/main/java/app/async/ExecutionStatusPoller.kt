/*
 * Polls blueprint executions on the application scope while there are pending ids. pollExecutions
 * returns early if the shared polling status for this poller id is active or no ids are pending.
 */
package app.async

import app.billing2.AppConfig
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import notifier.BlueprintExecutionNotifier
import app.polling.ApiSettings
import app.blueprint2.BlueprintsRepositoryHolder

class ExecutionStatusPoller(
    private val applicationScope: CoroutineScope,
    private val pollingManager: ApiSettings,
    private val statusCallback: BlueprintsRepositoryHolder?,
    private val statusHandler: AppConfig?,
) : BlueprintExecutionNotifier {
    private val statusChannel = MutableSharedFlow<Any>()
    /**
     * A concurrent set, so ids can be added and removed from other coroutines while the loop
     * checks it.
     */
    private val pendingIds = ConcurrentHashMap.newKeySet<String>()
    private val pollCounter = AtomicInteger(0)

    companion object {
        private val pollInterval = 5.seconds
        private const val POLLER_ID = "blueprint-executions"
    }

    fun pollExecutions() {
        val status = pollingManager.pollingStatus(POLLER_ID)
        if (status?.isActive == true) return

        if (pendingIds.isEmpty()) return

        applicationScope.launch {
            // Each pass increments pollCounter and then waits five seconds. The loop ends only
            // once pendingIds is empty.
            while (pendingIds.isNotEmpty()) {
                pollCounter.incrementAndGet()
                delay(pollInterval)
            }
        }
    }
}
