/*
 * Verifying a sign-up's code: the code screen's view model (switch 44, as the route the sign-up
 * pushes builds it) asks the user pool for a new code, confirms the sign-up with it, signs in, and
 * Home opens; a blank code only marks the field, and a wrong one shows the code-mismatch message.
 */
package auth

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import ai.leonardo.leonardo.R
import app.api.ResourceTextSource
import app.core2.AmplifyAuthException
import app.navigation.NavigationViewModel
import app.ui.components.ErrorState
import ai.leonardo.auth.presentation.verifycode.VerifyCodeUiEvent
import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import app.navigation5.Content
import app.navigation5.VerifyCodeViewModel
import app.signup.OpenHome
import app.ui.components.InfoState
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

/** The verify-code job for a sign-up: resend, then the code. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class VerifyCodeTest {

    /** The first navigation [viewModel] asks for, while the main looper runs. */
    private fun nextNavigation(viewModel: NavigationViewModel): Any? {
        // Polls for up to 20 seconds of wall-clock time. Each round advances the main looper's
        // clock by 50 ms and then sleeps 20 ms of real time, so work outside the main looper also
        // gets to progress.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // tryReceive never suspends, so an empty channel just yields null and the loop goes
            // on. Only the first navigation is returned; any later ones stay queued. Null after
            // the deadline means nothing was asked for.
            viewModel.navigationChannel.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The code screen's view model for [email]'s sign-up with [password], as the graph builds it. */
    private fun codeScreen(email: String, password: String): VerifyCodeViewModel {
        // Each call builds a fresh graph, so no view model or state carries over between the two
        // tests.
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        // The handle carries the route's arguments under these keys, with origin SignUp and
        // resendOnStart false, as the sign-up's route would pass them.
        val route = SavedStateHandle(
            mapOf("origin" to VerifyCodeOrigin.SignUp, "email" to email, "password" to password, "resendOnStart" to false)
        )
        val verify = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 44)
            .get() as VerifyCodeViewModel
        // Runs whatever the view model queued on the main looper while it was built, before the
        // test sends any event.
        shadowOf(Looper.getMainLooper()).idle()
        return verify
    }

    @Test
    fun resendsTheCodeThenConfirmsTheSignUpAndOpensHome() {
        // The pool is shared by every test in the sandbox, so each test signs up its own address.
        val pool = UserPoolOnThisMachine.pool(RuntimeEnvironment.getApplication())
        // The user starts unconfirmed; the test later checks that the flag has turned true.
        pool.addUser("weaver@example.com", "Loom-Thread-4", false)
        val verify = codeScreen("weaver@example.com", "Loom-Thread-4")

        // The resend has to be answered before a code exists for the confirmation to use.
        verify.onEvent(VerifyCodeUiEvent.OnResendClick)
        val deadline = System.currentTimeMillis() + 20_000
        // Waits for the resend's snackbar, for up to 20 seconds, with the same looper and sleep
        // rounds as nextNavigation.
        while ((verify.startDestination.value() as? Content)?.snackbarState == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // An InfoState snackbar means the resend went through rather than failing.
        assertEquals(InfoState, (verify.startDestination.value() as Content).snackbarState?.type)
        // lastCode reads the code the pool issued for this address; the !! fails the test if no
        // code was sent.
        verify.onEvent(VerifyCodeUiEvent.OnSubmitClick(pool.lastCode("weaver@example.com")!!))

        // OpenHome arrives only after the confirmation and the sign-in both finish.
        assertEquals(OpenHome, nextNavigation(verify))
        assertEquals(true, pool.user("weaver@example.com").confirmed)
    }

    @Test
    fun aBlankCodeMarksTheFieldAndAWrongCodeShowsTheMismatch() {
        val pool = UserPoolOnThisMachine.pool(RuntimeEnvironment.getApplication())
        pool.addUser("dyer@example.com", "Indigo-Vat-6", false)
        val verify = codeScreen("dyer@example.com", "Indigo-Vat-6")
        // The operation count before submitting shows that a blank code reaches no one.
        val sent = pool.operations().size

        // A single space is treated as blank and is caught before any request.
        verify.onEvent(VerifyCodeUiEvent.OnSubmitClick(" "))
        val marked = verify.startDestination.value() as Content
        assertEquals(ResourceTextSource(R.string.error_empty_code), marked.codeFieldState.fieldStateResult)
        assertEquals(sent, pool.operations().size)

        // The pool rejects this code with a code mismatch; the loop then waits for its error
        // snackbar.
        verify.onEvent(VerifyCodeUiEvent.OnSubmitClick("000000"))
        val deadline = System.currentTimeMillis() + 20_000
        while ((verify.startDestination.value() as? Content)?.snackbarState == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The cast fails the test if the snackbar is of any other kind.
        val type = (verify.startDestination.value() as Content).snackbarState?.type as ErrorState
        assertTrue(type.throwable is AmplifyAuthException.CodeMismatchError)
        // A wrong code leaves no navigation queued, and the user stays unconfirmed.
        assertEquals(null, verify.navigationChannel.tryReceive().getOrNull())
        assertEquals(false, pool.user("dyer@example.com").confirmed)
    }
}
