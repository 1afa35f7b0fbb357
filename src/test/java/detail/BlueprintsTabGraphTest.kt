/*
 * Checks the blueprints tab's view model as the DI graph builds it for the blueprints route
 * (view-model switch 12): it opens on Explore, and once a blueprint run is announced as the newest
 * result (as the blueprint flow does when it starts one) it shows the Generations tab.
 */
package detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.creators.BlueprintsTab
import app.creators.BlueprintsViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.model3.ContentKind
import app.store.ResultStore
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The blueprints route's view model, built by the graph. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintsTabGraphTest {

    @Test
    fun aNewBlueprintRunShowsTheGenerationsTab() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 12).get() as BlueprintsViewModel
        assertEquals(BlueprintsTab.Explore, awaitMain { viewModel.rootGraph.value().selectedTab })

        (graph.module.resultStore.get() as ResultStore).addResult("exec-1", ContentKind.BLUEPRINT)

        assertEquals(BlueprintsTab.Generations, awaitMain { viewModel.rootGraph.value().selectedTab.takeIf { it == BlueprintsTab.Generations } })
    }
}
