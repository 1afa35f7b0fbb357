/*
 * Runs one group's polling rounds and emits fetched data into the collector. Each round passes
 * shouldContinuePolling, which locks the manager and may remove the group, then fetches, counts
 * the attempt and consults the group's shouldEmit, hasChanged and isComplete callbacks. Completion
 * marks the group and ends the loop; otherwise the loop waits a backoff delay.
 */
package app.blueprint.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import timber.log.Timber

internal suspend fun FlowCollector<Any?>.pollingLoop(
    manager: PollingManager,
    group: PollingGroup,
    scope: CoroutineScope,
    groupId: String
) {
    val initialIds = group.resourceIds
    while (manager.shouldContinuePolling(group) && scope.coroutineContext.isActive) {
        Timber.v("Polling group: $groupId with resourceIds: $initialIds")
        // toSet gives fetchData a copy of the ids, taken anew in each round.
        val data = group.fetchData(initialIds.toSet())
        // Stops here if the job was cancelled during the fetch, before the attempt is counted or
        // any data is emitted.
        scope.coroutineContext.ensureActive()
        group.currentPollingAttempts++
        val shouldEmit = try {
            group.shouldEmit(
                data, group.currentPollingAttempts,
                group.delayStrategy.getPollingCount()
            )
        } catch (e: Exception) {
            // Rethrows cancellation first, so a failure caused by cancelling the job is not turned
            // into a domain exception.
            currentCoroutineContext().ensureActive()
            throw e.toDomainException()
        }
        val isChanged = try {
            group.hasChanged(
                group.lastEmittedData, data, group.currentPollingAttempts,
                group.delayStrategy.getPollingCount()
            )
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            throw e.toDomainException()
        }
        if (shouldEmit && isChanged) {
            // Stored only when emitted, so hasChanged compares against the last emitted value.
            group.lastEmittedData = data
            emit(data)
            // After an emit the counter is set to the retry limit, so if that limit is 3 after
            // attempt 1, the next getBackoffDelay call receives 3.
            group.currentPollingAttempts = group.delayStrategy.getRetryLimit()
        }
        val isComplete = try {
            group.isComplete(
                data, group.currentPollingAttempts,
                group.delayStrategy.getPollingCount()
            )
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            throw e.toDomainException()
        }
        Timber.v("Polling group: $groupId, shouldEmit: $shouldEmit, hasChanged: $isChanged, isComplete: $isComplete, attempts: ${group.currentPollingAttempts}")
        if (isComplete) {
            Timber.v("Polling completed for group: $groupId with resourceIds: $initialIds")
            group.isCompleted = true
            break
        }
        val delayDuration =
            group.delayStrategy.getBackoffDelay(
                group.currentPollingAttempts
            )
        Timber.v("Delaying $delayDuration before next poll attempt for group: $groupId")
        delay(delayDuration)
    }
}
