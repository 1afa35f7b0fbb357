/*
 * The force-upgrade and failover gates at start: with a maintenance window under way, or a minimum
 * version code above the app's, in the remote values (the flag client's local flags file), the main
 * view model the program builds has the app's navigation host open the Failover or UpgradeApp screen.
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
import app.configuration.AppVersion
import app.di.ComponentProvider
import app.di.MainViewModel
import app.di.SwitchingProvider
import app.engagement.LaunchDarklyRemoteValuesRepository
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.Failover
import app.navigation2.UpgradeApp
import com.launchdarkly.sdk.android.LDClient
import di.SingletonComponentImpl
import effects.ViewModelEffects
import java.io.File
import java.time.Duration
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import locals.NavigationLocals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** [MainViewModel] (switch 28) with its effects on the app's navigation graph. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FailoverGateTest {

    @Test
    fun aWindowUnderWayOpensTheFailoverScreen() {
        // An hour-long window that began a minute ago.
        val start = System.currentTimeMillis() / 1000 - 60
        assertHostOpens(Failover::class, """{"failover":{"id":"f-1","startTimestamp":$start,"durationSeconds":3600}}""")
    }

    @Test
    fun aMinimumVersionAboveTheAppsOpensTheUpgradeScreen() {
        assertHostOpens(UpgradeApp::class, """{"minAppVersionCode":${AppVersion().versionCode + 1}}""")
    }

    /** Builds the main view model over remote values from [flags] and asserts the host opens [route]. */
    private fun assertHostOpens(route: KClass<*>, flags: String) {
        val file = File.createTempFile("flags", ".json").apply {
            writeText(flags)
            deleteOnExit()
        }
        System.setProperty("launchdarkly.flags", file.path)
        val viewModels = ViewModelStore()
        try {
            runCatching { LDClient.get().close() }
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            // What the app's start does (RemoteFlagsRefresh): the remote values are fetched once.
            runBlocking { (graph.module.remoteValuesRepository.get() as LaunchDarklyRemoteValuesRepository).updateFlagsWithLock() }
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val main = SwitchingProvider<Any?>(graph.module, component, 28).get() as MainViewModel
            viewModels.put("main", main)

            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val nav = NavHostController(activity)
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            activity.setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav) { ViewModelEffects(main) }
            }
            var frames = 0
            while (!nav.currentDestination!!.hasRoute(route) && frames++ < 30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }

            assertTrue(nav.currentDestination!!.hasRoute(route))
        } finally {
            viewModels.clear()
            System.clearProperty("launchdarkly.flags")
            runCatching { LDClient.get().close() }
        }
    }
}
