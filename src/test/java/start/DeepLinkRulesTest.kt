/*
 * Checks the home screen's deep-link rules that DeepLinkTest and DeepLinkKindsTest leave out: for a
 * signed-out user a generate, top-up or blueprint link (a seasonal blueprint card's too) opens sign-in
 * with the linked screen to follow, as a tap on a feed tile opens sign-in, and a blueprint link
 * without an id asks for the Blueprints tab instead of opening a blueprint.
 */
package start

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import app.auth.AuthState
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.home.FeaturedItem
import app.home.ui.HomeUiEvent
import app.home.ui.HomeViewModel
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.AuthRoute
import app.navigation2.BlueprintOverview
import app.navigation2.ImageGen
import app.navigation2.TopUp
import app.ui3.Text
import app.user.AuthStateRepository
import di.SingletonComponentImpl
import effects.ViewModelEffects
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import locals.NavigationLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import permissions.PermissionChecker

/** Links through [HomeViewModel] (switch 24), as a tapped featured item hands them, to the host's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeepLinkRulesTest {

    private val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())

    @Test
    fun signedOutGenerateAndTopUpLinksOpenSignInFirst() = withHome(AuthState.SignedOut) { home, nav ->
        open(home, "exampleapp://open/imagegen")
        assertTrue(awaitNext(nav) is ImageGen)
        open(home, "exampleapp://open/tokentopup")
        assertTrue(awaitNext(nav) is TopUp)
    }

    @Test
    fun signedOutBlueprintLinksAndFeedTilesOpenSignInFirst() = withHome(AuthState.SignedOut) { home, nav ->
        open(home, "exampleapp://open/blueprints/bp-42")
        assertEquals(BlueprintOverview("bp-42"), awaitNext(nav))
        home.onEvent(HomeUiEvent.OpenGeneration("gen-1"))
        awaitNext(nav)
        assertTrue(nav.currentDestination!!.hasRoute(AuthRoute::class))
    }

    @Test
    fun aBlueprintLinkWithoutIdAsksForTheBlueprintsTab() = withHome(AuthState.SignedIn) { home, _ ->
        val checker = graph.module.permissionChecker.get() as PermissionChecker
        var asked = false
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { checker.blueprintsRequests.first(); asked = true }
        open(home, "exampleapp://open/blueprints")
        var frames = 0
        while (!asked && frames++ < 30) idle()
        collector.cancel()
        assertTrue(asked)
    }

    /** Builds the home view model for a user in [auth], with its effects on the host's graph, and runs [block]. */
    private fun withHome(auth: AuthState, block: (HomeViewModel, NavHostController) -> Unit) {
        (graph.module.authProviders.get() as AuthStateRepository).authState.value = auth
        val home = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 24)
            .get() as HomeViewModel
        val viewModels = ViewModelStore().apply { put("home", home) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = NavHostController(activity)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        activity.setContent {
            CompositionLocalProvider(NavigationLocals.LocalNavController provides nav) { ViewModelEffects(home) }
        }
        try {
            block(home, nav)
        } finally {
            viewModels.clear()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A featured item carrying [link] is tapped on the home screen. */
    private fun open(home: HomeViewModel, link: String) =
        home.onEvent(HomeUiEvent.Open(FeaturedItem("f-1", null, false, Text(""), Text(""), null, "x", link)))

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Runs the looper until the host shows sign-in, for at most about three seconds; the route it leads on to. */
    private fun awaitNext(nav: NavHostController): Any? {
        val before = nav.currentBackStackEntry
        var frames = 0
        while ((nav.currentBackStackEntry === before || nav.currentDestination?.hasRoute(AuthRoute::class) != true) && frames++ < 30) idle()
        return nav.currentBackStackEntry!!.takeIf { it.destination.hasRoute(AuthRoute::class) }?.toRoute<AuthRoute>()?.nextDestination
    }
}
