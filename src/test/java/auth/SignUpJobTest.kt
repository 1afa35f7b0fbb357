/*
 * Signing up with email: the sign-up form's view model (switch 38) signs the e-mail up in the user
 * pool (device key attestation off, as the flags start) and opens the verify-code screen for the code;
 * a malformed e-mail or weak password marks its field and sends nothing, and an e-mail the pool already
 * holds shows the pool's message on the form.
 */
package auth

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.designsystem.state.ResourceText
import app.signup.OpenVerifyCodeScreen
import app.signup.SignUpContent
import app.signup.SignUpWithEmail
import app.ui3.Text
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

    private val pool by lazy { UserPoolOnThisMachine.pool(RuntimeEnvironment.getApplication()) }

    /** The sign-up form's view model as the graph builds it. */
    private fun signUpForm(): LoginViewModel {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val signUp = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 38)
            .get() as LoginViewModel
        shadowOf(Looper.getMainLooper()).idle()
        return signUp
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
    fun signsTheEmailUpAndOpensTheCodeScreen() {
        val signUp = signUpForm()

        signUp.onEvent(SignUpWithEmail("potter@example.com", "Clay-Wheel-3"))

        assertEquals(OpenVerifyCodeScreen("potter@example.com", "Clay-Wheel-3"), await { signUp.navigationChannel.tryReceive().getOrNull() })
        assertEquals(false, pool.user("potter@example.com").confirmed)
    }

    @Test
    fun aMalformedEmailAndAWeakPasswordMarkTheirFieldsAndSendNothing() {
        val sent = pool.operations().size
        val signUp = signUpForm()

        signUp.onEvent(SignUpWithEmail("potter.example.com", "clay-wheel-3"))
        shadowOf(Looper.getMainLooper()).idle()

        val form = signUp.startDestination.value() as SignUpContent
        assertEquals(ResourceText(R.string.error_invalid_email), form.emailFieldState.fieldStateResult)
        assertEquals(ResourceText(R.string.error_invalid_password), form.passwordFieldState.fieldStateResult)
        assertEquals(sent, pool.operations().size)
    }

    @Test
    fun anEmailAlreadySignedUpShowsThePoolsMessageOnTheForm() {
        pool.addUser("glazier@example.com", "Kiln-Fire-7", true)
        val signUp = signUpForm()

        signUp.onEvent(SignUpWithEmail("glazier@example.com", "Kiln-Fire-8"))

        val snackbar = await { (signUp.startDestination.value() as? SignUpContent)?.snackbarState }!!
        assertEquals(Text("User already exists"), snackbar.strings)
        assertEquals(null, signUp.navigationChannel.tryReceive().getOrNull())
        assertEquals("Kiln-Fire-7", pool.user("glazier@example.com").password)
    }
}
