/*
 * The banned-account gate at start: when the server's user details (on the local GraphQL server) say
 * the signed-in account is blocked with a permanent suspension, the main view model the program
 * builds has the app's navigation host open the BannedAccount screen; blocked under a temporary
 * suspension, it does not, and the gate goes on to the deletion request.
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
import org.junit.Assert.assertFalse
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

    /** Whether the account gate read the user's deletion request, which it does only past the ban. */
    private var deletionRequestRead = false

    @Test
    fun aBlockedAccountOpensTheBannedScreen() {
        assertTrue(opensBannedScreen("PERMANENTLY_SUSPENDED"))
    }

    @Test
    fun aBlockedAccountUnderATemporarySuspensionIsNotBanned() {
        assertFalse(opensBannedScreen("TEMPORARILY_SUSPENDED"))
        assertTrue(deletionRequestRead)
    }

    /** Starts the program's main view model for a blocked user with [suspension]; whether BannedAccount opened. */
    private fun opensBannedScreen(suspension: String): Boolean {
        val banned = SignedInAuth.USER_DETAILS
            .replace("\"blocked\":false,\"suspensionStatus\":null", "\"blocked\":true,\"suspensionStatus\":\"$suspension\"")
        val viewModels = ViewModelStore()
        LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to banned)).use { server ->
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
                    // Until BannedAccount opens or the gate goes on to the deletion request, for up to 300 looper steps.
                    var frames = 0
                    while (!nav.currentDestination!!.hasRoute(BannedAccount::class) &&
                        server.sent("android_GetAccountDeletionRequestQuery").isEmpty() && frames++ < 300) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                        Thread.sleep(20)
                    }
                    deletionRequestRead = server.sent("android_GetAccountDeletionRequestQuery").isNotEmpty()
                    return nav.currentDestination!!.hasRoute(BannedAccount::class)
                } finally {
                    viewModels.clear()
                }
            }
        }
    }
}
