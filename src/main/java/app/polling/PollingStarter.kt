/*
 * Subscribes one caller to a polling group inside a producer scope. It registers the group under
 * the settings mutex, launches a collector for results and one for errors that forward into the
 * scope, and then suspends until the scope closes, when it unsubscribes.
 */
package app.polling

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import polling.PollingSource
import java.util.UUID

class PollingStarter(val settings: ApiSettings, val groupId: String,
                     val resourceIds: Set<String>,
                     val dataFlow: suspend (String) -> Result<Any>,
                     val shouldEmit: suspend (Any, String) -> Boolean,
                     val hasChanged: suspend (Any, Any, String) -> Boolean,
                     val isComplete: suspend (Any, String) -> Boolean,
                     val backgroundPolling: Boolean,
                     val delayStrategy: PollingSource) {

    suspend fun start(scope: ProducerScope<Any?>) {
        // A fresh random id for each start call keeps two subscriptions to one group apart when
        // unsubscribing.
        val requestId = UUID.randomUUID().toString()

        // Holding the mutex serializes concurrent starts, so two never register or edit groups at
        // once.
        val group = settings.mutex.withLock {
            ApiSettings.registerGroup(
    this.settings,
    this.groupId,
    this.resourceIds,
    this.dataFlow,
    this.shouldEmit, this.hasChanged, this.isComplete, this.backgroundPolling, this.delayStrategy,
    requestId
)
        }

        // Launch collectors
        val resultJob = scope.launch {
            PollingCollector(group, scope, 1).collect()
        }

        val errorJob = scope.launch {
            PollingCollector(group, scope, 0).collect()
        }

        // awaitClose must come last: it suspends until the scope closes or is cancelled, then
        // unsubscribes using both jobs and this request id.
        scope.awaitClose { PollingUnsubscribe(resultJob, errorJob, this.settings, this.groupId, requestId).invoke() }
    }
}
