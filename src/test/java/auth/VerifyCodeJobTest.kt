/*
 * Verifying a sign-up's code: the code screen's view model (switch 44, as the route the sign-up
 * pushes builds it) asks the user pool for a new code, confirms the sign-up with it, signs in, and
 * Home opens.
 */
package auth

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.navigation.NavigationViewModel
import ai.leonardo.auth.presentation.verifycode.VerifyCodeUiEvent
import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import app.navigation5.Content
import app.navigation5.VerifyCodeViewModel
import app.signup.OpenHome
import app.ui.components.InfoState
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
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
class VerifyCodeJobTest {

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
    fun resendsTheCodeThenConfirmsTheSignUpAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        pool.addUser("weaver@example.com", "Loom-Thread-4", false)
        val graph = SingletonComponentImpl(app)
        val route = SavedStateHandle(
            mapOf("origin" to VerifyCodeOrigin.SignUp, "email" to "weaver@example.com", "password" to "Loom-Thread-4", "resendOnStart" to false)
        )
        val verify = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 44)
            .get() as VerifyCodeViewModel
        shadowOf(Looper.getMainLooper()).idle()

        verify.onEvent(VerifyCodeUiEvent.OnResendClick)
        val deadline = System.currentTimeMillis() + 20_000
        while ((verify.startDestination.value() as? Content)?.snackbarState == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(InfoState, (verify.startDestination.value() as Content).snackbarState?.type)
        verify.onEvent(VerifyCodeUiEvent.OnSubmitClick(pool.lastCode("weaver@example.com")!!))

        assertEquals(OpenHome, nextNavigation(verify))
        assertEquals(true, pool.user("weaver@example.com").confirmed)
    }
}
