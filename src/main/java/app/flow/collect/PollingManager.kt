/*
 * Keeps polling groups keyed by group id, each with its subscribers, resource ids, callbacks and a
 * coroutine job launched in applicationScope. registerSubscriber creates or revives a group and
 * starts a PollingTask when no active job exists. unsubscribe and stopPollingIfIdle remove a group
 * through stopPolling once it has no subscribers and no background polling; stopPollingIfIdle also
 * removes it once it has no resource ids. Both maps change together, and in this class only
 * unsubscribe and stopPollingIfIdle hold mutex while changing them.
 */
package app.flow.collect

import actions.ScopeTask
import app.di.BuildConfigFieldsProvider
import defaults.DefaultOptions
import app.adapter.FieldChangeCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.dimensions.PluginInitializer
import pollingmodel.PollingCallback
import pollingmodel.PollingGroupState
import pollingmodel.PollingOptions
import app.data.mappers.c_2
import app.data.mappers.n_2
import tasks.PollingTask
import timber.log.Timber
import vx.f_2
import vx.h_2
import vx.i_2

class PollingManager(
    val applicationScope: CoroutineScope,
    val buildConfigFieldsProvider: BuildConfigFieldsProvider,
) {
    // Map of group ID to polling group
    val subscriberGroups = mutableMapOf<String, PollingGroup>()
    /**
     * Holds one job per group id. An entry can outlive its finished job, which is why
     * registerSubscriber checks isActive.
     */
    val pollingJobs = mutableMapOf<String, Job>()

    // Mutex for thread safety
    val mutex = Mutex()

    val pluginInitializer = app.dimensions.CancellationCheck()

    suspend fun unsubscribe(
        groupId: String,
        subscriberId: String,
    ) {
        mutex.withLock {
            // An unknown group id returns without logging or changing anything.
            val group = subscriberGroups[groupId] ?: return
            group.subscribers.remove(subscriberId)

            Timber.v("Removed subscriber: $subscriberId for group: $groupId, remaining: ${group.subscribers.size}")

            // If no more subscribers, stop polling
            if (group.subscribers.isEmpty() && !group.backgroundPolling) {
                // unsubscribe never stops a group that has backgroundPolling set.
                stopPolling(groupId)
                Timber.v("Stopped polling for group: $groupId - no more subscribers")
            }
        }
    }

    /**
     * Adds the subscriber to its group, creating the group or restarting a completed one,
     * and launches a polling job unless one is already active.
     */
    fun registerSubscriber(
        groupId: String,
        resourceIds: Set<String>,
        resourceFetcher: f_2,
        onLoading: h_2,
        onResult: i_2,
        onError: h_2,
        backgroundPolling: Boolean,
        options: PollingOptions,
        subscriberId: String,
    ): PollingGroup {
        val group = subscriberGroups[groupId]
        if (group == null) {
            val newGroup = PollingGroup(groupId, resourceFetcher, onLoading, onResult, onError, backgroundPolling, options)
            newGroup.resourceIds.addAll(resourceIds)
            newGroup.subscribers.add(subscriberId)
            subscriberGroups[groupId] = newGroup
            pollingJobs[groupId] = applicationScope.launch(block = PollingTask(groupId, newGroup, this, null, 10))
            return newGroup
        }
        // For an existing group the ids are merged. The new callbacks, backgroundPolling and
        // options replace the old ones only when the group is completed; otherwise the earlier
        // settings stay.
        group.subscribers.add(subscriberId)
        group.resourceIds.addAll(resourceIds)
        // These resets let a completed group poll again from zero attempts with no earlier result.
        if (group.isCompleted) {
            group.isCompleted = false
            group.lastResult = null
            group.currentPollingAttempts = 0
            group.resourceFetcher = resourceFetcher
            group.onLoading = onLoading
            group.onResult = onResult
            group.onError = onError
            group.backgroundPolling = backgroundPolling
            group.options = options
        }
        val job = pollingJobs[groupId]
        // A missing, completed or cancelled job is replaced with a newly launched PollingTask.
        if (job != null && job.isActive) {
            return group
        }
        pollingJobs[groupId] = applicationScope.launch(block = PollingTask(groupId, group, this, null, 10))
        return group
    }

    /**
     * Stops polling for a group that has no subscribers left (and is not polled in the background)
     * or no resources left. Returns true while polling should continue.
     */
    suspend fun stopPollingIfIdle(pollingGroup: PollingGroup): Boolean {
        mutex.withLock {
            // A completed group returns false but is not removed, so registerSubscriber can later
            // revive it.
            if (pollingGroup.isCompleted){
                return false
            }
            // && binds tighter than ||. A background group with no subscribers but two resource
            // ids continues, while any group with zero resource ids stops even if it has
            // subscribers.
            return if (pollingGroup.subscribers.isEmpty() && !pollingGroup.backgroundPolling || pollingGroup.resourceIds.isEmpty()){
                Timber.v("Discontinue polling for group: ${pollingGroup.groupId}")
                stopPolling(pollingGroup.groupId)
                false
            }else{
                true
            }

        }
    }

    fun subscribe(
        groupId: String,
        resourceIds: Set<String>,
        resourceFetcher: f_2,
        onLoading: h_2 = PollingCallback(4, null),
        onResult: i_2 = FieldChangeCheck(5, null, 2),
        onError: h_2,
        backgroundPolling: Boolean = false,
        options: PollingOptions = DefaultOptions(20),
    ): c_2 = n_2.i(
        SubscribeBlock(this, groupId, resourceIds, resourceFetcher, onLoading, onResult, onError, backgroundPolling, options, null)
    )

    fun getGroupState(groupId: String): PollingGroupState? {
        val group = subscriberGroups[groupId] ?: return null
        // isPolling needs both an active job and a group not marked completed. An unknown group
        // gives null.
        val isPolling = pollingJobs[groupId]?.isActive == true
        val isCompleted = group.isCompleted
        val isPollingActively = isPolling && !isCompleted
        return PollingGroupState(
            groupId = groupId,
            isPolling = isPollingActively,
            isCompleted = isCompleted,
            subscriberCount = group.subscribers.size,
            pollingAttempts = group.currentPollingAttempts,
            backgroundPolling = group.backgroundPolling,
            resourceIds = group.resourceIds.toList()
        )
    }

    fun launchGroupTask(groupId: String) {
        // The launched job is not stored in pollingJobs, so stopPolling does not cancel it.
        val task = ScopeTask(this, groupId, null, 5)
        applicationScope.launch(block = task)
    }

    fun stopPolling(groupId: String) {
        // cancel requests cancellation without waiting for it. Removing the group afterwards means
        // the next registerSubscriber builds a fresh group.
        pollingJobs[groupId]?.cancel()
        pollingJobs.remove(groupId)
        subscriberGroups.remove(groupId)
    }

}
