/*
 * The get-started gate at start: when the server's user details (on the local GraphQL server) have
 * no username, the main view model the program builds has the app's navigation host open the
 * GetStarted screen; a user with a username stays where they are, and so does any user while a
 * failover window is under way (the Failover screen opens instead).
 */
package start

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.di.ComponentProvider
import app.engagement.LaunchDarklyRemoteValuesRepository
import app.di.MainViewModel
import app.di.SwitchingProvider
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.Failover
import app.navigation2.GetStarted
import com.launchdarkly.sdk.android.LDClient
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import effects.ViewModelEffects
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import locals.NavigationLocals
import org.junit.Assert.assertEquals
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
class GetStartedGateTest {

    @Test
    fun aUserWithoutUsernameIsSentToGetStarted() {
        assertEquals(true, opensGetStarted(SignedInAuth.USER_DETAILS.replace("\"username\":\"leo\"", "\"username\":null")))
    }

    @Test
    fun aUserWithUsernameIsNot() {
        assertEquals(false, opensGetStarted(SignedInAuth.USER_DETAILS))
    }

    @Test
    fun noneDuringAFailoverWindow() {
        // An hour-long window that began a minute ago: the Failover screen opens, get started does not.
        val start = System.currentTimeMillis() / 1000 - 60
        val flags = File.createTempFile("flags", ".json").apply { writeText("""{"failover":{"id":"f-1","startTimestamp":$start,"durationSeconds":3600}}"""); deleteOnExit() }
        System.setProperty("launchdarkly.flags", flags.path)
        try {
            runCatching { LDClient.get().close() }
            assertEquals(false, opensGetStarted(SignedInAuth.USER_DETAILS.replace("\"username\":\"leo\"", "\"username\":null"), true))
        } finally {
            System.clearProperty("launchdarkly.flags")
            runCatching { LDClient.get().close() }
        }
    }

    /**
     * Starts the program's main view model for a signed-in user with [details] (after fetching the
     * remote values once when [fetchFlags]); whether GetStarted opened once they loaded.
     */
    private fun opensGetStarted(details: String, fetchFlags: Boolean = false): Boolean {
        val viewModels = ViewModelStore()
        LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to details)).use {
            SignedInAuth().use { signedIn ->
                try {
                    val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
                    if (fetchFlags) runBlocking { (graph.module.remoteValuesRepository.get() as LaunchDarklyRemoteValuesRepository).updateFlagsWithLock() }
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
                    signedIn.loadSession(graph, main.viewModelScope)
                    var frames = 0
                    while (!nav.currentDestination!!.hasRoute(GetStarted::class) && frames++ < 30) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                        Thread.sleep(20)
                    }
                    assertEquals(true, main.planRepository.repository.userState.value != null)
                    if (fetchFlags) assertEquals(true, nav.currentDestination!!.hasRoute(Failover::class))
                    return nav.currentDestination!!.hasRoute(GetStarted::class)
                } finally {
                    viewModels.clear()
                }
            }
        }
    }
}
