/*
 * Checks that the generate and top-up links the deep-link parser knows reach their screens: the
 * home screen's view model, as the program's graph builds it, has the host open the image
 * generator for an imagegen link and the token top-up for a tokentopup link of a signed-in user.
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
import app.auth.AuthState
import app.ui3.Text
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.home.FeaturedItem
import app.home.ui.HomeUiEvent
import app.home.ui.HomeViewModel
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.ImageGen
import app.navigation2.TopUp
import app.user.AuthStateRepository
import di.SingletonComponentImpl
import effects.ViewModelEffects
import java.time.Duration
import kotlin.reflect.KClass
import locals.NavigationLocals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Generate and top-up links through [HomeViewModel] (switch 24) to the host's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeepLinkKindsTest {

    @Test
    fun imageGenAndTopUpLinksOpenTheirScreens() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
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
            open(home, "exampleapp://open/imagegen")
            assertTrue(awaitRoute(nav, ImageGen::class))

            open(home, "exampleapp://open/tokentopup")
            assertTrue(awaitRoute(nav, TopUp::class))
        } finally {
            viewModels.clear()
        }
    }

    /** A featured item carrying [link] is tapped on the home screen. */
    private fun open(home: HomeViewModel, link: String) =
        home.onEvent(HomeUiEvent.Open(FeaturedItem("f-1", null, false, Text(""), Text(""), null, "x", link)))

    /** Runs the looper until the host shows [route], for at most about three seconds. */
    private fun awaitRoute(nav: NavHostController, route: KClass<*>): Boolean {
        var frames = 0
        while (nav.currentDestination?.hasRoute(route) != true && frames++ < 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return nav.currentDestination?.hasRoute(route) == true
    }
}
