package app.core2

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.R
import app.config.FailoverConfigDomain
import app.flow6.SavedStateFlowHolder
import app.model2.DateFormats
import app.navigation.NavigationViewModel
import app.time.TimeProvider
import app.usecase.RemoteValuesUseCase
import app.util2.launchWithExceptionHandling
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import java.time.ZonedDateTime

/**
 * ViewModel for FailoverScreen.
 * Builds the screen state from the remote failover configuration and
 * runs a timer until the end of an ongoing failover.
 */
class FailoverViewModel(
    savedStateHandle: SavedStateHandle,
    private val primarySource: RemoteValuesUseCase,
    private val secondarySource: RemoteValuesUseCase,
    internal val timeProvider: TimeProvider
) : NavigationViewModel() {

    /**
     * State is kept in the SavedStateHandle under this key, so it survives recreation; it starts
     * with every field null.
     */
    private val stateHolder = SavedStateFlowHolder(
        savedStateHandle = savedStateHandle,
        scope = viewModelScope,
        key = "failover-ui-state",
        initialValue = FailoverContent(null, null, null, null, null)
    )

    override val startDestination: SavedStateFlowHolder<FailoverContent>
        get() = stateHolder

    private var timerJob: Job? = null

    init {
        // Coroutine 1: initial state from the current failover configuration
        launchWithExceptionHandling({
            // first() reads only the current configuration once; later changes are handled by the
            // collector below.
            val failOver = primarySource.fetchRemoteValues().first().failOver
            val isImmediate = if (failOver.isValid()) {
                failOver.isActiveAt(timeProvider.getZonedDateTime())
            } else {
                // An invalid configuration leaves the screen and returns without touching the
                // state.
                navigate(PopBackStack)
                return@launchWithExceptionHandling
            }
            // An ongoing failover shows its end, an upcoming one its start
            val time = if (isImmediate) failOver.endDateTime else failOver.startDateTime
            stateHolder.mutateStateLocked {
                copy(
                    isLoadingVisible = isImmediate,
                    refDateTime = time.format(DateFormats.dateTimeFormatter)
                )
            }
        }, { Log.e("FailoverViewModel", "Failover sync failed", it); navigate(PopBackStack) })

        // Coroutine 2: Collect failover state changes
        launchWithExceptionHandling({
            // collectLatest cancels a pending startFailoverAfterDelay when a new configuration
            // arrives, so only the newest one can start the failover.
            primarySource.fetchRemoteValues().collectLatest { values ->
                val failOver = values.failOver
                if (failOver.isValid()) {
                    // Milliseconds until the start: start 10:00:30, now 10:00:00 gives 30000. A
                    // start already past gives a negative value, clamped to 0.
                    val untilStart = failOver.startDateTime.toInstant().toEpochMilli() -
                        timeProvider.getZonedDateTime().toInstant().toEpochMilli()
                    startFailoverAfterDelay(if (untilStart < 0L) 0L else untilStart, failOver)
                }
            }
        }, { })
    }

    /**
     * Starts the failover and runs a timer until its end
     */
    fun startFailover(
        failoverConfig: FailoverConfigDomain,
        currentTime: ZonedDateTime
    ) {
        val endDateTime = failoverConfig.endDateTime
        // End 12:00, current 11:00 gives 3600000 ms.
        val remaining = endDateTime.toInstant().toEpochMilli() - currentTime.toInstant().toEpochMilli()
        // If the end time is already past, the timer runs with no delay
        val timer = if (remaining < 0L) 0L else remaining

        timerJob = launchWithExceptionHandling({
            delay(timer)
        }, { })

        // The whole state is replaced rather than copied, so the last field is reset to null.
        stateHolder.mutateState {
            FailoverContent(
                true,
                R.string.failover_ongoing_body,
                endDateTime.format(DateFormats.dateTimeFormatter),
                R.string.failover_ongoing_footer,
                null
            )
        }
    }
}
