/*
 * The sign-in screen when the user pool does not sign the user in (switch 1, as in SignInTest): a
 * wrong password leaves the form with the pool's message in its snackbar (also when a session was
 * still active and the sign-in is retried), and an e-mail whose sign-up was never confirmed opens
 * the verify-code screen with the e-mail and password typed.
 */
package auth

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.session.fetchAuthSession
import app.auth.session.signIn
import app.auth.session.signOut
import app.core2.AmplifyAuthException
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.ui.components.ErrorState
import app.ui3.Text
import com.amplifyframework.core.Amplify
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The sign-in job's refusals a user meets. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class SignInRefusedTest {

    /** The sign-in screen's view model after [email] and [password] were sent, once it has answered. */
    private fun signIn(email: String, password: String): AuthLandingViewModel {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        val graph = SingletonComponentImpl(app)
        val viewModel = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 1)
            .get() as AuthLandingViewModel
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onEvent(AuthUiEvent.LoginClicked(email, password))
        return viewModel
    }

    /** Runs the main looper until [done] gives a value. */
    private fun <T> await(done: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun aWrongPasswordShowsThePoolsMessage() {
        UserPoolOnThisMachine.pool(RuntimeEnvironment.getApplication()).addUser("etcher@example.com", "Acid-Bath-2", true)
        val viewModel = signIn("etcher@example.com", "Acid-Bath-3")

        val snackbar = await { (viewModel.uiState.value() as? ContentState)?.snackbarState }!!
        assertTrue((snackbar.type as ErrorState).throwable is AmplifyAuthException.WrappedError)
        assertEquals(Text("Incorrect username or password."), snackbar.strings)
    }

    @Test
    fun aWrongPasswordWhileSignedInShowsThePoolsMessage() {
        val app = RuntimeEnvironment.getApplication()
        UserPoolOnThisMachine.pool(app).addUser("glazier@example.com", "Kiln-Fire-4", true)
        runBlocking {
            if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut()
            Amplify.Auth.signIn("glazier@example.com", "Kiln-Fire-4")
        }
        val graph = SingletonComponentImpl(app)
        val viewModel = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 1)
            .get() as AuthLandingViewModel
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onEvent(AuthUiEvent.LoginClicked("glazier@example.com", "Kiln-Fire-5"))

        val snackbar = await { (viewModel.uiState.value() as? ContentState)?.snackbarState }!!
        assertTrue((snackbar.type as ErrorState).throwable is AmplifyAuthException.WrappedError)
        assertEquals(Text("Incorrect username or password."), snackbar.strings)
    }

    @Test
    fun anUnconfirmedSignUpOpensTheCodeScreen() {
        UserPoolOnThisMachine.pool(RuntimeEnvironment.getApplication()).addUser("carver@example.com", "Wood-Chip-5", false)
        val viewModel = signIn("carver@example.com", "Wood-Chip-5")

        assertEquals(OpenVerifyCodeScreen("carver@example.com", "Wood-Chip-5"), await { viewModel.navigationChannel.tryReceive().getOrNull() })
    }
}
