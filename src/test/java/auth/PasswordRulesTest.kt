/*
 * The sign-up form's password rules as the user types (switch 38): each rule (lower case, upper case,
 * digit, 8 characters, no space at either end) is ticked on its own, and once a submitted password was
 * marked, the mark stays until every rule is met and then goes; a marked e-mail clears the same way.
 */
package auth

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.designsystem.state.ResourceText
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.signup.EmailChanged
import app.signup.PasswordChanged
import app.signup.SignUpContent
import app.signup.SignUpWithEmail
import app.ui.password.PasswordRequirement
import di.SingletonComponentImpl
import login.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-up form's password and e-mail rules while typing. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class PasswordRulesTest {

    private val viewModels = ViewModelStore()

    @After
    fun clearViewModels() = viewModels.clear()

    @Test
    fun eachRuleIsTickedAsTypedAndTheMarksClearOnlyOnceTheRulesAreMet() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val signUp = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 38)
            .get() as LoginViewModel
        viewModels.put("sign-up", signUp)
        shadowOf(Looper.getMainLooper()).idle()
        fun form() = signUp.startDestination.value() as SignUpContent
        signUp.onEvent(SignUpWithEmail("potter.example.com", "clay-wheel"))

        signUp.onEvent(PasswordChanged(" Clay-3"))
        val ticked = setOf(PasswordRequirement.Lowercase, PasswordRequirement.Uppercase, PasswordRequirement.Numbers)
        assertEquals(ticked, form().passwordFieldState.validPasswordRules)
        assertEquals(ResourceText(R.string.error_invalid_password), form().passwordFieldState.fieldStateResult)
        signUp.onEvent(PasswordChanged("Clay-Whe3"))
        assertEquals(PasswordRequirement.entries.toSet(), form().passwordFieldState.validPasswordRules)
        assertEquals(null, form().passwordFieldState.fieldStateResult)

        signUp.onEvent(EmailChanged("potter@example"))
        assertEquals(ResourceText(R.string.error_invalid_email), form().emailFieldState.fieldStateResult)
        signUp.onEvent(EmailChanged("potter@example.com"))
        assertEquals(null, form().emailFieldState.fieldStateResult)
    }
}
