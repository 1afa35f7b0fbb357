/*
 * Holds the failover screen state in a saved-state flow holder. When it is created, it launches
 * both FailoverCheckCoroutine checks, which fill that state from remote values. scheduleFailover
 * switches the state to ongoing content and starts a countdown job sized to the time left before
 * the failover ends, and keeps that job in countdownJob.
 */
package app.coroutine.dispatch

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.state3.SavedStateFlowHolder
import app.callbacks.launchInScopeWithHandler
import app.config.DateFormats
import app.config.domain.FailoverConfigDomain
import app.lambdas.CountdownLambda
import app.lambdas.HandlerLambda
import app.nav.BaseNavigationViewModel
import app.remote.RemoteValuesSource
import app.store.ConfigStore
import app.clock.TimeProvider
import kotlinx.coroutines.Job
import java.time.ZonedDateTime

class FailoverViewModel(savedStateHandle: SavedStateHandle, val repository: RemoteValuesSource, val config: ConfigStore, val timeProvider: TimeProvider) : BaseNavigationViewModel() {
    var countdownJob: Job? = null
    /**
     * The initial content has every field null until a check or scheduleFailover replaces it.
     */
    val uiState: SavedStateFlowHolder<FailoverContent> = SavedStateFlowHolder(savedStateHandle, viewModelScope, "failover-ui-state", FailoverContent(null, null, null, null, null))

    override fun initialState(): SavedStateFlowHolder<FailoverContent> {
        return uiState
    }

    init {
        launchInScopeWithHandler(FailoverCheckCoroutine(this, 0), HandlerLambda(2, null, 12))
        launchInScopeWithHandler(FailoverCheckCoroutine(this, 1), HandlerLambda(2, null, 13))
    }

    // Shows the ongoing failover and starts the countdown until it ends.
    fun scheduleFailover(failover: FailoverConfigDomain, currentTime: ZonedDateTime) {
        val endTime = failover.endDateTime
        val remaining = endTime.toInstant().toEpochMilli() - currentTime.toInstant().toEpochMilli()
        // The remaining time is the end minus now in milliseconds, clamped at zero. An end of
        // 12:00 with a current time of 12:05 gives -300000, so the delay becomes 0 rather than
        // negative.
        val delayMillis = if (remaining < 0L) 0L else remaining
        countdownJob = launchInScopeWithHandler(CountdownLambda(delayMillis, this, null, 1), HandlerLambda(2, null, 14))
        uiState.updateNow<FailoverContent> {
            // The duration is left null here, unlike the content that FailoverLambda case 0
            // builds.
            FailoverContent(true, R.string.failover_ongoing_body, endTime.format(DateFormats.longDateTimeFormat), R.string.failover_ongoing_footer, null)
        }
    }
}
