/*
 * Decides after a polling failure whether to retry, using the manager's pollState on the mapped
 * error. On false it emits the error on the group's errorFlow, where sessions' error forwarders
 * close their channels.
 */
package app.flow.collect

import app.errors.mapException
import kotlinx.coroutines.delay
import timber.log.Timber

class RetryHandler<T>(
    private val manager: PollingManager,
    private val group: PollingGroup<T>,
    private val groupId: String
) {
    suspend fun run(cause: Throwable, attempt: Long): Boolean {
        val error = mapException(cause)
        val shouldRetry = manager.pollState.invoke(error)
        val nextDelay = group.delayStrategy.delayFor(group.currentPollingAttempts)
        return if (shouldRetry) {
            Timber.b(error, "Retrying polling for group: $groupId, retry attempt: ${attempt + 1}, total attempts: ${group.currentPollingAttempts}")
            delay(nextDelay)
            // Incremented after the delay, so a counter of 3 waits delayFor(3) and then becomes 4.
            group.currentPollingAttempts += 1
            true
        } else {
            Timber.b(error, "Failed polling for group: $groupId after $attempt retry attempts, total attempts: ${group.currentPollingAttempts}")
            group.errorFlow.emit(error)
            false
        }
    }
}
