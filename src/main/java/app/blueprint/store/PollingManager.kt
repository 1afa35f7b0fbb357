package app.blueprint.store

import app.diff.PollingPolicy
import app.diff.PollingStatus
import app.di.BuildConfigFieldsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Coordinates multiple polling groups with subscriber tracking and lifecycle management.
 *
 * Each group is polled by a single coroutine, with multiple subscribers sharing it.
 * Subscriber-based lifecycle stops polling when the last subscriber leaves and no
 * background polling is configured.
 *
 * ## Architecture
 *
 * Each polling group has its own:
 * - Polling coroutine that runs as a launched Job
 * - Subscriber set for tracking active subscribers
 * - Configuration (fetchData, shouldEmit, hasChanged, isComplete, delayStrategy)
 * - Completion state and error handling
 *
 * Access to the group and job registries is guarded by a mutex.
 *
 * ## Key Features
 *
 * ### Subscriber Tracking
 * Add/remove subscribers via groupId and subscriberId. Polling stops automatically when the last
 * subscriber leaves and backgroundPolling=false.
 *
 * ### Background Polling
 * Continue polling after subscriber count reaches zero when backgroundPolling=true.
 *
 * ### Completion Management
 * When isComplete returns true, the group is marked complete and its polling loop ends.
 *
 * ### State Queries
 * Query group state via getGroupState(groupId).
 *
 * @param scope CoroutineScope for launching polling jobs
 * @param buildConfigFieldsProvider Provider of build configuration fields
 */
