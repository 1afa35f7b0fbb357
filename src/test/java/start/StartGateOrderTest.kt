/*
 * The order of the start gates when two apply at once, as the main view model the program builds
 * runs them for a signed-in user (local GraphQL server, remote values from the flag client's local
 * flags file): a required update keeps the account gates quiet, a ban comes before a pending
 * deletion, and so does an unfinished get started.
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
import app.configuration.AppVersion
import app.di.ComponentProvider
import app.di.MainViewModel
import app.di.SwitchingProvider
import app.engagement.LaunchDarklyRemoteValuesRepository
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.AccountDeletionPending
import app.navigation2.BannedAccount
import app.navigation2.GetStarted
import app.navigation2.UpgradeApp
import com.launchdarkly.sdk.android.LDClient
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import effects.ViewModelEffects
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.reflect.KClass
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
class StartGateOrderTest {

    private val banned = SignedInAuth.USER_DETAILS
        .replace("\"blocked\":false,\"suspensionStatus\":null", "\"blocked\":true,\"suspensionStatus\":\"PERMANENTLY_SUSPENDED\"")
    private val noUsername = SignedInAuth.USER_DETAILS.replace("\"username\":\"leo\"", "\"username\":null")
    private val gates = setOf(UpgradeApp::class, BannedAccount::class, GetStarted::class, AccountDeletionPending::class)

    @Test
    fun aRequiredUpdateKeepsTheBanQuiet() {
        assertEquals(setOf(UpgradeApp::class), opened(banned, """{"minAppVersionCode":${AppVersion().versionCode + 1}}"""))
    }

    @Test
    fun aBanComesBeforeAPendingDeletion() {
        assertEquals(setOf(BannedAccount::class), opened(banned))
    }

    @Test
    fun getStartedComesBeforeAPendingDeletion() {
        assertEquals(setOf(GetStarted::class), opened(noUsername))
    }

    /**
     * Starts the program's main view model for a signed-in user with [details] and a deletion request
     * pending for five days, over the remote values [flags] (fetched once, as the app's start does);
     * the gate screens the host opened once the details loaded.
     */
    private fun opened(details: String, flags: String = "{}"): Set<KClass<*>> {
        val file = File.createTempFile("flags", ".json").apply { writeText(flags); deleteOnExit() }
        System.setProperty("launchdarkly.flags", file.path)
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withZone(ZoneOffset.UTC)
        val request = """{"requestedAt":"${format.format(Instant.now())}","initiateAt":"${format.format(Instant.now().plus(Duration.ofDays(5)))}","isGracePeriodWaived":false}"""
        val answers = mutableMapOf(
            "android_CurrentUserDetailsQuery" to details,
            "android_GetAccountDeletionRequestQuery" to """{"data":{"getAccountDeletionRequest":$request}}""",
        )
        val viewModels = ViewModelStore()
        val seen = mutableSetOf<KClass<*>>()
        LocalGraphQl(answers).use {
            SignedInAuth().use { signedIn ->
                try {
                    runCatching { LDClient.get().close() }
                    val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
                    runBlocking { (graph.module.remoteValuesRepository.get() as LaunchDarklyRemoteValuesRepository).updateFlagsWithLock() }
                    val main = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 28)
                        .get() as MainViewModel
                    viewModels.put("main", main)
                    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
                    val nav = NavHostController(activity)
                    nav.navigatorProvider.addNavigator(ComposeNavigator())
                    nav.navigatorProvider.addNavigator(DialogNavigator())
                    nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
                    nav.addOnDestinationChangedListener { _, destination, _ -> seen += gates.filter { destination.hasRoute(it) } }
                    activity.setContent {
                        CompositionLocalProvider(NavigationLocals.LocalNavController provides nav) { ViewModelEffects(main) }
                    }
                    signedIn.loadSession(graph, main.viewModelScope)
                    // Until the details load and a gate opens, then a second more for any gate after it.
                    var frames = 0
                    while ((seen.isEmpty() || main.planRepository.repository.userState.value == null) && frames++ < 30) idle()
                    repeat(10) { idle() }
                    return seen
                } finally {
                    viewModels.clear()
                    System.clearProperty("launchdarkly.flags")
                    runCatching { LDClient.get().close() }
                }
            }
        }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
