/*
 * Checks the blueprint flow as the DI graph builds it for the flow route (view-model switches 4,
 * the flow, and 10, its text step), for a signed-in user against a local GraphQL server: Generate
 * on the last step, once the step's input passes, runs the blueprint version with the entered
 * input and shows the started execution as the flow's pending result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import ai.leonardo.blueprints.InputItem.SettingName
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.blueprint.steps.BlueprintFlowViewModel
import app.blueprint.steps.GenerateClicked
import app.blueprint.steps.Result
import app.blueprint3.TextInputValidation
import app.blueprint5.BlueprintStepViewModel
import app.blueprints.BlueprintsStoreState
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

/** The flow route's view models, built by the graph over the app's GraphQL client. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintExecuteGraphTest {

    private lateinit var server: LocalGraphQl
    private lateinit var signedIn: SignedInAuth

    @Before
    fun start() {
        server = LocalGraphQl(mutableMapOf("android_ExecuteBlueprint" to """{"data":{"executeBlueprint":{"akUUID":"exec-1"}}}"""))
        signedIn = SignedInAuth()
    }

    @After
    fun stop() {
        signedIn.close()
        server.close()
    }

    @Test
    fun generateRunsTheBlueprintWithTheEnteredInput() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        // The overview's Get started left this free one-step blueprint in the shared store.
        val prompt = TextOption("n1", "Prompt", null, true, TextInputValidation(3, 1, 20), null, SettingName.Text, "a red fox", null)
        (graph.module.blueprintsStoreState.get() as AppStateStore).setState(
            BlueprintsStoreState(blueprintVersionId = "bv-1", name = "Portrait", steps = listOf(prompt)),
        )
        val route = mapOf("blueprintVersionId" to "bv-1", "blueprintId" to "bp-1")
        val flow = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(route)), 4)
            .get() as BlueprintFlowViewModel
        val step = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(route)), 10)
            .get() as BlueprintStepViewModel
        step.loadPromptHistory()

        flow.onEvent(GenerateClicked)

        assertEquals(Result("exec-1", isPending = true), awaitMain { flow.currentStepState.result })
        val sent = server.sent("android_ExecuteBlueprint").single()
        assertTrue(sent.contains("\"blueprintVersionId\":\"bv-1\""))
        assertTrue(sent.contains("\"nodeInputs\":[{\"nodeId\":\"n1\",\"settingName\":\"text\",\"value\":\"a red fox\"}]"))
    }
}
