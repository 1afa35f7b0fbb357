/*
 * The image and video screens' title selector (view models from the DI graph: switch 45, the image
 * route's, and 19, the video route's): on the drawn image screen, choosing video generation saves
 * the type the Generate tab opens and replaces the image screen with the video screen; on the video
 * screen, choosing image generation does the reverse.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gen

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.caldaza.CaldaZaScreen
import app.caldaza.CaldaZaViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.generation.GenerateScreen
import app.generation.GenerationViewModel
import app.model3.NavAction
import app.model3.Shape2
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.CaldaZa
import app.navigation2.ImageGen
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** Switching between image and video generation from the screens' titles. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationTypeSwitchTest {

    /**
     * The image screen's title reads generate_title; choosing video_gen_selector_title in its menu
     * should save NavAction as the type and move to the video route.
     */
    @Test
    fun choosingVideoOnTheImageScreenOpensTheVideoScreen() = switchFrom(45, ImageGen.INSTANCE, R.string.generate_title, R.string.video_gen_selector_title) { viewModel ->
        GenerateScreen(viewModel as GenerationViewModel)
    }.let { (viewModel, nav) ->
        assertEquals(NavAction, runBlocking { (viewModel as GenerationViewModel).storyRepository.getGenerateType() })
        // switchFrom has already waited for this destination, so this assertion confirms the
        // wait's result.
        assertTrue(nav.currentDestination!!.hasRoute(CaldaZa::class))
        // The image route must be gone from the back stack, not just covered, so that going back
        // does not return to it.
        assertFalse(nav.currentBackStack.value.any { it.destination.hasRoute(ImageGen::class) })
    }

    /**
     * This is the mirror case: the video screen's title is tapped, generate_selector_title is
     * chosen, and Shape2 should be saved.
     */
    @Test
    fun choosingImageOnTheVideoScreenOpensTheImageScreen() = switchFrom(19, CaldaZa.INSTANCE, R.string.video_gen_selector_title, R.string.generate_selector_title) { viewModel ->
        CaldaZaScreen(viewModel as CaldaZaViewModel)
    }.let { (viewModel, nav) ->
        assertEquals(Shape2, runBlocking { (viewModel as CaldaZaViewModel).generateTypeStore.getGenerateType() })
        // After the switch, the current destination is expected to be ImageGen.
        assertTrue(nav.currentDestination!!.hasRoute(ImageGen::class))
        // The video route must likewise be removed from the back stack.
        assertFalse(nav.currentBackStack.value.any { it.destination.hasRoute(CaldaZa::class) })
    }

    /**
     * Draws [screen] over the graph's view model [switch], shown at [route], taps its title [title] and then
     * [choice] in the menu it opens; gives the view model and the nav controller once the route changed.
     */
    private fun switchFrom(switch: Int, route: Any, title: Int, choice: Int, screen: @Composable (Any) -> Unit): Pair<Any, NavHostController> {
        // The server answers only the release query and the signed-in user's details. The user
        // details let loadSession below sign the user in.
        val server = LocalGraphQl(mutableMapOf(GenerateImagesTest.RELEASE to GenerateImagesTest.RELEASE_REPLY,
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        // The choreographer is paused so that frames are not produced on their own; with a 16 ms
        // frame delay, they follow the main looper's clock as it is advanced.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        try {
            val app = RuntimeEnvironment.getApplication()
            val graph = SingletonComponentImpl(app)
            // The graph is prepared with GenerateImagesTest's helper before any view model is
            // taken from it.
            GenerateImagesTest().allowImageModel(graph)
            val viewModel = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), switch).get()!!
            // Putting the view model in the store means viewModels.clear() in finally clears it,
            // which also cancels viewModelScope and the session loaded on it.
            viewModels.put("screen", viewModel as androidx.lifecycle.ViewModel)
            signedIn.loadSession(graph, viewModel.viewModelScope)
            // This nav controller is separate from the activity; the screen reaches it only
            // through LocalNavController below.
            val nav = NavHostController(app)
            nav.setViewModelStore(ViewModelStore())
            // The compose and dialog navigators must be registered before the graph is built,
            // because the graph's destinations are created by these navigators.
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            // Navigating to the starting route before drawing puts it on the back stack, which
            // gives the back-stack assertions something to remove.
            nav.navigate(route)
            activity.setup().get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav, WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    design.DesignLocals.LocalSnackbarController provides design.SnackbarController(androidx.compose.material3.SnackbarHostState(), null)) { screen(viewModel) }
            }
            val ui = ImageSettingsTest.DrawnScreen()
            // Tapping the title opens the type menu, and the second tap picks the choice from it.
            ui.tap(app.getString(title))
            ui.tap(app.getString(choice))
            // The target is derived from the choice. For example, video_gen_selector_title gives
            // CaldaZa, while generate_selector_title, as in the second test, gives ImageGen.
            val target = if (choice == R.string.video_gen_selector_title) CaldaZa::class else ImageGen::class
            LocalGraphQl.awaitMain { nav.currentDestination?.takeIf { it.hasRoute(target) } }
            // The finally block runs before the caller gets this pair. The callers' assertions
            // therefore read the view model and nav controller after the activity is destroyed and
            // the store is cleared.
            return viewModel to nav
        } finally {
            // Advancing the clock by 200 ms lets frames and posted work still pending from the
            // switch run before the activity is destroyed.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            // The choreographer is unpaused and its frame delay set back to 1 ms, so later tests
            // in the same process do not inherit the paused 16 ms frames.
            ShadowChoreographer.setPaused(false)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(1))
            viewModels.clear()
            // The session and server are closed only after the view models are cleared, so nothing
            // in viewModelScope is still running when they go away.
            signedIn.close()
            server.close()
        }
    }
}
