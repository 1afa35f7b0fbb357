/*
 * Checks a rule of the blueprint polling manager (app.blueprint.store.PollingManager, which the
 * graph builds for the pending blueprint executions' poller): a value that arrives while shouldEmit
 * still declines is delivered once shouldEmit accepts it, even though it has not changed since.
 */
package infra

import android.app.Application
import app.blueprint.store.PollingManager
import app.di.BuildConfigFieldsProvider
import app.diff.PollingPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The polling manager's loop, built as the graph builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PollingManagerTest {

    private val scope = CoroutineScope(Dispatchers.Default)
    private val manager = PollingManager(scope, BuildConfigFieldsProvider())
    private val quick = object : PollingPolicy {
        override fun getBackoffDelay(retryCount: Int): Long = 5
        override fun getPollingCount(): Int = 10
    }

    @Test
    fun aValueHeldBackByShouldEmitArrivesOnceItIsWanted() = runBlocking {
        val flow = manager.pollingFlow(
            "held", setOf("a"), { 1 }, shouldEmit = { _, attempt, _ -> attempt >= 2 },
            isComplete = { _, _, _ -> false }, delayStrategy = quick,
        )
        assertEquals(1, withTimeout(5_000) { flow.first() })
        scope.cancel()
    }
}