class PollingManager(
    val scope: CoroutineScope,
    private val buildConfigFieldsProvider: BuildConfigFieldsProvider
) {

    /**
     * Registry of active polling groups.
     *
     * Maps groupId to PollingGroup instance. Each group has its own
     * configuration, subscriber set, and polling coroutine.
     */
    private val groups = mutableMapOf<String, PollingGroup>()

    /**
     * Active polling coroutine jobs per group.
     *
     * One job per group, launched when first subscriber joins and cleared when group is removed.
     * Jobs run until completion, cancellation, or removal.
     */
    private val jobs = mutableMapOf<String, Job>()

    /**
     * Mutex for thread-safe access to groups and jobs maps.
     *
     * Ensures atomic operations when adding/removing groups and jobs, preventing race conditions
     * when multiple subscribers join/leave concurrently.
     */
    private val mutex = Mutex()

    /** Decides whether a failed polling attempt is retried */
    internal val backoffPolicy: RetryableErrorCheck = RetryableErrorCheck()

    /**
     * Removes a subscriber from a polling group.
     *
     * When the last subscriber is removed and backgroundPolling=false, the polling coroutine
     * stops automatically. When backgroundPolling=true, polling continues even with zero
     * subscribers.
     *
     * Thread-safe: Uses mutex to ensure atomic subscriber removal.
     *
     * @param groupId The group identifier
     * @param subscriberId The subscriber identifier to remove
     */
    suspend fun unsubscribe(groupId: String, subscriberId: String) {
        mutex.withLock {
            groups[groupId]?.let { group ->
                (group.subscribers as MutableSet).remove(subscriberId)
                Timber.v(
                    "Removed subscriber: $subscriberId for group: $groupId, remaining: ${
                        group.subscribers.size
                    }"
                )

                // removeGroup also cancels the group's job. It takes no lock of its own, so
                // calling it here inside withLock does not deadlock.
                if (group.subscribers.isEmpty() && !group.backgroundPolling) {
                    removeGroup(groupId)
                    Timber.v("Stopped polling for group: $groupId - no more subscribers")
                }
            }
        }
    }

    /**
     * Gets an existing group or creates a new one with the provided configuration.
     * When reusing a completed group, resets its state and applies the given configuration.
     */
    internal fun getOrCreateGroup(
        groupId: String,
        resourceIds: Set<String>,
        fetchData: suspend (Set<String>) -> Any?,
        shouldEmit: suspend (Any?, Int, Int) -> Boolean,
        hasChanged: suspend (Any?, Any?, Int, Int) -> Boolean,
        isComplete: suspend (Any?, Int, Int) -> Boolean,
        backgroundPolling: Boolean,
        delayStrategy: PollingPolicy,
        subscriberId: String
    ): PollingGroup {
        return groups[groupId]?.apply {
            // Add subscriber to existing group
            (subscribers as MutableSet).add(subscriberId)
            // Ids only accumulate: a new subscriber's ids are merged with those already polled and
            // never replace them.
            this.resourceIds.addAll(
                resourceIds
            )
            // Reset a completed group and apply the new configuration
            if (isCompleted) {
                isCompleted = false
                lastEmittedData = null
                currentPollingAttempts = 0
                // Update configuration fields
                this.fetchData = fetchData
                this.shouldEmit = shouldEmit
                this.hasChanged = hasChanged
                this.isComplete = isComplete
                this.backgroundPolling = backgroundPolling
                this.delayStrategy = delayStrategy
            }

            // Restart polling if not already running
            if (jobs[groupId]?.isActive != true) {
                jobs[groupId] = scope.launch { runPollingGroup(groupId, this@apply, this@PollingManager) }
            }
        } ?: run {
            PollingGroup(
                groupId = groupId,
                fetchData = fetchData,
                shouldEmit = shouldEmit,
                hasChanged = hasChanged,
                isComplete = isComplete,
                backgroundPolling = backgroundPolling,
                delayStrategy = delayStrategy
            ).also { group ->
                val id = group.groupId
                // Ids and the subscriber are registered before the job is launched. The loop's
                // first shouldContinuePolling check therefore never sees empty sets and drops the
                // group.
                group.resourceIds.addAll(resourceIds)
                (group.subscribers as MutableSet).add(subscriberId)
                groups[groupId] = group
                jobs[groupId] = scope.launch { runPollingGroup(id, group, this@PollingManager) }
            }
        }
    }

    /**
     * Checks if polling should continue for the group.
     * A completed group stops; a group without subscribers (and without background polling)
     * or without resource ids is removed.
     */
    internal suspend fun shouldContinuePolling(group: PollingGroup): Boolean {
        mutex.withLock {
            // Completed groups stop without being removed, so getOrCreateGroup can still find them
            // and reset them for reuse.
            if (group.isCompleted) {
                return false
            }

            val shouldContinue = if (group.subscribers.isEmpty() && !group.backgroundPolling) {
                false
            } else if (group.resourceIds.isEmpty()) {
                false
            } else {
                true
            }

            if (!shouldContinue) {
                Timber.v("Discontinue polling for group: ${group.groupId}")
                // This cancels the job that is running this very check. The loop still ends
                // through the false returned below.
                removeGroup(group.groupId)
            }
            return shouldContinue
        }
    }

    /**
     * Creates a reactive polling flow.
     *
     * @param groupId Unique identifier for the polling group
     * @param ids Set of resource IDs to be polled
     * @param fetch Suspending function that fetches data for the given resource IDs
     * @param shouldEmit Function that determines whether data should be emitted to subscribers
     * @param hasChanged Function that compares previous data with new data to detect changes
     * @param isComplete Function that determines if polling should stop based on received data
     * @param backgroundPolling If true, keeps polling even when no subscribers remain
     * @param delayStrategy PollingPolicy controlling delay between polls
     * @return Flow that emits polling data
     */
    fun pollingFlow(
        groupId: String,
        ids: Set<String>,
        fetch: suspend (Set<String>) -> Any?,
        shouldEmit: suspend (Any?, Int, Int) -> Boolean = { _, _, _ -> true },
        hasChanged: suspend (Any?, Any?, Int, Int) -> Boolean = { old, new, _, _ -> old != new },
        isComplete: suspend (Any?, Int, Int) -> Boolean,
        backgroundPolling: Boolean = false,
        delayStrategy: PollingPolicy = DefaultPollingPolicy()
    ): Flow<Any?> = channelFlow(
        pollingFlowBlock(
            this@PollingManager,
            groupId,
            ids,
            fetch,
            shouldEmit,
            hasChanged,
            isComplete,
            backgroundPolling,
            delayStrategy
        )
    )

    /**
     * Gets the current state of a polling group.
     *
     * @param groupId The group identifier
     * @return PollingStatus for the group, or null if group doesn't exist
     */
    fun getGroupState(groupId: String): PollingStatus? {
        // isActive stays false for a completed group even while its job has not yet finished.
        // resourceIds is copied so callers can't change the group's set.
        return groups[groupId]?.let { group ->
            val hasActiveCoroutine = jobs[groupId]?.isActive == true
            PollingStatus(
                groupId,
                hasActiveCoroutine && !group.isCompleted,
                group.isCompleted,
                group.subscribers.size,
                group.currentPollingAttempts,
                group.backgroundPolling,
                group.resourceIds.toSet()
            )
        }
    }

    /**
     * Stops polling for a specific group.
     *
     * Launches a coroutine to stop the polling group.
     *
     * @param groupId The group identifier to stop
     */
    fun stopPolling(groupId: String) {
        // Returns before the group is stopped; removal happens later, in the launched coroutine.
        scope.launch { mutex.withLock { removeGroup(groupId) } }
    }

    /**
     * Removes a polling group and cancels its polling coroutine (Job).
     *
     * The Job is cancelled via Job.cancel(), which propagates cancellation to the coroutine.
     */
    fun removeGroup(groupId: String) {
        // The job is cancelled before its map entry is dropped, so a running job is never left
        // without a reference. This method takes no lock itself.
        jobs[groupId]?.cancel()
        jobs.remove(groupId)
        groups.remove(groupId)
    }

    /**
     * Stops polling for the finished resources [resourceIds]: each group drops them from its
     * resource set, so later rounds fetch only what is still pending and a group left with none
     * ends at its next check.
     */
    suspend fun unregisterPollCallback(resourceIds: Set<String>) {
        mutex.withLock {
            groups.values.forEach { group -> group.resourceIds.removeAll(resourceIds) }
        }
    }
    /**
     * The body of [pollingFlow]'s channel (the producer block the tree holds lowered as
     * PollingLauncher): joins the group under the manager's lock with a new subscriber id, forwards
     * the group's results into the channel, closes the channel with the group's error, and on
     * close stops both forwarders and unsubscribes in the manager's scope.
     */
    private fun pollingFlowBlock(
        manager: PollingManager,
        groupId: String,
        ids: Set<String>,
        fetch: suspend (Set<String>) -> Any?,
        shouldEmit: suspend (Any?, Int, Int) -> Boolean,
        hasChanged: suspend (Any?, Any?, Int, Int) -> Boolean,
        isComplete: suspend (Any?, Int, Int) -> Boolean,
        backgroundPolling: Boolean,
        delayStrategy: PollingPolicy
    ): suspend ProducerScope<Any?>.() -> Unit = {
        // A new random id is made on every collection and handed to both getOrCreateGroup and
        // the close task.
        val subscriberId = UUID.randomUUID().toString()
        val group = manager.mutex.withLock {
            manager.getOrCreateGroup(
                groupId, ids, fetch, shouldEmit, hasChanged, isComplete, backgroundPolling,
                delayStrategy, subscriberId
            )
        }
        val resultJob = launch { group.resultFlow.collect { trySend(it) } }
        val errorJob = launch { group.errorFlow.collect { close(it) } }
        awaitClose {
            // Both forwarders are cancelled before cleanup is launched, so nothing more is
            // forwarded after close; cleanup runs in the manager's scope.
            resultJob.cancel()
            errorJob.cancel()
            manager.scope.launch { manager.unsubscribe(groupId, subscriberId) }
        }
    }
}
