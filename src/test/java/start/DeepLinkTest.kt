/*
 * Checks a deep link's way from the activity to the screen that opens it: the link the app was
 * started with is parsed as MainActivity.handleIntent does and handed to the main view model before
 * the home screen shows; once the home screen's effects run, the home screen's view model (both
 * built by the program's graph) has the host navigate to the blueprint the link names.
 */
package start

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import app.di.ComponentProvider
import app.di.MainViewModel
import app.di.OnDeepLink
import app.di.SwitchingProvider
import app.home.ui.HomeViewModel
import app.links.DeepLinkParser
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.BlueprintOverview
import di.SingletonComponentImpl
import effects.ViewModelEffects
import java.time.Duration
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

/** A blueprint link through [MainViewModel] (switch 28) to [HomeViewModel] (switch 24) and the host. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeepLinkTest {

    @Test
    fun launchLinkOpensTheBlueprintsOverview() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        fun build(id: Int) =
            SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), id).get()
        val main = build(28) as MainViewModel
        val home = build(24) as HomeViewModel
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // What handleIntent does with the launch intent's data, before any screen shows.
        val data = Uri.parse("exampleapp://open/blueprints/bp-42")
        main.onEvent(OnDeepLink(DeepLinkParser.parseDeepLink(data)!!, null, data.toString()))
        idle()

        // Then the home screen shows, with its effects, on the host's graph.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = NavHostController(activity)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        activity.setContent {
            CompositionLocalProvider(NavigationLocals.LocalNavController provides nav) { ViewModelEffects(home) }
        }
        // The view models' work also runs on background dispatchers: the looper runs until the host
        // has moved on, or for at most about three seconds.
        var frames = 0
        while (!nav.currentDestination!!.hasRoute(BlueprintOverview::class) && frames++ < 30) {
            idle()
            Thread.sleep(20)
        }

        assertTrue(nav.currentDestination!!.hasRoute(BlueprintOverview::class))
        assertEquals("bp-42", nav.currentBackStackEntry!!.toRoute<BlueprintOverview>().blueprintId)
    }
}
