/*
 * Signing up with email: the sign-up form's view model (switch 38) signs the e-mail up in the user
 * pool (device key attestation off, as the flags start) and opens the verify-code screen for the code.
 */
package auth

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.navigation.NavigationViewModel
import app.signup.OpenVerifyCodeScreen
import app.signup.SignUpWithEmail
import login.LoginViewModel
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The sign-up-with-email job, up to the code screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class SignUpJobTest {

    /** The first navigation [viewModel] asks for, while the main looper runs. */
    private fun nextNavigation(viewModel: NavigationViewModel): Any? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            viewModel.navigationChannel.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun signsTheEmailUpAndOpensTheCodeScreen() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        val graph = SingletonComponentImpl(app)
        val signUp = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 38)
            .get() as LoginViewModel
        shadowOf(Looper.getMainLooper()).idle()

        signUp.onEvent(SignUpWithEmail("potter@example.com", "Clay-Wheel-3"))

        assertEquals(OpenVerifyCodeScreen("potter@example.com", "Clay-Wheel-3"), nextNavigation(signUp))
        assertEquals(false, pool.user("potter@example.com").confirmed)
    }
}
