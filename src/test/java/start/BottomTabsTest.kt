/*
 * Checks the bottom bar's tabs on the navigation host's own graph: a signed-in user's taps switch
 * between the tabs' graphs without stacking them, a second tap on the shown tab asks its screen to
 * scroll to the top, a signed-out user's tap on a signed-in tab opens sign-in with that tab to
 * follow, and a tap on Generate while the image generator shows keeps it.
 */
package start

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.AuthRoute
import app.navigation2.Blueprints
import app.navigation2.BottomNavTab
import app.navigation2.GenerateEntry
import app.navigation2.Home
import app.navigation2.ImageGen
import app.navigation2.MoreRoute
import app.navigation2.Profile
import app.pritazo.PritaZoGate
import app.ui3.navigateToTopLevelDestination
import config.InitGate
import di.SingletonComponentImpl
import filesystem.FileSystemEntry
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scroll.NotifyScrollToTopUseCase

/** The tabs' navigation ([navigateToTopLevelDestination]) over the graph [appNavGraph] registers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BottomTabsTest {

    @Test
    fun tabsSwitchGraphsAndSignedOutTabsOpenSignIn() {
        val application = RuntimeEnvironment.getApplication()
        val graph = SingletonComponentImpl(application)
        // The host's controller and graph, as AppNavHost builds them, in a resumed host.
        val nav = NavHostController(application)
        val host = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        nav.setLifecycleOwner(host)
        nav.setViewModelStore(ViewModelStore())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        val scrollToTop = graph.module.fileSystemCache.get() as NotifyScrollToTopUseCase
        val initGate = graph.module.initGate.get() as InitGate
        val signedIn = PritaZoGate(nav, true, scrollToTop, initGate)
        fun shows(route: KClass<*>) = nav.currentDestination!!.hasRoute(route)

        signedIn.navigateToTopLevelDestination(BottomNavTab.BLUEPRINTS)
        assertTrue(shows(Blueprints::class))
        signedIn.navigateToTopLevelDestination(BottomNavTab.GENERATE)
        assertTrue(shows(GenerateEntry::class))
        signedIn.navigateToTopLevelDestination(BottomNavTab.PROFILE)
        assertTrue(shows(Profile::class))
        signedIn.navigateToTopLevelDestination(BottomNavTab.MORE)
        assertTrue(shows(MoreRoute::class))
        signedIn.navigateToTopLevelDestination(BottomNavTab.HOME)
        assertTrue(shows(Home::class))
        // Each switch pops back to the start graph: the host's graph, Home's graph and Home.
        assertEquals(3, nav.currentBackStack.value.size)

        // Home again, while Home shows: the home screen is told to scroll to its top.
        val homeScroll = graph.module.homeFileSystemEntry.get() as FileSystemEntry
        var scrolled = false
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { homeScroll.events.first(); scrolled = true }
        signedIn.navigateToTopLevelDestination(BottomNavTab.HOME)
        collector.cancel()
        assertTrue(scrolled)

        // Signed out, the Profile tab opens sign-in, to go on to Profile afterwards.
        PritaZoGate(nav, false, scrollToTop, initGate).navigateToTopLevelDestination(BottomNavTab.PROFILE)
        assertTrue(shows(AuthRoute::class))
        assertTrue(nav.currentBackStackEntry!!.arguments!!.containsKey("nextDestination"))
        // The navigations wrote Compose state: an earlier test's snapshot manager applies it on the
        // main looper, which Robolectric empties after the test, leaving Compose's UI dispatcher
        // waiting for that message in later tests. Run it now.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun generateTabKeepsAnOpenGenerationScreen() {
        val application = RuntimeEnvironment.getApplication()
        val graph = SingletonComponentImpl(application)
        val nav = NavHostController(application)
        nav.setLifecycleOwner(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        })
        nav.setViewModelStore(ViewModelStore())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        val tabs = PritaZoGate(nav, true, graph.module.fileSystemCache.get() as NotifyScrollToTopUseCase, graph.module.initGate.get() as InitGate)

        // The image generator is open (from a link or a blueprint): a tap on Generate leaves it there.
        nav.navigate(ImageGen.INSTANCE)
        tabs.navigateToTopLevelDestination(BottomNavTab.GENERATE)
        assertTrue(nav.currentDestination!!.hasRoute(ImageGen::class))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
