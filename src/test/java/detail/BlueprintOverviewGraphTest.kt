/*
 * Checks the blueprint overview's view model as the DI graph builds it for the overview route
 * (view-model switch 6), for a signed-in user whose session the app has read, against a local
 * GraphQL server: it loads the blueprint the screen names into the overview (or shows the error
 * when the server has none for it), and Get started hands the blueprint to the shared blueprint
 * store and opens the blueprint's flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprints.overview.BlueprintOverviewViewModel
import app.blueprints.overview.Content
import app.blueprints.overview.Error
import app.blueprints.overview.OnBlueprintIdAvailable
import app.blueprints.overview.OnGetStarted
import app.blueprints.overview.OpenBlueprintFlow
import app.blueprints.overview.Regular
import app.blueprints.TextOption
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.state.AppStateStore
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The overview route's view model, built by the graph over the app's GraphQL client. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintOverviewGraphTest {

    private lateinit var server: LocalGraphQl
    private lateinit var signedIn: SignedInAuth
    private val graph by lazy { SingletonComponentImpl(RuntimeEnvironment.getApplication()) }

    @Before
    fun start() {
        server = LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS, "android_GetBlueprintById" to BLUEPRINT))
        signedIn = SignedInAuth()
    }

    @After
    fun stop() {
        signedIn.close()
        server.close()
    }

    /** The overview's view model, once the app has loaded the signed-in user's details. */
    private fun overviewViewModel(): BlueprintOverviewViewModel {
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 6).get() as BlueprintOverviewViewModel
        signedIn.loadSession(graph, viewModel.viewModelScope)
        return viewModel
    }

    /** The overview's content once the blueprint the screen names is loaded. */
    private fun loaded(viewModel: BlueprintOverviewViewModel): Content {
        viewModel.onEvent(OnBlueprintIdAvailable("bp-1"))
        return awaitMain { (viewModel.uiStateHolder.value() as? Content)?.takeIf { it.overview != null } }
    }

    @Test
    fun loadsTheBlueprintIntoTheOverview() {
        val viewModel = overviewViewModel()

        val overview = loaded(viewModel).overview!!

        assertEquals("Portrait", overview.name)
        assertEquals(1, overview.numberOfImages)
        assertEquals(Regular(12), overview.cost)
        assertTrue(overview.isEligible)
        assertTrue(server.sent("android_GetBlueprintById").single().contains("\"akUUID\":\"bp-1\""))
    }

    @Test
    fun showsTheErrorWhenTheBlueprintCannotBeHad() {
        server.answers.remove("android_GetBlueprintById")
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, error -> crashes += error }
        val viewModel = overviewViewModel()

        viewModel.onEvent(OnBlueprintIdAvailable("bp-1"))

        assertEquals(Error, awaitMain { viewModel.uiStateHolder.value().takeIf { it == Error } })
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun getStartedOpensTheBlueprintsFlowWithItsSteps() {
        val viewModel = overviewViewModel()
        loaded(viewModel)

        viewModel.onEvent(OnGetStarted)

        assertEquals(OpenBlueprintFlow("bv-1", "bp-1"), viewModel.navigationChannel.tryReceive().getOrNull())
        val shared = (graph.module.blueprintsStoreState.get() as AppStateStore).getState()
        assertEquals("bv-1", shared.blueprintVersionId)
        assertEquals("n1", (shared.steps.single() as TextOption).nodeId)
    }

    companion object {
        /** A free blueprint costing 12 tokens, with one required text step and one image out. */
        const val BLUEPRINT = """{"data":{"blueprint":{"__typename":"Blueprint","name":"Portrait","akUUID":"bp-1",
            "description":"A portrait","accessTier":{"name":"free"},"thumbnails":[],"categories":[],"user":{"id":"u-1","username":"leo"},
            "versions":{"edges":[{"node":{"akUUID":"bv-1","cost":12,"uiMetadata":{"inputs":[{"type":"text","nodeId":"n1",
            "label":"Prompt","required":true,"settingName":"text"}],"outputs":[{"type":"Image"}]}}}]}}}}"""
    }
}
