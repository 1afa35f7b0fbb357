/*
 * Checks a deep link's way from the activity to the screen that opens it: the link is parsed as
 * MainActivity.handleIntent does and handed to the main view model; the home screen's view model
 * (both built by the program's graph) reads it and has the activity's root (which carries out the
 * main view model's navigation, as MainScreenContent does) open the screen the link names: the one
 * the app was started with once the home screen shows, one arriving while another screen shows,
 * and one reaching a second activity while an older one's home screen lives.
 */
package start

import android.app.Application
import android.net.Uri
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
import app.di.MainViewModel
import app.di.OnDeepLink
import app.di.SwitchingProvider
import app.home.ui.HomeViewModel
import app.links.DeepLinkParser
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.BlueprintOverview
import app.navigation2.ImageGen
import app.navigation2.MoreGraph
import app.user.AuthStateRepository
import di.SingletonComponentImpl
import effects.ViewModelEffects
import java.time.Duration
import kotlin.reflect.KClass
import locals.NavigationLocals
import org.junit.After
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

/** Links through [MainViewModel] (switch 28) and [HomeViewModel] (switch 24) to the host. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeepLinkTest {

    /** The program's graph, with a signed-in user. */
    private val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication()).apply {
        (module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
    }

    /** Holds the view models made here, so that they stop (and stop collecting links) after each test. */
    private val viewModels = ViewModelStore()

    @After
    fun stop() {
        viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun build(id: Int): Any? = SwitchingProvider<Any?>(
        graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), id,
    ).get().also { viewModels.put("$id-${it.hashCode()}", it as androidx.lifecycle.ViewModel) }

    /**
     * An activity on the app's graph whose root carries out [main]'s navigation and, while the home
     * screen shows, [home]'s: its nav controller.
     */
    private fun activity(main: MainViewModel, home: HomeViewModel?): NavHostController {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = NavHostController(activity)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        activity.setContent {
            CompositionLocalProvider(NavigationLocals.LocalNavController provides nav) {
                ViewModelEffects(main)
                if (home != null) ViewModelEffects(home)
            }
        }
        return nav
    }

    /** What handleIntent does with an intent holding [link]. */
    private fun receive(main: MainViewModel, link: String) {
        val data = Uri.parse(link)
        main.onEvent(OnDeepLink(DeepLinkParser.parseDeepLink(data)!!, null, data.toString()))
    }

    /** Runs the looper (the view models' work also runs on background dispatchers) until [nav] shows [route], for at most about three seconds. */
    private fun awaitRoute(nav: NavHostController, route: KClass<*>): Boolean {
        var frames = 0
        while (nav.currentDestination?.hasRoute(route) != true && frames++ < 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return nav.currentDestination?.hasRoute(route) == true
    }

    @Test
    fun launchLinkOpensTheBlueprintsOverview() {
        val main = build(28) as MainViewModel
        val home = build(24) as HomeViewModel
        // The link the app was started with, before any screen shows.
        receive(main, "exampleapp://open/blueprints/bp-42")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Then the root and the home screen show.
        val nav = activity(main, home)

        assertTrue(awaitRoute(nav, BlueprintOverview::class))
        assertEquals("bp-42", nav.currentBackStackEntry!!.toRoute<BlueprintOverview>().blueprintId)
    }

    @Test
    fun aLinkArrivingWhileAnotherTabShowsOpensItsScreen() {
        val main = build(28) as MainViewModel
        build(24) as HomeViewModel
        // The More tab shows: the home screen (and the effects it collects) is not drawn.
        val nav = activity(main, null)
        nav.navigate(MoreGraph.INSTANCE)

        receive(main, "exampleapp://open/imagegen")

        assertTrue(awaitRoute(nav, ImageGen::class))
    }

    @Test
    fun aLinkStartingASecondActivityOpensThereNotInTheOlderOne() {
        // The older activity, its home screen shown.
        val olderMain = build(28) as MainViewModel
        val older = activity(olderMain, build(24) as HomeViewModel)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The link starts a second one, which hands it to its main view model before its home shows.
        val main = build(28) as MainViewModel
        receive(main, "exampleapp://open/blueprints/bp-7")
        val nav = activity(main, build(24) as HomeViewModel)

        assertTrue(awaitRoute(nav, BlueprintOverview::class))
        assertFalse(older.currentDestination!!.hasRoute(BlueprintOverview::class))
    }
}
