/*
 * Checks the blueprint flow as the DI graph builds it for the flow route (view-model switches 4,
 * the flow, and 10, its text step), for a signed-in user against a local GraphQL server: Generate
 * on the last step, once the step's input passes, runs the blueprint version with the entered
 * input and shows the started execution as the flow's pending result; a run the server refuses
 * shows its error as a snackbar and no result, and a user whose tokens don't cover the cost is
 * offered tokens instead of a run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import ai.leonardo.blueprints.InputItem.SettingName
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.billing.pages.PurchaseScreen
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
import app.ui3.Text
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    private val viewModels = ViewModelStore()

    @Before
    fun start() {
        server = LocalGraphQl(mutableMapOf("android_ExecuteBlueprint" to """{"data":{"executeBlueprint":{"akUUID":"exec-1"}}}"""))
        signedIn = SignedInAuth()
    }

    @After
    fun stop() {
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    /** The flow of a one-step blueprint costing [cost] (the overview left it in the store), with its text step loaded. */
    private fun flow(cost: Int = 0): BlueprintFlowViewModel {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        // The overview's Get started left this one-step blueprint in the shared store.
        val prompt = TextOption("n1", "Prompt", null, true, TextInputValidation(3, 1, 20), null, SettingName.Text, "a red fox", null)
        (graph.module.blueprintsStoreState.get() as AppStateStore).setState(
            BlueprintsStoreState(blueprintVersionId = "bv-1", name = "Portrait", cost = cost, steps = listOf(prompt)),
        )
        val route = mapOf("blueprintVersionId" to "bv-1", "blueprintId" to "bp-1")
        val flow = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(route)), 4)
            .get() as BlueprintFlowViewModel
        val step = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(route)), 10)
            .get() as BlueprintStepViewModel
        viewModels.put("flow", flow)
        viewModels.put("step", step)
        step.loadPromptHistory()
        return flow
    }

    @Test
    fun generateRunsTheBlueprintWithTheEnteredInput() {
        val flow = flow()

        flow.onEvent(GenerateClicked)

        assertEquals(Result("exec-1", isPending = true), awaitMain { flow.currentStepState.result })
        val sent = server.sent("android_ExecuteBlueprint").single()
        assertTrue(sent.contains("\"blueprintVersionId\":\"bv-1\""))
        assertTrue(sent.contains("\"nodeInputs\":[{\"nodeId\":\"n1\",\"settingName\":\"text\",\"value\":\"a red fox\"}]"))
    }

    @Test
    fun aRunTheServerRefusesShowsTheErrorAndNoResult() {
        server.answers["android_ExecuteBlueprint"] = """{"errors":[{"message":"Blueprint unavailable"}]}"""
        val flow = flow()

        flow.onEvent(GenerateClicked)

        val snackbar = awaitMain { flow.currentStepState.snackbarState }
        assertEquals(Text("Blueprint unavailable"), snackbar.strings)
        assertNull(flow.currentStepState.result)
    }

    @Test
    fun tooFewTokensOfferTheUpgradeInsteadOfARun() {
        // The store's balance starts empty; this run costs 10 tokens.
        val flow = flow(cost = 10)

        flow.onEvent(GenerateClicked)

        assertEquals(PurchaseScreen.SubscriptionPage, flow.currentStepState.tokensUpsellDialogState!!.destination)
        assertNull(flow.currentStepState.result)
    }
}
