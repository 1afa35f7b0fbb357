/*
 * Checks the generate entry's view model as the DI graph builds it for the generate route
 * (view-model switch 18): it opens the generation screen the user chose last.
 */
package gen

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.generate.GenerateEntryViewModel
import app.model3.NavAction
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The generate route's view model over the app's stored generation type. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerateEntryGraphTest {

    @Test
    fun opensTheVideoScreenWhenVideoWasChosenLast() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        // The image screen's switch to video stores the type this way.
        runBlocking { component.createPreferenceStore().setGenerateType("video_gen") }

        val viewModel = SwitchingProvider<Any?>(graph.module, component, 18).get() as GenerateEntryViewModel

        val until = System.currentTimeMillis() + 10_000
        var opened: Any? = null
        while (opened == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            opened = viewModel.navigationChannel.tryReceive().getOrNull()
            Thread.sleep(20)
        }
        assertSame(NavAction, opened)
    }
}
