/*
 * Signing in with email and password from the sign-in screen: the view model the DI graph builds for
 * the AuthRoute entry (switch 1) sends the form through the app's own Amplify call, which reaches the
 * in-memory Cognito user pool (stubs/java/standin/cognito) and proves the password by SRP.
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
class SignInJobTest {

    @Test
    fun signsInThroughTheUserPoolAndLeavesTheFormWithoutError() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        pool.addUser("painter@example.com", "Correct-Horse-9", true)
        val graph = SingletonComponentImpl(app)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 1).get() as AuthLandingViewModel
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.onEvent(AuthUiEvent.LoginClicked("painter@example.com", "Correct-Horse-9"))
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.uiState.value() !is ContentState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        assertEquals(listOf("InitiateAuth", "RespondToAuthChallenge"), pool.operations().takeLast(2))
        val state = viewModel.uiState.value() as ContentState
        assertNull(state.snackbarState)
        assertEquals(true, runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn)
    }
}
