/*
 * The recent-uploads picker (the IxdaVikPicker route; view-model switch 35) drawn with its top bar:
 * the bar's back arrow, in the bar's navigation-icon slot, sends the picker back.
 */
package start

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.leonardo.ixdavik.BackAction
import app.leonardo.ixdavik.IxdaVikPickerKt
import app.leonardo.ixdavik.IxdaVikPickerViewModel
import app.picker.UiEvent
import design.DesignLocals
import design.SnackbarController
import di.SingletonComponentImpl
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
import java.time.Duration

/**
 * Takes the picker's view model from the singleton graph, draws only the picker content in a plain
 * activity and clicks the back arrow through semantics. It then checks that the view model sent a
 * back action on its navigation channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RecentUploadsTopBarTest {

    /**
     * Searches the view tree depth first for the first view that is a compose root, and returns
     * null if none is found.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    // The loading view animates without end, so frames run for a fixed time, as on a device.
    private fun runFrames() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Flattens the semantics tree with each node before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun theTopBarsBackArrowSendsThePickerBack() {
        val app = RuntimeEnvironment.getApplication()
        val graph = SingletonComponentImpl(app)
        // Holds the route's arguments: mode Image and result key "picked".
        val handle = SavedStateHandle(mapOf("mode" to ElmeNiaMode.Image, "resultKey" to "picked"))
        val component = ComponentProvider(graph.module, graph.retainedComponent, handle)
        // Switch 35 must yield the picker's view model, otherwise the cast throws a
        // ClassCastException.
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 35).get() as IxdaVikPickerViewModel

        // With the choreographer paused and a 16 ms frame delay, frames come only as the looper's
        // clock advances.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            // The root UI provides the window's size class (a compact one here) and the snackbar controller.
            CompositionLocalProvider(
                WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null),
            ) {
                // Calls the composable's compiled form directly, passing the current composer and
                // zero change flags; each event coming back is cast to UiEvent before it reaches
                // the view model.
                IxdaVikPickerKt.PickerStateContent(viewModel.uiState.value, { event: Any? -> viewModel.onEvent(event as UiEvent) }, currentComposer, 0)
            }
        }
        // Ten steps of 50 ms run half a second of frames.
        runFrames()

        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // Finds the node whose content description contains the back string; first throws if no
        // such node exists.
        val back = nodes(root).first { app.getString(ai.leonardo.leonardo.R.string.general_back) in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
        // The icon node may have no click action, so the search walks up its parents to the first
        // node that has one, which is the navigation-icon button.
        val clickable = generateSequence(back) { it.parent }.first { SemanticsActions.OnClick in it.config }
        // Runs the click action directly instead of sending a touch.
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        runFrames()

        // tryReceive does not suspend; if nothing was sent, getOrNull gives null and the assertion
        // fails.
        assertEquals(BackAction, viewModel.navigationChannel.tryReceive().getOrNull())
        // Idling after destroy lets the teardown work posted to the main looper run.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
