/*
 * Checks the rules of the shared polling (app.polling.ApiSettings, the graph's binding 179) that the
 * media uploader waits under: only wanted values that changed reach the subscriber and an id stops
 * being fetched once its value is done; polling past the last attempt fails with a timeout; a failed
 * fetch fails the subscriber's flow with its error.
 */
package infra

import android.app.Application
import app.polling.ApiSettings
import app.polling.PollingConfig
import app.polling.PollingTimeoutException
import di.SingletonComponentImpl
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The polling group's loop, through the polling settings the graph builds. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PollingRulesTest {

    private val polling = SingletonComponentImpl(RuntimeEnvironment.getApplication()).module.apiSettings.get() as ApiSettings
    private val fetches = AtomicInteger()

    /** Polls id "a" under [key]; each fetch gives the next of [values] (the last one repeats). */
    private fun poll(key: String, values: List<Int>, attempts: Int = 10) = polling.poll(
        key, setOf("a"), { values[minOf(fetches.getAndIncrement(), values.size - 1)] },
        isDone = { it == 3 }, shouldEmit = { it != 0 }, config = PollingConfig(attempts, 5.milliseconds),
    )

    @Test
    fun onlyWantedChangedValuesArriveAndADoneIdIsNotFetchedAgain() = runBlocking {
        val seen = CopyOnWriteArrayList<Int>()
        val subscriber = launch(Dispatchers.Default) { poll("changes", listOf(0, 1, 1, 2, 3, 4)).toList(seen) }
        withTimeout(5_000) { while (seen.size < 3) delay(10) }
        delay(100)
        assertEquals(listOf(1, 2, 3) to 5, seen.toList() to fetches.get())
        subscriber.cancel()
    }

    @Test
    fun pollingPastTheLastAttemptTimesOut() = runBlocking {
        val failure = runCatching { poll("timeout", listOf(0), attempts = 3).toList() }.exceptionOrNull()
        assertTrue(failure.toString(), failure is PollingTimeoutException)
        assertEquals(3, fetches.get())
    }

    @Test
    fun aFailedFetchFailsTheFlowWithItsError() = runBlocking {
        val flow = polling.poll<Int>("failing", setOf("a"), { throw IOException("offline") }, { true }, { true }, PollingConfig(3, 5.milliseconds))
        val failure = runCatching { flow.toList() }.exceptionOrNull()
        assertTrue(failure.toString(), failure is IOException && failure.message == "offline")
    }
}
