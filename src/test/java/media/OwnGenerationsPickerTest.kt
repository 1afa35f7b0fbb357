/*
 * The own-generations picker ("My generations" of the image sources; the ElmeNia route, view-model
 * switch 21) drawn over the graph's view model: it lists the signed-in user's generated images from
 * the server, and a tapped one goes back to the screen below as the picked image (a generation, not an
 * upload), under the route's result key.
 */
package media

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.generation3.ElmeNia
import app.generation3.ElmeNiaViewModel
import app.model.FreePlan
import app.model3.SelectedGuidanceMedia
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.ElmeNiaRoute
import app.navigation2.Home
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import design.DesignLocals
import design.SnackbarController
import detail.LocalGraphQl
import detail.SignedInAuth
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

/** The generation picker's grid, opened from Home for the image sources' result key. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OwnGenerationsPickerTest {

    /**
     * Walks the view tree depth-first and returns the first view that is a Compose root
     * (ViewRootForTest), so semantics can be read without a compose test rule; it gives null when
     * no descendant is one.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Flattens the semantics tree in pre-order (the node itself, then each child's subtree), so a
     * firstOrNull search meets parents before their children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Runs frames 50 ms at a time (the loading view animates without end) until [done] gives a value. */
    private fun <T> await(done: () -> T?): T {
        // The 20 s deadline is on the real clock, while each pass advances the main looper's
        // virtual clock by 50 ms, so frames and posted work run without the test really waiting
        // for them.
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A non-null result returns at once; null keeps the loop going, and when the deadline
            // passes the method throws instead of returning null.
            done()?.let { return it }
        }
        throw AssertionError("timed out")
    }

    @Test
    fun listsTheUsersGenerationsAndATappedOneGoesBackAsThePick() {
        // The local server answers two operations by name: the generations page shared with
        // ReferenceSelectionTest and the current user's details.
        val server = LocalGraphQl(mutableMapOf("android_FetchUserGeneratedImages" to ReferenceSelectionTest.PAGE, "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        // Everything made below is torn down in the finally block: the activity first, then one
        // looper pass so its pending work runs, then the view models, the signed-in session and
        // the server.
        try {
            val app = RuntimeEnvironment.getApplication()
            // A fresh singleton graph for this application; the user and auth state set next live
            // in its repositories, which the view model built from it draws on.
            val graph = SingletonComponentImpl(app)
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 0, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            // Home, and above it the picker the image sources opened.
            val nav = NavHostController(app)
            // The controller needs a lifecycle owner before entries can move through their states;
            // one already RESUMED lets navigate() resume entries without any activity behind it.
            nav.setLifecycleOwner(object : LifecycleOwner {
                override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            })
            // Entries get their saved state handles through this store, including the Home entry's
            // handle that the result is read from at the end.
            nav.setViewModelStore(ViewModelStore())
            // Both navigators are registered before the graph is set, so destinations of either
            // kind in appNavGraph can be created.
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            // Home goes on first, so popping the picker lands on Home, and Home's entry is the one
            // that receives the result.
            nav.navigate(Home())
            nav.navigate(ElmeNiaRoute(ElmeNiaMode.Image, KEY))
            // The view model is built apart from the nav entry, so its saved state handle is given
            // the same mode and result key that the route carries.
            val route = SavedStateHandle(mapOf("mode" to ElmeNiaMode.Image, "resultKey" to KEY))
            // If switch 21 yields any other type, this cast throws ClassCastException.
            val viewModel = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 21).get() as ElmeNiaViewModel
            // Kept in the store so that clear() in the finally block ends the view model's scope.
            viewModels.put("picker", viewModel)
            // With the choreographer paused and a 16 ms frame delay, frames come only as the
            // looper's clock moves, which await does 50 ms at a time.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            activity.setup().get().setContent {
                CompositionLocalProvider(
                    NavigationLocals.LocalNavController provides nav,
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null),
                ) {
                    ElmeNia(viewModel)
                }
            }

            // A tile: the clickable node with neither text nor a description (the top bar's buttons have one).
            val tile = await {
                // Until the generations have loaded, firstOrNull finds no tile and gives null, so
                // await keeps running frames and searches again.
                nodes(composeRoot(activity.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).firstOrNull {
                    SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
                }
            }
            // The click action is invoked directly instead of a touch event; the picker then has
            // to hand the result to the entry below and leave.
            tile.config[SemanticsActions.OnClick].action!!.invoke()
            // Passes once the current destination is Home again, meaning the picker has left the
            // back stack.
            await { nav.currentDestination!!.takeIf { it.hasRoute(Home::class) } }
            // The pick is read from Home's saved state under KEY; its last field is false here,
            // while the uploads picker in RecentUploadsPickerTest sends true.
            assertEquals(
                SelectedGuidanceMedia("https://images.example/image-1.jpg", "image-1", false),
                nav.currentBackStackEntry!!.savedStateHandle.get<SelectedGuidanceMedia>(KEY),
            )
        } finally {
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private companion object {
        /** The key the image sources' menu opens the picker with. */
        const val KEY = "picked_image_result_key"
    }
}
