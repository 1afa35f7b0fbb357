/*
 * Checks the failover screen's view model: every screen action leaves the screen, and a window
 * whose end has passed switches the screen to its ongoing content and then closes it, and one under
 * way closes at its end.
 */
package start

import ai.leonardo.configuration.data.model.RemoteValues
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.clock.TimeProvider
import app.config.FailoverConfigDomain
import app.domain.RemoteValuesUseCase
import app.failover.Back
import app.failover.FailoverUiEvent
import app.failover.FailoverViewModel
import app.failover.delayThenUpdate
import app.generation7.RemoteValuesRepository
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The close action and the end of the maintenance window in [FailoverViewModel]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FailoverViewModelTest {

    /** Remote values that never arrive, so the view model's start-up sync changes nothing. */
    private val noRemoteValues = object : RemoteValuesRepository {
        override val remoteValues: Flow<RemoteValues> = emptyFlow()
    }

    /** A clock standing at [now]. */
    private class FixedClock(private val now: ZonedDateTime) : TimeProvider {
        override fun today(): LocalDate = now.toLocalDate()
        override fun currentMillis(): Long = now.toInstant().toEpochMilli()
        override fun instant(): Instant = now.toInstant()
        override fun zonedNow(): ZonedDateTime = now
    }

    private val now = ZonedDateTime.of(2026, 1, 10, 12, 0, 0, 0, ZoneOffset.UTC)

    private fun viewModel() = FailoverViewModel(
        SavedStateHandle(),
        RemoteValuesUseCase(noRemoteValues),
        RemoteValuesUseCase(noRemoteValues),
        FixedClock(now),
    )

    @Test
    fun closeLeavesTheScreen() {
        val viewModel = viewModel()
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.onEvent(FailoverUiEvent.OnCloseClick)

        assertEquals(Back, viewModel.navigationChannel.tryReceive().getOrNull())
    }

    @Test
    fun endedWindowShowsOngoingThenCloses() {
        val viewModel = viewModel()
        val end = now.minusMinutes(5)

        viewModel.updateRemaining(FailoverConfigDomain("maintenance", end.minusHours(1), end), now)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, viewModel.stateHolder.value().ongoing)
        assertEquals(Back, viewModel.navigationChannel.tryReceive().getOrNull())
    }

    @Test
    fun windowUnderWayClosesAtItsEnd() {
        val viewModel = viewModel()
        shadowOf(Looper.getMainLooper()).idle()
        // The start-up sync finds no remote values and leaves; that Back is not this case's.
        viewModel.navigationChannel.tryReceive()
        val end = now.plusMinutes(1)

        runBlocking { viewModel.delayThenUpdate(0L, FailoverConfigDomain("maintenance", end.minusHours(1), end)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))

        assertEquals(Back, viewModel.navigationChannel.tryReceive().getOrNull())
    }
}
