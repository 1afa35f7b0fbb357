/*
 * Polling manager: keeps polling groups by id, runs one polling loop per group on the application
 * scope, and hands each subscriber the group's results as a flow.
 */
package app.polling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import polling.PollingSource
import polling.PollingStatus
import timber.log.Timber

/**
 * Owns the polling groups, keyed by group id, and the job polling each. A group fetches every one
 * of its resource ids per pass, waits the group's delay before each pass, sends data that should be
 * emitted (and differs from the last sent) to its result flow, drops ids whose data is complete,
 * and ends when no ids are left (completed), when nobody subscribes any more (unless it polls in
 * the background), or after its last attempt (a [PollingTimeoutException] on its error flow).
 * The maps are guarded by [mutex]; [registerGroup] and [removeSubscriber] expect the caller to
 * hold it, as [PollingStarter] and [PollingCallback] do.
 */
class ApiSettings(
    val scope: CoroutineScope,
) {
    val mutex = Mutex()

    /** Polling groups by group id. A completed group stays here so a new subscriber restarts it. */
    val groups = mutableMapOf<String, PollingGroup>()

    /** The polling job of each group; at most one per group. */
    val jobs = mutableMapOf<String, Job>()

    /**
     * Polls [ids] under the group [key] with [fetch] and gives the fetched values for which
     * [shouldEmit] holds; an id stops being polled once [isDone] holds for its value. The flow
     * fails with the fetch error, or with [PollingTimeoutException] after [config]'s attempts.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> poll(
        key: String,
        ids: Set<String>,
        fetch: suspend (String) -> T,
        isDone: suspend (T) -> Boolean,
        shouldEmit: suspend (T) -> Boolean,
        config: PollingConfig,
    ): Flow<T> = channelFlow<Any?> {
        PollingStarter(
            this@ApiSettings,
            key,
            ids,
            { id -> runCatching { fetch(id) } },
            { data, _ -> shouldEmit(data as T) },
            { old, new, _ -> old != new },
            { data, _ -> isDone(data as T) },
            false,
            config,
        ).start(this)
    }.map { it as T }

    /** Snapshot of group [groupId], or null when no such group is kept. */
    fun pollingStatus(groupId: String): PollingStatus? {
        val group = groups[groupId] ?: return null
        val isPolling = jobs[groupId]?.isActive == true && !group.isCompleted
        return PollingStatus(
            groupId,
            isPolling,
            group.isCompleted,
            group.subscribers.size,
            group.currentPollingAttempts,
            group.backgroundPolling,
            group.resourceIds.toSet(),
        )
    }

    /**
     * Removes subscriber [subscriberId] from group [groupId] (the caller holds [mutex]); a group
     * left without subscribers that does not poll in the background is stopped and dropped.
     */
    fun removeSubscriber(groupId: String, subscriberId: String) {
        val group = groups[groupId] ?: return
        group.subscribers.remove(subscriberId)
        Timber.v("Removed subscriber: $subscriberId for group: $groupId, remaining: ${group.subscribers.size}")
        if (group.subscribers.isEmpty() && !group.backgroundPolling) {
            stopGroup(groupId)
        }
    }

    /** Cancels the polling job of [groupId] and forgets the group (the caller holds [mutex]). */
    fun stopGroup(groupId: String) {
        jobs.remove(groupId)?.cancel()
        groups.remove(groupId)
    }

    /** Runs the polling passes of [group] until it completes, idles or uses up its attempts. */
    private suspend fun runGroup(group: PollingGroup) {
        while (true) {
            val attempt = group.currentPollingAttempts
            if (attempt >= group.delayStrategy.size) {
                group.errorFlow.emit(PollingTimeoutException(group.groupId, attempt))
                mutex.withLock { finishGroup(group, completed = false) }
                return
            }
            delay(group.delayStrategy.getTimestamp(attempt))
            group.currentPollingAttempts = attempt + 1
            val ids = mutex.withLock { group.resourceIds.toList() }
            for (id in ids) {
                val result = group.fetchData(id)
                val data = result.getOrNull()
                if (data == null) {
                    group.errorFlow.emit(result.exceptionOrNull() ?: IllegalStateException("No data for $id"))
                    continue
                }
                val last = group.lastEmittedData
                if (group.shouldEmit(data, id) && (last == null || group.hasChanged(last, data, id))) {
                    group.lastEmittedData = data
                    group.resultFlow.emit(data)
                }
                if (group.isComplete(data, id)) {
                    mutex.withLock { group.resourceIds.remove(id) }
                }
            }
            val keepPolling = mutex.withLock {
                when {
                    group.resourceIds.isEmpty() -> finishGroup(group, completed = true)
                    group.subscribers.isEmpty() && !group.backgroundPolling -> finishGroup(group, completed = false)
                    else -> true
                }
            }
            if (!keepPolling) return
        }
    }

    /**
     * Ends [group]'s polling (the caller holds [mutex]): a completed group is kept for a later
     * restart, any other is dropped. Returns false, meaning "stop polling".
     */
    private fun finishGroup(group: PollingGroup, completed: Boolean): Boolean {
        Timber.v("Discontinue polling for group: ${group.groupId}")
        if (completed) {
            group.isCompleted = true
            jobs.remove(group.groupId)
        } else if (groups[group.groupId] === group) {
            jobs.remove(group.groupId)
            groups.remove(group.groupId)
        }
        return false
    }

    companion object {
        /**
         * Adds subscriber [subscriberId] and [resourceIds] to group [groupId] of [settings] (the
         * caller holds its mutex), creating the group or restarting a completed one with the new
         * callbacks, and launches the group's polling job unless one is running. Returns the group.
         */
        fun registerGroup(
            settings: ApiSettings,
            groupId: String,
            resourceIds: Set<String>,
            fetchData: suspend (String) -> Result<Any>,
            shouldEmit: suspend (Any, String) -> Boolean,
            hasChanged: suspend (Any, Any, String) -> Boolean,
            isComplete: suspend (Any, String) -> Boolean,
            backgroundPolling: Boolean,
            delayStrategy: PollingSource,
            subscriberId: String,
        ): PollingGroup {
            var group = settings.groups[groupId]
            if (group == null) {
                group = PollingGroup(groupId, fetchData, shouldEmit, hasChanged, isComplete, backgroundPolling, delayStrategy)
                settings.groups[groupId] = group
            } else if (group.isCompleted) {
                group.isCompleted = false
                group.lastEmittedData = null
                group.currentPollingAttempts = 0
                group.fetchData = fetchData
                group.shouldEmit = shouldEmit
                group.hasChanged = hasChanged
                group.isComplete = isComplete
                group.backgroundPolling = backgroundPolling
                group.delayStrategy = delayStrategy
            }
            group.subscribers.add(subscriberId)
            group.resourceIds.addAll(resourceIds)
            if (settings.jobs[groupId]?.isActive != true) {
                val started = group
                settings.jobs[groupId] = settings.scope.launch { settings.runGroup(started) }
            }
            return group
        }
    }
}
