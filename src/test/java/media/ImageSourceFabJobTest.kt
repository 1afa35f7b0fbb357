/*
 * The root scaffold's floating button (ScreenLambda, the first commit's FAB slot) over the picker
 * view model from the DI graph (switch 26): on Home, a signed-in tap opens the FAB's menu, whose
 * "add image" shows the image sources; pasting a copied image link from them opens its upload under
 * the FAB flow's result key. Its "upscale" opens the reference picker for the image to upscale.
 */
package media

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import ai.leonardo.leonardo.R
import app.designsystem.state.EffectHost
import app.designsystem.state.EnabledState
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.filter.FenveLiaViewModel
import app.imagesource.ImageSourcePickerViewModel
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.BottomNavTab
import app.navigation2.Upload
import app.pritazo.PritaZoGate
import app.pritazo.ScreenLambda
import app.ui3.navigateToTopLevelDestination
import config.InitGate
import design.DesignLocals
import design.SnackbarController
import di.SingletonComponentImpl
import java.time.Duration
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import scroll.NotifyScrollToTopUseCase

/** The FAB that [ScreenLambda] draws, with a signed-in gate on Home. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageSourceFabJobTest {

    private fun runFrames() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun composeRoots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The node showing or described by [text] in any of the app's windows (popups have their own). */
    private fun node(text: String): SemanticsNode {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return windows.flatMap { composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.first { n ->
            n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true ||
                n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(text) == true
        }
    }

    /** Clicks the node showing or described by [text]. */
    private fun click(text: String) {
        generateSequence(node(text)) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        runFrames()
    }

    /** Draws the FAB on Home over the graph's picker view model; gives the activity's store and the nav controller. */
    private fun showFab(): Pair<ViewModelStore, NavHostController> {
        val app = RuntimeEnvironment.getApplication()
        val graph = SingletonComponentImpl(app)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 26).get() as ImageSourcePickerViewModel
        // The activity's store, holding the picker that hiltViewModel() finds there.
        val store = ViewModelStore().apply { put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ImageSourcePickerViewModel::class.java.canonicalName, viewModel) }
        // And the reference picker's (switch 36), which the upscale picker draws.
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + FenveLiaViewModel::class.java.canonicalName,
            SwitchingProvider<Any?>(graph.module, component, 36).get() as FenveLiaViewModel)
        val owner = object : ViewModelStoreOwner { override val viewModelStore = store }
        val nav = NavHostController(app)
        nav.setLifecycleOwner(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        })
        nav.setViewModelStore(ViewModelStore())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        val gate = PritaZoGate(nav, true, graph.module.fileSystemCache.get() as NotifyScrollToTopUseCase, graph.module.initGate.get() as InitGate)
        gate.navigateToTopLevelDestination(BottomNavTab.HOME)

        // Frames 16 ms apart, as a device draws them (the popup follows its anchor every frame).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner,
                NavigationLocals.LocalNavController provides nav,
                DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null),
                EffectHost.effectKey provides EnabledState(),
                WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
            ) {
                ScreenLambda(gate, WindowInsets(0, 0, 0, 0)).invoke(currentComposer, 0)
            }
        }
        runFrames()
        return store to nav
    }

    @Test
    fun theFabOpensTheImageSourcesAndAPasteOpensItsUpload() {
        val app = RuntimeEnvironment.getApplication()
        val (store, nav) = showFab()
        click(app.getString(R.string.fab_create_image))
        click(app.getString(R.string.fab_add_image))

        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("link", "https://cdn.example/cat.png"))
        click(app.getString(R.string.image_source_menu_paste_image))
        click(app.getString(R.string.image_source_dialog_confirm))
        assertEquals(Upload("https://cdn.example/cat.png", "picked_image_result_key"), nav.currentBackStackEntry!!.toRoute<Upload>())
        store.clear()
    }

    @Test
    fun theFabsUpscaleOpensThePickerForTheImageToUpscale() {
        val app = RuntimeEnvironment.getApplication()
        val (store, _) = showFab()
        click(app.getString(R.string.fab_create_image))
        click(app.getString(R.string.norvevel_upscale))
        // The reference picker for the image to upscale shows its header; its close ends the flow.
        val subtitle = app.getString(R.string.reference_picker_norvevel_subtitle)
        node(subtitle)
        click(app.getString(R.string.general_close))
        assertTrue(runCatching { node(subtitle) }.isFailure)
        store.clear()
    }
}
