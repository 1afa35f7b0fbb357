/*
 * Polls one group until it completes, the manager says stop, or the scope is cancelled. Each pass
 * fetches data for a snapshot of the group's resource ids, bumps the group's shared attempt
 * counter, and asks the shouldEmit and hasChanged callbacks whether to emit; an emit stores the
 * data as lastEmittedData and resets the counter. Then isComplete decides whether to mark the
 * group completed and return; otherwise the loop sleeps for the strategy's delay at the current
 * count.
 */
package app.flow.collect

import app.errors.mapException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import timber.log.Timber
import kotlin.coroutines.coroutineContext

class PollingLoop<T>(
    private val manager: PollingManager,
    private val group: PollingGroup<T>,
    private val scope: CoroutineScope,
    private val groupId: String,
) {
    suspend fun run(collector: FlowCollector<T>) {
        val resourceIds = group.resourceIds

        while (manager.shouldContinuePolling(group) && scope.isActive) {
            Timber.a("Polling group: $groupId with resourceIds: $resourceIds")

            // Fetch data and check conditions
            val data = group.fetchData(resourceIds.toSet())
            scope.ensureActive()
            // Pre-increment: a counter of 0 gives attempt 1, and both callbacks below see that
            // value.
            val attempt = ++group.currentPollingAttempts

            val shouldEmit = try {
                group.shouldEmit(data, attempt, group.delayStrategy.maxAttempts())
            } catch (e: Exception) {
                // If the failure came from cancellation, this rethrows cancellation instead of a
                // mapped error.
                coroutineContext.ensureActive()
                throw mapException(e)
            }
            val hasChanged = try {
                group.hasChanged(group.lastEmittedData, data, group.currentPollingAttempts, group.delayStrategy.maxAttempts())
            } catch (e: Exception) {
                coroutineContext.ensureActive()
                throw mapException(e)
            }

            if (shouldEmit && hasChanged) {
                // Stored only with an emit, so hasChanged compares against the last emission.
                group.lastEmittedData = data
                collector.emit(data)
                // Reset after an emit, so isComplete and the next delay see the strategy's initial
                // count rather than the grown one.
                group.currentPollingAttempts = group.delayStrategy.initialAttempts()
            }

            val isComplete = try {
                group.isComplete(data, group.currentPollingAttempts, group.delayStrategy.maxAttempts())
            } catch (e: Exception) {
                coroutineContext.ensureActive()
                throw mapException(e)
            }

            Timber.a(
                "Polling group: $groupId, shouldEmit: $shouldEmit, hasChanged: $hasChanged, isComplete: $isComplete, attempts: ${group.currentPollingAttempts}"
            )
            if (isComplete) {
                Timber.a("Polling completed for group: $groupId with resourceIds: $resourceIds")
                group.isCompleted = true
                return
            }

            val nextDelay = group.delayStrategy.delayFor(group.currentPollingAttempts)
            Timber.a("Delaying $nextDelay before next poll attempt for group: $groupId")
            delay(nextDelay)
        }
    }
}
