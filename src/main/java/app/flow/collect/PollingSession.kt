/*
 * Attaches one subscriber's channel to a shared polling group. Under the manager's mutex it gets
 * or creates the group named groupName, registering a fresh random session id, then launches two
 * forwarders: one sends each group result into the channel, the other closes the channel with a
 * group error. awaitClose suspends until the channel closes, then cancels both forwarders and
 * unsubscribes the session id from the group.
 */
package app.flow.collect

import app.delay.DelayStrategy
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.util.UUID

class PollingSession<T>(
    private val manager: PollingManager,
    private val groupName: String,
    private val resourceIds: Set<Any>,
    private val fetchData: suspend (Set<Any>) -> T,
    private val shouldEmit: suspend (T, Int, Int) -> Boolean,
    private val hasChanged: suspend (T?, T, Int, Int) -> Boolean,
    private val isComplete: suspend (T, Int, Int) -> Boolean,
    private val isBackground: Boolean,
    private val delayPolicy: DelayStrategy
) {
    suspend fun run(scope: ProducerScope<T>) {
        val sessionId = UUID.randomUUID().toString()
        val group: PollingGroup<T> = manager.mutex.withLock {
            manager.getOrCreateGroup(groupName, resourceIds, fetchData, shouldEmit, hasChanged, isComplete, isBackground, delayPolicy, sessionId)
        }
        val resultJob = scope.launch { PollingCollector(group, scope, 1).run() }
        val errorJob = scope.launch { PollingCollector(group, scope, 0).run() }
        // Keep the channel open until the subscriber goes away, then release this session
        scope.awaitClose {
            resultJob.cancel()
            errorJob.cancel()
            manager.unsubscribe(groupName, sessionId)
        }
    }
}
