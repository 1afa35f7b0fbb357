/*
 * The force-upgrade screen as the program builds it (view-model switch 42): its update button
 * opens the app's page in the store.
 */
package billing

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import app.di.ComponentProvider
import app.di.SwitchingProvider
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import upgradeapp.UpgradeAppUiEvent
import upgradeapp.UpgradeAppViewModel

/** The graph's branch for [UpgradeAppViewModel], driven with the screen's event. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ForceUpgradeGraphTest {

    /**
     * Builds the view-model from the singleton graph, sends it the update click, and checks that
     * the navigation it emits starts a view intent for this app's page in the store.
     */
    @Test
    fun theUpdateButtonOpensTheStorePage() {
        val app = RuntimeEnvironment.getApplication()
        val graph = SingletonComponentImpl(app)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        // Index 42 selects the graph's branch that yields UpgradeAppViewModel; the cast fails at
        // once if the index maps to another type.
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 42).get() as UpgradeAppViewModel
        // Runs the tasks already posted to the main looper, so work the view-model queues when it
        // is created finishes before the click.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.onEvent(UpgradeAppUiEvent.OnUpdateClick)
        // receive suspends until the view-model sends a navigation; after 1000 ms withTimeout
        // throws and fails the test.
        val navigation = runBlocking { withTimeout(1000) { viewModel.navigationChannel.receive() } }
        // Emitting the navigation starts nothing; the store opens only when the navigation is
        // given a NavController here.
        navigation.onEvent(NavController(app))

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The expected URI is built from app.packageName, so the check follows whatever package
        // the test app runs under.
        assertEquals("market://details?id=${app.packageName}", opened.dataString)
    }
}
