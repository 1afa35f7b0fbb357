/*
 * The deletion-pending gate at start: when the server (the local GraphQL server) has a pending
 * deletion request for the signed-in user, the main view model the program builds has the app's
 * navigation host open the AccountDeletionPending screen with the days left until the deletion
 * starts; with no request it stays where it is.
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
import androidx.navigation.toRoute
import app.di.ComponentProvider
import app.di.MainViewModel
import app.di.SwitchingProvider
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.AccountDeletionPending
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import effects.ViewModelEffects
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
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
class DeletionPendingGateTest {

    @Test
    fun aPendingDeletionOpensDeletionPendingWithTheDaysLeft() {
        // Deletion starts in two and a half days: three days, rounded up.
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withZone(ZoneOffset.UTC)
        val initiateAt = format.format(Instant.now().plus(Duration.ofHours(60)))
        val requestedAt = format.format(Instant.now().minus(Duration.ofDays(1)))
        assertEquals(3, openedDays("""{"requestedAt":"$requestedAt","initiateAt":"$initiateAt","isGracePeriodWaived":false}"""))
    }

    @Test
    fun noRequestOpensNothing() {
        assertEquals(null, openedDays("""{"requestedAt":null,"initiateAt":null,"isGracePeriodWaived":false}"""))
    }

    /**
     * Starts the program's main view model for the signed-in user whose deletion request is
     * [request]; the days of the AccountDeletionPending screen it opened, or null when none opened.
     */
    private fun openedDays(request: String): Int? {
        val viewModels = ViewModelStore()
        val answers = mutableMapOf(
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
            "android_GetAccountDeletionRequestQuery" to """{"data":{"getAccountDeletionRequest":$request}}""",
        )
        LocalGraphQl(answers).use { server ->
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
                    while (!nav.currentDestination!!.hasRoute(AccountDeletionPending::class) && frames++ < 30) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                        Thread.sleep(20)
                    }
                    assertEquals(true, server.sent("android_GetAccountDeletionRequestQuery").isNotEmpty())
                    val entry = nav.currentBackStackEntry!!
                    return if (entry.destination.hasRoute(AccountDeletionPending::class)) entry.toRoute<AccountDeletionPending>().daysRemaining else null
                } finally {
                    viewModels.clear()
                }
            }
        }
    }
}
