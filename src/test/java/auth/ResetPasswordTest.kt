/*
 * Resetting a forgotten password: the reset screen's view model (switch 37) asks the user pool for a
 * code and opens the verify-code screen; its view model (switch 44, as the route the reset pushes
 * builds it) sets the new password with the code the pool sent and signs in, and Home opens in place of
 * sign-in with the "password has been reset" snackbar. An
 * e-mail the pool doesn't hold shows the invalid-credentials message on the form.
 */
package auth

import ai.leonardo.auth.presentation.verifycode.VerifyCodeUiEvent
import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.core2.AmplifyAuthException
import app.functions2.OpenVerifyCodeAction
import app.functions2.ResetPasswordContent
import app.functions2.ResetPassword
import app.functions2.ResetPasswordViewModel
import app.navigation.NavigationViewModel
import app.navigation5.VerifyCodeViewModel
import app.home.ui.HomeScreenUiState
import app.home.ui.HomeViewModel
import app.ui.components.SuccessState
import detail.LocalGraphQl
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation.EventListener
import app.navigation2.AuthRoute
import app.navigation2.Home
import app.navigation2.ResetPassword as ResetPasswordScreen
import app.navigation2.VerifyCode
import ai.leonardo.leonardo.R
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import app.ui.components.ErrorState
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The reset-password job, from the reset form to Home. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class ResetPasswordTest {

    /** The first navigation [viewModel] asks for, while the main looper runs. */
    private fun nextNavigation(viewModel: NavigationViewModel): Any? {
        // Polls for up to 20 s, so a navigation that never comes yields null and fails the
        // caller's assertion instead of hanging.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Advances the main looper by 50 ms, so coroutines posted there run and can send their
            // navigation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // tryReceive doesn't suspend, so an empty channel just moves on to the next round.
            viewModel.navigationChannel.tryReceive().getOrNull()?.let { return it }
            // Gives background threads, such as calls to the user pool, time between rounds.
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun resetsThePasswordWithTheSentCodeAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        // The old password is stored here, and the last assertion checks that the reset replaced
        // it.
        pool.addUser("sculptor@example.com", "Old-Password-1", true)
        val graph = SingletonComponentImpl(app)

        val reset = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 37)
            .get() as ResetPasswordViewModel
        reset.onEvent(ResetPassword("sculptor@example.com", "New-Password-2"))
        // The reset carries the e-mail and the new password on to the verify-code screen's route.
        assertEquals(OpenVerifyCodeAction("sculptor@example.com", "New-Password-2"), nextNavigation(reset))

        // Built by hand with the same values the reset passed on, as the pushed route would supply
        // them.
        val route = SavedStateHandle(
            mapOf("origin" to VerifyCodeOrigin.ResetPassword, "email" to "sculptor@example.com", "password" to "New-Password-2", "resendOnStart" to false)
        )
        val verify = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 44)
            .get() as VerifyCodeViewModel
        // Runs the verify-code view model's start-up work before the code is submitted.
        shadowOf(Looper.getMainLooper()).idle()
        // The code the pool issued for this e-mail; the !! fails the test if the reset requested
        // none.
        verify.onEvent(VerifyCodeUiEvent.OnSubmitClick(pool.lastCode("sculptor@example.com")!!))

        // On the app's graph, where sign-in's "forgot password" led to the reset form and the code screen.
        val nav = NavHostController(app)
        // The controller needs a resumed lifecycle owner, a view model store and the Compose and
        // dialog navigators before the app's graph can be set and navigated.
        nav.setLifecycleOwner(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        })
        nav.setViewModelStore(ViewModelStore())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        // Rebuilds the back stack a user would have: sign-in, then the reset form, then the code
        // screen.
        nav.navigate(AuthRoute())
        nav.navigate(ResetPasswordScreen.INSTANCE)
        nav.navigate(VerifyCode(VerifyCodeOrigin.ResetPassword, "sculptor@example.com", "New-Password-2"))
        (nextNavigation(verify) as EventListener).onEvent(nav)
        // Home's route carries the snackbar type and the message's string resource.
        assertEquals(Home("Success", R.string.reset_password_success), nav.currentBackStackEntry!!.toRoute<Home>())
        // No sign-in entry stays on the back stack, so Back from Home can't return to it.
        assertTrue(nav.currentBackStack.value.none { it.destination.hasRoute(AuthRoute::class) })
        // The home screen opened there shows the snackbar.
        val screens = ViewModelStore()
        // An empty local GraphQL server, closed by use once the home screen has been checked.
        LocalGraphQl().use {
            // Switch 24 is given Home's back-stack saved state, so the route's snackbar arguments
            // reach the view model.
            val home = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, nav.currentBackStackEntry!!.savedStateHandle), 24)
                .get() as HomeViewModel
            screens.put("home", home)
            // The snackbar is read from the content in either state, since the test doesn't wait
            // for loading to end.
            val shown = when (val state = home.uiState.value) {
                is HomeScreenUiState.Loading -> state.content
                is HomeScreenUiState.Loaded -> state
            }
            val snackbar = shown.snackbar!!
            assertEquals(SuccessState, snackbar.type)
            assertEquals("Your password has been reset", snackbar.strings.resolve(app))
            // Clears the home view model while its server is still open.
            screens.clear()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The pool now holds the new password, so the code was accepted and the password set.
        assertEquals("New-Password-2", pool.user("sculptor@example.com").password)
    }

    @Test
    fun anEmailThePoolDoesNotHoldShowsInvalidCredentials() {
        val app = RuntimeEnvironment.getApplication()
        // No user is added, so the e-mail below is unknown to the pool.
        UserPoolOnThisMachine.pool(app)
        val graph = SingletonComponentImpl(app)
        val reset = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 37)
            .get() as ResetPasswordViewModel

        reset.onEvent(ResetPassword("nobody@example.com", "New-Password-2"))
        val deadline = System.currentTimeMillis() + 20_000
        // Waits up to 20 s for the form to show a snackbar, advancing the main looper as the reset
        // call completes.
        while ((reset.startDestination.value() as? ResetPasswordContent)?.snackbarState == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        // The cast fails the test if the snackbar isn't an error.
        val type = (reset.startDestination.value() as ResetPasswordContent).snackbarState?.type as ErrorState
        assertTrue(type.throwable is AmplifyAuthException.InvalidCredentialsError)
        // A failed reset queues no navigation, so the form stays open.
        assertEquals(null, reset.navigationChannel.tryReceive().getOrNull())
    }
}
