/*
 * The failover screen as the program builds it (view-model switch 17): once the app's start has
 * fetched the remote values (here from the flag client's local flags file), a maintenance window
 * under way shows as ongoing, until its end.
 */
package billing

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.engagement.LaunchDarklyRemoteValuesRepository
import app.failover.FailoverContent
import app.failover.FailoverViewModel
import com.launchdarkly.sdk.android.LDClient
import di.SingletonComponentImpl
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The graph's branch for [FailoverViewModel] over the graph's remote values. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FailoverGraphTest {

    @Test
    fun aWindowUnderWayShowsAsOngoing() {
        // An hour-long window that began a minute ago.
        val start = System.currentTimeMillis() / 1000 - 60
        val file = File.createTempFile("flags", ".json").apply {
            writeText("""{"failover":{"id":"f-1","startTimestamp":$start,"durationSeconds":3600}}""")
            deleteOnExit()
        }
        System.setProperty("launchdarkly.flags", file.path)
        try {
            runCatching { LDClient.get().close() }
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            // What the app's start does (RemoteFlagsRefresh): the remote values are fetched once.
            runBlocking { (graph.module.remoteValuesRepository.get() as LaunchDarklyRemoteValuesRepository).updateFlagsWithLock() }
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 17).get() as FailoverViewModel
            repeat(10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }

            val content = viewModel.stateHolder.value() as FailoverContent
            assertEquals(true, content.ongoing)
            assertEquals(R.string.failover_ongoing_body, content.bodyResId)
        } finally {
            System.clearProperty("launchdarkly.flags")
            runCatching { LDClient.get().close() }
        }
    }
}
