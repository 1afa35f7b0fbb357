/*
 * The banned-account gate at start: when the server's user details (on the local GraphQL server) say
 * the signed-in account is blocked with a permanent suspension, the main view model the program
 * builds has the app's navigation host open the BannedAccount screen.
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
import app.di.MainViewModel
import app.di.SwitchingProvider
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.BannedAccount
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import effects.ViewModelEffects
import java.time.Duration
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
class BannedAccountGateTest {

    @Test
    fun aBlockedAccountOpensTheBannedScreen() {
        val banned = SignedInAuth.USER_DETAILS
            .replace("\"blocked\":false,\"suspensionStatus\":null", "\"blocked\":true,\"suspensionStatus\":\"PERMANENTLY_SUSPENDED\"")
        val viewModels = ViewModelStore()
        LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to banned)).use {
            SignedInAuth().use { signedIn ->
                try {
                    val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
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
                    while (!nav.currentDestination!!.hasRoute(BannedAccount::class) && frames++ < 30) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                        Thread.sleep(20)
                    }

                    assertTrue(nav.currentDestination!!.hasRoute(BannedAccount::class))
                } finally {
                    viewModels.clear()
                }
            }
        }
    }
}
