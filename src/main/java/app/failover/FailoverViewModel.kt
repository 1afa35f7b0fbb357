/*
 * Drives the failover screen: construction starts the one-shot sync and the remote-values
 * observer, each through launchSafely with an error handler that drops the error. updateRemaining
 * launches a wait that closes the screen when the window ends, and marks the held content as
 * ongoing. State lives in a StateHolder saved under a fixed key and starts from an all-null
 * FailoverContent.
 */
package app.failover

import ai.leonardo.leonardo.R
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.util2.launchWithExceptionHandling as launchSafely
import app.config.FailoverConfigDomain
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import app.domain.RemoteValuesUseCase
import app.navigation.NavigationViewModel
import app.coroutines2.ViewModelStateHolder as StateHolder
import app.config.DateFormats.longDateTimeFormat as PREFERRED_TIME_FORMATTER
import app.clock.TimeProvider

class FailoverViewModel(
    savedStateHandle: SavedStateHandle,
    val remoteValues: RemoteValuesUseCase,
    val secondaryRemoteValues: RemoteValuesUseCase,
    val timeProvider: TimeProvider
) : NavigationViewModel() {

    /**
     * Replaced with the newly launched job on every updateRemaining call.
     */
    var updateJob: Job? = null

    /**
     * The key names where the state is kept in savedStateHandle, so it must stay the same for
     * saved state to be found again.
     */
    val stateHolder = StateHolder(
        savedStateHandle,
        viewModelScope,
        "failover-ui-state",
        FailoverContent(null, null, null, null, null)
    )

    override val startDestination get() = stateHolder

    /** The screen's state, shared while the screen collects it. */
    val currentState: StateFlow<FailoverContent> by lazy { stateHolder.buildFlow() }

    init {
        launchSafely({ syncFailoverState() }, { Log.e("FailoverViewModel", "Failover sync failed", it); navigate(Back) })
        launchSafely({ observeRemoteValues() }, { })
    }

    fun updateRemaining(
        config: FailoverConfigDomain,
        currentTime: ZonedDateTime
    ) {
        val end = config.endDateTime
        val remaining = end.toInstant().toEpochMilli() - currentTime.toInstant().toEpochMilli()
        // Clamps to zero once the end has passed, e.g. end 12:00 and now 12:05 gives -300000 ms,
        // so the delayed task runs at once.
        val delayMillis = if (remaining < 0L) 0L else remaining
        // The job is launched before the state swap below, so the swap does not wait for the
        // delay.
        // When the window ends, the screen closes itself (Back pops the failover destination).
        updateJob = launchSafely({ delay(delayMillis); navigate(Back) }, { })

        // Swaps the held failover content for the ongoing one.
        stateHolder.update {
                // The ongoing content carries no duration: durationSeconds is null and time is the
                // formatted end.
                FailoverContent(
                    ongoing = true,
                    bodyResId = R.string.failover_ongoing_body,
                    time = end.format(PREFERRED_TIME_FORMATTER),
                    footerResId = R.string.failover_ongoing_footer,
                    durationSeconds = null
                )
        }
    }

    /** Close, continue and back all leave the failover screen the same way. */
    fun onEvent(event: FailoverUiEvent) {
        navigate(Back)
    }
}
