/*
 * Checks a route whose argument has a custom type: the guidance-edit screen opened on the host's
 * graph with the guidance flow's arguments, and its view model built from that entry's arguments
 * as the nav entry's saved state hands them, reads the flow it was opened for.
 */
package start

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.domain.models.GuidanceFlowArgs
import app.domain.models.VideoReference2
import app.filter.EntryPoint
import app.generation5.QuasaLorScreen
import app.nav.StartRoute
import app.nav.appNavGraph
import app.quasalor.QuasaLorState
import app.quasalor.QuasaLorViewModel
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** [QuasaLorScreen] on the registered graph and its [QuasaLorViewModel] (switch 15). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GuidanceEditRouteTest {

    @Test
    fun videoGuidanceEditOpensForTheVideoEditor() {
        val application = RuntimeEnvironment.getApplication()
        val nav = NavHostController(application)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }

        nav.navigate(QuasaLorScreen(GuidanceFlowArgs(null, VideoReference2)))
        val arguments = nav.currentBackStackEntry!!.arguments

        val graph = SingletonComponentImpl(application)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle.createHandle(null, arguments))
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 15).get() as QuasaLorViewModel

        assertEquals(EntryPoint.CaldaZa, (viewModel.uiState.value as QuasaLorState).entryPoint)
    }
}
