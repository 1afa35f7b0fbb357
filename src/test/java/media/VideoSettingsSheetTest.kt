/*
 * The video screen's settings sheet, drawn from the DI graph's view model (switch 19, the video
 * route's): the top bar's settings button opens the sheet, and its duration and quantity chips
 * reach the video store through the view model's settings events.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package media

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.caldaza.CaldaZaScreen
import app.caldaza.CaldaZaViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.nav.StartRoute
import app.nav.appNavGraph
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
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
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** The settings button and the sheet's chips of the drawn video screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoSettingsSheetTest {

    /**
     * Builds the video screen with the view model from switch 19 and opens its settings sheet by
     * tapping the settings title. It then taps the chip labelled "8" and the chip labelled "3".
     * Last, it waits until the store's duration is 8 and its numberOfVideos is 3.
     */
    @Test
    fun settingsSheetChipsReachTheVideoStore() {
        // Built before the try so that the finally block can close it.
        val server = LocalGraphQl()
        // Holds the view model only so that viewModels.clear() in the finally block clears it.
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            // Built from an empty SavedStateHandle, so the view model starts with no route
            // arguments.
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel
            viewModels.put("video", viewModel)
            // Frames 16 ms apart, as a device draws them, so running animations let the looper idle.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
            val nav = NavHostController(activity.get())
            // The controller needs a ViewModelStore of its own before a graph is set, and the
            // navigators must be registered before createGraph, whose destinations use them.
            nav.setViewModelStore(ViewModelStore())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            // setup() takes the activity through create, start and resume; only then does
            // setContent attach the Compose view.
            activity.setup().get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav, WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0)) {
                    CaldaZaScreen(viewModel)
                }
            }
            // The sheet is a window of its own: a text is looked for in every window.
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            // Depth-first walk that collects every Compose root in a view tree, a parent before
            // its children.
            fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
            // Flattens a semantics tree in pre-order, so a node comes before its descendants.
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            // Each attempt first advances the paused main looper by 50 ms, so that about three 16
            // ms frames run. It then lays out every Compose root and looks for the first node
            // whose text matches exactly. From that node it walks up to the nearest ancestor that
            // has an OnClick action and invokes it, because a chip's label is usually not the
            // clickable node itself.
            fun tap(text: String) = awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                val all = windows.flatMap { roots(it) }
                // Forces pending measure and layout so the semantics tree shows the latest state
                // before it is searched.
                all.forEach { (it as Owner).measureAndLayout(true) }
                all.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
            }.let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
                .config[SemanticsActions.OnClick].action!!.invoke()

            tap(RuntimeEnvironment.getApplication().getString(R.string.generate_settings_title))
            // Any text exactly equal to "8" in any window matches, and the first one found in
            // window and tree order wins.
            tap("8")
            // takeIf leaves null while the store holds some other duration, so a non-null result
            // can only be 8.
            assertEquals(8, awaitMain { viewModel.storeState.value.duration.takeIf { it == 8 } })
            tap("3")
            assertEquals(3, awaitMain { viewModel.storeState.value.numberOfVideos.takeIf { it == 3 } })
        } finally {
            // Runs pending main-thread work before destroy, and again after it, so that teardown
            // callbacks finish inside the test.
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            // The choreographer's settings outlive the test: back to Robolectric's own.
            ShadowChoreographer.setPaused(false)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(1))
            viewModels.clear()
            server.close()
        }
    }
}
