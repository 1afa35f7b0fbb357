/*
 * A blueprint's caption (text) step from the DI graph (the flow's view-model switch 4 and the text
 * step's switch 10) on the drawn step screen: Next on a caption shorter than the step's minimum
 * keeps the step and shows the minimum's message on the root snackbar host.
 */
// The text step's screen is internal to the app module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import ai.leonardo.blueprints.InputItem.SettingName
import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import app.blueprint.steps.BlueprintFlowViewModel
import app.blueprint.steps.NextClicked
import app.blueprint.steps.TextStep
import app.blueprint3.TextInputValidation
import app.blueprint5.BlueprintStepTextScreen
import app.blueprint5.BlueprintStepViewModel
import app.blueprints.BlueprintsStoreState
import app.blueprints.TextOption
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.state.AppStateStore
import design.DesignLocals
import design.SnackbarController
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import java.time.Duration
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** The caption step's too-short message, drawn. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintCaptionStepTest {

    /**
     * Flattens the semantics tree depth-first, each node before its children's subtrees: a root
     * with children A (which has child A1) and B gives [root, A, A1, B]. Given the unmerged root,
     * it walks the unmerged children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Returns the view itself when it is a Compose test root; otherwise it searches a ViewGroup's
     * children in order, depth-first, and returns the first root found. A leaf view that is not a
     * root gives null.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    @Test
    fun nextOnATooShortCaptionShowsTheMinimumMessage() {
        val app = RuntimeEnvironment.getApplication()
        // Both store options and the drawn step use this same first SettingName constant, so they
        // agree on the setting.
        val setting = SettingName.values().first()
        val graph = SingletonComponentImpl(app)
        // The cast exposes the store's settable state. The view models built below from the same
        // module read this store.
        val store = graph.module.blueprintsStoreState.get() as AppStateStore
        // The state is set before either view model is built. The caption "ab" has two characters,
        // one fewer than the 3 the expected message is formatted with.
        store.state = BlueprintsStoreState(blueprintVersionId = "bv-1", name = "Portrait", steps = listOf(
            TextOption("n-1", "Caption", null, true, TextInputValidation(3, 3, 20), null, setting, "ab", null),
            TextOption("n-2", "Mood", null, true, TextInputValidation(3, 1, 20), null, setting, null, null),
        ))
        // The route's blueprintVersionId matches the store's "bv-1". The flow view model test
        // shows that a store holding another version closes the flow.
        val route = SavedStateHandle(mapOf("blueprintVersionId" to "bv-1", "blueprintId" to "bp-1"))
        val viewModels = ViewModelStore()
        // setup() drives the activity through create, start and resume, so setContent below has a
        // window to draw into.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            val flow = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 4).get() as BlueprintFlowViewModel
            val step = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 10).get() as BlueprintStepViewModel
            // Holding both view models here lets the finally block clear them after the activity
            // is gone.
            viewModels.put("flow", flow)
            viewModels.put("step", step)
            // The step screen inside the root UI's snackbar host and window size class.
            val snackbars = SnackbarHostState()
            controller.get().setContent {
                // The snackbar controller wraps the same SnackbarHostState the host below draws,
                // so a message the screen sends through the controller appears in this tree.
                CompositionLocalProvider(
                    DesignLocals.LocalSnackbarController provides SnackbarController(snackbars, null),
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    NavigationLocals.LocalNavController provides NavHostController(app),
                ) {
                    Column {
                        // The drawn step repeats the store's first option: id n-1, title Caption
                        // and the two-character value "ab".
                        BlueprintStepTextScreen(TextStep("n-1", "Caption", null, true, 3, 20, null, setting, null, "ab"), Modifier, viewModel = step)
                        SnackbarHost(snackbars)
                    }
                }
            }
            // Lets the first composition and the work it posts finish before Next is sent.
            shadowOf(Looper.getMainLooper()).idle()

            // Next goes to the flow view model, not to the screen. The message must still reach
            // the snackbar host through the provided locals.
            flow.onEvent(NextClicked)

            val message = app.getString(R.string.blueprint_text_error_min_characters, 3)
            // On each pass the looper clock moves 50 ms, so delayed posts and recomposition run.
            // The whole tree is then searched for a Text matching the message, and the block gives
            // null until one is drawn.
            awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                nodes(composeRoot(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                    .firstOrNull { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == message } }
            }
            // The step index is still 0 after the message is shown, so the too-short caption did
            // not advance the flow.
            assertEquals(0, store.state.currentStepIndex)
        } finally {
            // The activity is destroyed and the looper drained before the view models are cleared,
            // so teardown work posted by the destroy runs first.
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
        }
    }
}
