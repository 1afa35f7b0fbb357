/*
 * Checks how the session manager keeps one session alive: activity with no stored session starts
 * one at the current time, activity within the ten-hour timeout extends the same session, and
 * activity after it starts a new session.
 */
package start

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.clock.TimeProvider
import app.flow2.SessionManager
import app.flow2.SessionStore
import app.lifecycle.StopAwareState
import app.remoteconfig.DataStoreRepository
import app.session.SessionInfo
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Session creation and extension by [SessionManager] over a real preferences store. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SessionManagerTest {

    /** The time the test's clock reads, in epoch milliseconds. */
    private var now = 1_700_000_000_000L

    private val clock = object : TimeProvider {
        override fun today(): LocalDate = zonedNow().toLocalDate()
        override fun currentMillis(): Long = now
        override fun instant(): Instant = Instant.ofEpochMilli(now)
        override fun zonedNow(): ZonedDateTime = instant().atZone(ZoneId.systemDefault())
    }

    private lateinit var store: SessionStore
    private lateinit var manager: SessionManager

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val file = File(context.filesDir, "datastore/session_test_${System.nanoTime()}.preferences_pb")
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { file }
        store = SessionStore(DataStoreRepository(dataStore))
        // A cancelled scope keeps the manager's own start-up coroutines from running, so each test
        // alone drives it.
        manager = SessionManager(CoroutineScope(Job().apply { cancel() }), store, StopAwareState(), clock)
    }

    @Test
    fun activityWithNoStoredSessionStartsOneNow() = runBlocking {
        manager.markUserActivity()
        val session = store.observeSession()!!
        assertEquals(now, session.startTime)
        assertEquals(now, session.lastActivityTime)
    }

    @Test
    fun activityWithinTimeoutExtendsTheSameSession() = runBlocking {
        manager.markUserActivity()
        val first = store.observeSession()!!
        now += 60_000L
        manager.markUserActivity()
        val second = store.observeSession()!!
        assertEquals(first.sessionId, second.sessionId)
        assertEquals(first.startTime, second.startTime)
        assertEquals(now, second.lastActivityTime)
    }

    @Test
    fun activityAfterTimeoutStartsANewSession() = runBlocking {
        manager.markUserActivity()
        val first = store.observeSession()!!
        now += SessionInfo.SESSION_TIMEOUT
        manager.markUserActivity()
        val second = store.observeSession()!!
        assertNotEquals(first.sessionId, second.sessionId)
        assertEquals(now, second.startTime)
    }
}
