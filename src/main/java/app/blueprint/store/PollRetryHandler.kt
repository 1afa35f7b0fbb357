/*
 * Handles one failed polling attempt: the manager's backoff policy judges the domain-converted
 * error, and the returned flag says whether to retry. A retry waits the backoff delay and then
 * counts the attempt.
 */
package app.blueprint.store

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<Any?>.handleRetry(
    manager: PollingManager,
    group: PollingGroup,
    groupId: String,
    e: Throwable,
    retryCount: Long
): Boolean {
    val throwable = e.toDomainException()
    val shouldRetry =
        manager.backoffPolicy.invoke(throwable)
    val delayDuration =
        group.delayStrategy.getBackoffDelay(
            group.currentPollingAttempts
        )
    if (!shouldRetry) {
        Timber.w(
            throwable,
            "Failed polling for group: $groupId after $retryCount retry attempts, total attempts: ${group.currentPollingAttempts}"
        )
        // Each subscriber's flow block closes its channel with this error, which ends that
        // subscriber's flow.
        group.errorFlow.emit(throwable)
        return false
    } else {
        Timber.w(
            throwable,
            "Retrying polling for group: $groupId, retry attempt: ${retryCount + 1}, total attempts: ${group.currentPollingAttempts}"
        )
        delay(delayDuration)
        group.currentPollingAttempts++
        return true
    }
}
