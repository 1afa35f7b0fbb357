/*
 * Signing in with email and password from the sign-in screen: the view model the DI graph builds for
 * the AuthRoute entry (switch 1) sends the form through the app's own Amplify call, which reaches the
 * in-memory Cognito user pool (stubs/java/standin/cognito) and proves the password by SRP. Signed in,
 * the screen closes and the tab (or the Home feed tile's detail) that asked for sign-in opens, on the
 * app's navigation graph.
 */
package auth

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.session.fetchAuthSession
import app.di.ComponentProvider
import app.di.SwitchingProvider
import com.amplifyframework.core.Amplify
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.auth.session.signOut
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.AuthRoute
import app.navigation2.GarviNiaRoute
import app.home.ui.HomeUiEvent
import app.home.ui.HomeViewModel
import androidx.navigation.toRoute
import app.navigation2.BottomNavTab
import app.navigation2.Profile
import app.pritazo.PritaZoGate
import app.session2.AuthState
import app.ui3.navigateToTopLevelDestination
import app.user.AuthSessionObserver
import app.user.AuthStateRepository
import config.InitGate
import effects.ViewModelEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import locals.NavigationLocals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import scroll.NotifyScrollToTopUseCase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The sign-in screen's email-and-password job. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class SignInTest {

    /**
     * Drives the sign-in view model alone, with no screen or navigation: it must reach a content
     * state with no snackbar after the pool has seen the two calls of an SRP sign-in, and Amplify
     * must then report a signed-in session.
     */
    @Test
    fun signsInThroughTheUserPoolAndLeavesTheFormWithoutError() {
        val app = RuntimeEnvironment.getApplication()
        // The third argument of addUser marks the user confirmed; the refused-sign-in tests pass
        // false to get an unconfirmed sign-up.
        val pool = UserPoolOnThisMachine.pool(app)
        pool.addUser("painter@example.com", "Correct-Horse-9", true)
        val graph = SingletonComponentImpl(app)
        // A fresh SavedStateHandle carries no navigation arguments, so this view model has no
        // destination to open afterwards and only its state is checked.
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 1).get() as AuthLandingViewModel
        // Runs what the view model posted to the main looper while it was built, so the login
        // event finds it ready.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.onEvent(AuthUiEvent.LoginClicked("painter@example.com", "Correct-Horse-9"))
        // Each pass moves the main looper on by 50 ms and sleeps 20 ms, so the sign-in's
        // background calls can finish; after 20 seconds the loop ends anyway and the assertions
        // below fail instead.
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.uiState.value() !is ContentState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        // takeLast(2) looks only at the last two calls, whatever the pool recorded before this
        // sign-in.
        assertEquals(listOf("InitiateAuth", "RespondToAuthChallenge"), pool.operations().takeLast(2))
        val state = viewModel.uiState.value() as ContentState
        assertNull(state.snackbarState)
        // Asks Amplify itself, apart from the view model's state, whether a session now exists.
        assertEquals(true, runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn)
    }

    /**
     * Runs the sign-in as the app does, with the auth observer and the real navigation graph:
     * opening the Profile tab signed out lands on the sign-in entry, and signing in must leave
     * Profile on top with no sign-in entry left in the back stack.
     */
    @Test
    fun signingInFromATabClosesSignInAndOpensTheTab() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        pool.addUser("etcher@example.com", "Copper-Plate-5", true)
        // Signs out any session left from an earlier sign-in, so the Profile tab must ask for
        // sign-in.
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        val graph = SingletonComponentImpl(app)
        // What the application starts: the auth state follows Amplify's session and its events.
        val authState = graph.module.authProviders.get() as AuthStateRepository
        // The observer runs on its own IO scope, which the finally block cancels so it stops with
        // the test.
        val session = CoroutineScope(Dispatchers.IO)
        session.launch { AuthSessionObserver(authState).invoke(this) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            // Waits until the observer has published SignedOut, so the navigation below starts
            // from a signed-out state.
            while (authState.authStateFlow.value != AuthState.SignedOut) Thread.sleep(20)
            // Signed out, the Profile tab opens sign-in with Profile to follow.
            val nav = NavHostController(activity.get())
            // A NavHostController used without a NavHost needs its own ViewModelStore and its
            // navigators registered before its graph is set, since building the composable and
            // dialog destinations looks those navigators up.
            nav.setViewModelStore(ViewModelStore())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            // The tab switch takes the controller and two graph-provided objects cast to their
            // types; here it should stop on the sign-in entry.
            PritaZoGate(nav, false, graph.module.fileSystemCache.get() as NotifyScrollToTopUseCase, graph.module.initGate.get() as InitGate)
                .navigateToTopLevelDestination(BottomNavTab.PROFILE)
            // The sign-in entry's savedStateHandle holds its route arguments, so the view model
            // built over it knows which destination follows the sign-in.
            val entry = nav.currentBackStackEntry!!
            val component = ComponentProvider(graph.module, graph.retainedComponent, entry.savedStateHandle)
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 1).get() as AuthLandingViewModel
            // ViewModelEffects, given the controller through the composition local, turns the view
            // model's navigation events into moves on this controller.
            activity.get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav) { ViewModelEffects(viewModel) }
            }

            viewModel.onEvent(AuthUiEvent.LoginClicked("etcher@example.com", "Copper-Plate-5"))
            val deadline = System.currentTimeMillis() + 20_000
            while (!nav.currentDestination!!.hasRoute(Profile::class) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }

            // Profile on top alone is not enough: the sign-in entry must also have been popped,
            // not just covered.
            assertTrue(nav.currentDestination!!.hasRoute(Profile::class))
            assertTrue(nav.currentBackStack.value.none { it.destination.hasRoute(AuthRoute::class) })
        } finally {
            session.cancel()
            // Idling before and after destroy lets the cancellation and the activity's teardown
            // run before the next test.
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Starts from Home's feed: opening tile gen-7 signed out leads to sign-in, and signing in must
     * open that tile's detail with its id intact.
     */
    @Test
    fun signingInFromAFeedTileOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        UserPoolOnThisMachine.pool(app).addUser("viewer@example.com", "Glass-Door-4", true)
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        val graph = SingletonComponentImpl(app)
        val authState = graph.module.authProviders.get() as AuthStateRepository
        val session = CoroutineScope(Dispatchers.IO)
        session.launch { AuthSessionObserver(authState).invoke(this) }
        // Every view model the build lambda makes is kept here, so clearing the store in the
        // finally block clears them all.
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            while (authState.authStateFlow.value != AuthState.SignedOut) Thread.sleep(20)
            val nav = NavHostController(activity.get())
            nav.setViewModelStore(ViewModelStore())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            // Builds the view model for a switch id over a given handle and stores it under the id
            // as text, so 24 and 1 have separate keys.
            val build = { handle: SavedStateHandle, id: Int ->
                SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, handle), id).get()
                    .also { viewModels.put("$id", it as androidx.lifecycle.ViewModel) }
            }
            // Signed out, a tile of Home's feed opens sign-in.
            val home = build(SavedStateHandle(), 24) as HomeViewModel
            activity.get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav) { ViewModelEffects(home) }
            }
            // Signed out, this tile event must go to the sign-in entry, not to the detail.
            home.onEvent(HomeUiEvent.OpenGeneration("gen-7"))
            val deadline = System.currentTimeMillis() + 20_000
            while (!nav.currentDestination!!.hasRoute(AuthRoute::class) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            // Built over the sign-in entry's handle, so this view model holds the detail to open
            // once signed in.
            val viewModel = build(nav.currentBackStackEntry!!.savedStateHandle, 1) as AuthLandingViewModel
            // Replacing the content drops Home's effects; only the sign-in view model's navigation
            // events are followed from here.
            activity.get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav) { ViewModelEffects(viewModel) }
            }

            // Signed in, the tile's detail opens.
            viewModel.onEvent(AuthUiEvent.LoginClicked("viewer@example.com", "Glass-Door-4"))
            // This wait reuses the deadline set for the first, so both waits together share one
            // 20-second budget.
            while (!nav.currentDestination!!.hasRoute(GarviNiaRoute::class) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }

            assertTrue(nav.currentDestination!!.hasRoute(GarviNiaRoute::class))
            // toRoute decodes the entry's arguments, proving the id gen-7 came through the sign-in
            // unchanged.
            assertEquals(GarviNiaRoute("gen-7"), nav.currentBackStackEntry!!.toRoute<GarviNiaRoute>())
        } finally {
            session.cancel()
            viewModels.clear()
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
