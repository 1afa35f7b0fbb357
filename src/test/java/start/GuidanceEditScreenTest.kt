/*
 * The guidance-edit screen (the QuasaLorScreen route; view-model switch 15) drawn from its view
 * model's state: the guidance image's glass buttons show, and Delete sends the delete event.
 */
package start

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.domain.models.GuidanceFlowArgs
import app.domain.models.PrireRoReference
import app.generation5.QuasaLorScreen
import app.imagesource.PickerState
import app.nav.StartRoute
import app.nav.appNavGraph
import app.quasalor.QuasaLorState
import app.quasalor.QuasaLorUiEvent
import app.quasalor.QuasaLorViewModel
import app.quasalor.ScreenBody
import app.video.picker.SourceViewState
import design.DesignLocals
import design.SnackbarController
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * Draws ScreenBody from a QuasaLorViewModel's first state for a PrireRoReference guidance flow,
 * wiring its event callback to a list instead of the view model, so the test sees exactly what the
 * screen emits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GuidanceEditScreenTest {

    /**
     * Depth-first search of the view tree for the first view that is a Compose test root; returns
     * null if no view in the tree is one.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * With the choreographer paused and a 16 ms frame delay, ten 50 ms steps advance 500 ms of
     * simulated time, so recompositions and layout run.
     */
    private fun runFrames() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Flattens the semantics tree in pre-order, with a node before its children, so every node can
     * be searched with first.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun theGuidanceImagesDeleteButtonSendsDelete() {
        val application = RuntimeEnvironment.getApplication()
        val nav = NavHostController(application)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        // The view model is built from the arguments of this back-stack entry, so it reads the
        // same guidance arguments a real navigation would hand it.
        nav.navigate(QuasaLorScreen(GuidanceFlowArgs(null, PrireRoReference)))
        val graph = SingletonComponentImpl(application)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle.createHandle(null, nav.currentBackStackEntry!!.arguments))
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 15).get() as QuasaLorViewModel

        val events = mutableListOf<Any?>()
        // Paused, frames run only as the looper's clock is advanced, which puts frame timing under
        // runFrames' control.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            CompositionLocalProvider(
                WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                NavigationLocals.LocalNavController provides nav,
                DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null),
            ) {
                ScreenBody(viewModel.uiState.value as QuasaLorState, { events += it }, false, PickerState(), SourceViewState(), true, {}, {}, null, currentComposer, 0, 0)
            }
        }
        runFrames()

        // The unmerged tree keeps the text node and its clickable ancestor as separate nodes,
        // which the walk below relies on.
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // The label comes from the app's string resources, so the search matches whatever text the
        // screen actually shows.
        val delete = application.getString(ai.leonardo.leonardo.R.string.delete_guidance_button)
        // Picks the first node whose Text list contains the exact label; first throws
        // NoSuchElementException if the button is not drawn.
        val label = nodes(root).first { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == delete } }
        // The walk starts at the label node itself and climbs to the nearest node that carries an
        // OnClick action, the button that wraps the text.
        val button = generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }
        // The click action is invoked directly rather than through a touch event.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        runFrames()

        // Exactly one event, DeleteClicked, is expected, so an extra or missing event fails the
        // test.
        assertEquals(listOf(QuasaLorUiEvent.DeleteClicked), events)
        // Destroying the activity and draining the looper keeps its frames from running on after
        // the test.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
