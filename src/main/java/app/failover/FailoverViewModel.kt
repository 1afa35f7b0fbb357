/*
 * Drives the failover screen: construction starts the one-shot sync and the remote-values
 * observer, each wrapped by launchSafely with its own GuardedLambda. updateRemaining launches a
 * delayed task and then marks the held content as ongoing. State lives in a StateHolder saved
 * under a fixed key and starts from an all-null FailoverContent.
 */
package app.failover

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import coroutineutils.launchSafely
import app.configuration.FailoverConfigDomain
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import app.di.DelayedSessionTask
import lambdas.GuardedLambda
import app.domain.RemoteValuesUseCase
import screenstate.ChildState
import app.navigation.NavigationViewModel
import screenstate.ParentState
import app.navigation.StateParcelable
import stateholder.StateHolder
import timeformat.PREFERRED_TIME_FORMATTER
import timeprovider.TimeProvider

class FailoverViewModel(
    savedStateHandle: SavedStateHandle,
    val remoteValues: RemoteValuesUseCase,
    val secondaryRemoteValues: RemoteValuesUseCase,
    val timeProvider: TimeProvider
) : NavigationViewModel<FailoverResult>() {

    /**
     * Replaced with the newly launched job on every updateRemaining call.
     */
    var updateJob: Job? = null

    /**
     * The key names where the state is kept in savedStateHandle, so it must stay the same for
     * saved state to be found again.
     */
    override val stateHolder = StateHolder(
        savedStateHandle,
        viewModelScope,
        "failover-ui-state",
        FailoverContent(null, null, null, null, null)
    )

    init {
        launchSafely({ syncFailoverState() }, GuardedLambda(2, null, 17))
        launchSafely({ observeRemoteValues() }, GuardedLambda(2, null, 18))
    }

    fun updateRemaining(
        config: FailoverConfigDomain,
        currentTime: ZonedDateTime
    ) {
        val end = config.end
        val remaining = end.toInstant().toEpochMilli() - currentTime.toInstant().toEpochMilli()
        // Clamps to zero once the end has passed, e.g. end 12:00 and now 12:05 gives -300000 ms,
        // so the delayed task runs at once.
        val delayMillis = if (remaining < 0L) 0L else remaining
        // The job is launched before the state swap below, so the swap does not wait for the
        // delay.
        updateJob = launchSafely(DelayedSessionTask(delayMillis, this, null, 1), GuardedLambda(2, null, 19))

        // Atomically swaps the failover content held by the state for the ongoing one.
        val stateFlow = stateHolder.state
        // compareAndSet fails and the loop retries from a fresh value whenever another writer
        // changed the state in between; a non-failover state is written back unchanged.
        do {
            val expected = stateFlow.value
            var next = expected
            val match: Pair<StateParcelable, Boolean>? = when (expected) {
                is FailoverContent -> Pair(expected, false)
                is ParentState -> (expected.child() as? FailoverContent)?.let { Pair(it, true) }
                else -> null
            }
            if (match != null) {
                val nested = match.second
                // The ongoing content carries no duration: durationSeconds is null and time is the
                // formatted end.
                val updated: StateParcelable = FailoverContent(
                    ongoing = true,
                    bodyResId = R.string.failover_ongoing_body,
                    time = end.format(PREFERRED_TIME_FORMATTER),
                    footerResId = R.string.failover_ongoing_footer,
                    durationSeconds = null
                )
                next = if (nested || !nested || expected !is ParentState || updated !is ChildState) {
                    updated
                } else {
                    expected.withChild(updated)
                }
            }
        } while (!stateFlow.compareAndSet(expected, next))
    }
}
