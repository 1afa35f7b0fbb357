/*
 * The open-source licences screen as the program builds it (view-model switch 30): the library
 * list it loads (R.raw.aboutlibraries, through AboutLibraries as the screen does) names the app's
 * libraries with their licences, and its back button leaves the screen.
 */
package billing

import ai.leonardo.leonardo.R
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.licenses.OpenSourceLicensesViewModel
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.util.withJson
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The graph's branch for [OpenSourceLicensesViewModel] and the list its screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LicensesGraphTest {

    @Test
    fun listsTheLibrariesWithTheirLicencesAndGoesBack() {
        val app = RuntimeEnvironment.getApplication()
        val graph = SingletonComponentImpl(app)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 30).get() as OpenSourceLicensesViewModel

        val libraries = Libs.Builder().withJson(app, R.raw.aboutlibraries).build().libraries
        val billing = libraries.single { it.uniqueId == "com.android.billingclient:billing" }
        assertTrue(billing.licenses.isNotEmpty())

        viewModel.onChanged()
        val back = runBlocking { withTimeout(1000) { viewModel.navigationChannel.receive() } }
        var popped = false
        back.onEvent(object : NavController(app) {
            override fun popBackStack(): Boolean = true.also { popped = true }
        })
        assertTrue(popped)
    }
}
