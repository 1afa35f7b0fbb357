/*
 * The sign-up-with-email screen's view model, the one the DI graph builds under key 38: it holds
 * the form (e-mail, password, snackbar) in a ViewModelStateHolder, handles the screen's events and
 * signs the user up with Amplify. The device is attested first when sign-up attestation is on; a
 * sign-up that completes at once signs in with the same credentials and opens Home, one that needs
 * its e-mail confirmed opens the verify-code screen, and auth failures show as a snackbar.
 */
package login

import ai.leonardo.leonardo.R
import androidx.compose.ui.autofill.AutofillType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.attestation.DeviceAttestationManager
import app.attestation2.AttestationSkipped
import app.attestation2.Attested
import app.attestation2.Failed
import app.core2.AmplifyAuthException
import app.core2.AuthInterceptor
import app.core2.toState
import app.coroutines2.ViewModelStateHolder
import app.designsystem.state.ResourceText
import app.designsystem.state.isValidEmail
import app.designsystem.state.meetsPasswordRules
import app.navigation.NavigationViewModel
import app.signup.BackClicked
import app.signup.Close
import app.signup.EmailChanged
import app.signup.FieldFocused
import app.signup.LoadingState
import app.signup.OpenHome
import app.signup.OpenVerifyCodeScreen
import app.signup.PasswordChanged
import app.signup.PasswordVisibilityToggled
import app.signup.SignUpContent
import app.signup.SignUpState
import app.signup.SignUpWithEmail
import app.signup.SignUpWithEmailUiEvent
import app.signup.SnackbarDismissed
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import auth.CredentialType
import com.amplifyframework.auth.result.step.AuthSignUpStep
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.SessionUseCase
import signin.SignInUseCase
import signup.SignUpUseCase

/**
 * View model of the sign-up-with-email screen. [authRepository] signs in once the sign-up is
 * complete; [deviceAttestationManager] attests the device for the sign-up. The three use cases
 * are the DI graph's views of the auth state, which the sign-up itself does not read.
 */
class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    signInUseCase: SignInUseCase,
    signUpUseCase: SignUpUseCase,
    sessionUseCase: SessionUseCase,
    private val authRepository: AuthInterceptor,
    val deviceAttestationManager: DeviceAttestationManager,
) : NavigationViewModel() {

    /** The screen's state, starting as an empty form whose password autofills as a new one. */
    private val uiState: ViewModelStateHolder<SignUpState> =
        ViewModelStateHolder(
            savedStateHandle = savedStateHandle,
            source = viewModelScope,
            key = "sign-up-with-email-ui-state",
            defaultValue = SignUpContent(
                emailFieldState = EmailFieldState(),
                passwordFieldState = PasswordFieldState(autoFillType = AutofillType.NewPassword),
                snackbarState = null,
                isSignUpButtonEnabled = true,
            ),
        )

    override val startDestination: ViewModelStateHolder<SignUpState> get() = uiState

    /** Built once, so every read of [getState] collects the same shared flow. */
    private val sharedState: StateFlow<SignUpState> by lazy { uiState.buildFlow() }

    /** The screen's state as the screen collects it. */
    fun getState(): StateFlow<SignUpState> = sharedState

    /**
     * Handles one event of the screen. Back leaves the screen unless a sign-up is running; the
     * other events act only while the form is shown, not while it is loading.
     */
    fun onEvent(event: SignUpWithEmailUiEvent) {
        if (event == BackClicked) {
            if (uiState.value() !is LoadingState) navigate(Close)
            return
        }
        val content = uiState.value() as? SignUpContent ?: return
        when (event) {
            is EmailChanged -> uiState.update(content.copy(emailFieldState = content.emailFieldState.withEmail(event.email)))
            is PasswordChanged -> uiState.update(
                content.copy(passwordFieldState = content.passwordFieldState.withPassword(event.password))
            )
            PasswordVisibilityToggled -> uiState.update(
                content.copy(passwordFieldState = content.passwordFieldState.togglePasswordMask())
            )
            // Only one field is focused at a time.
            is FieldFocused -> uiState.update(
                content.copy(
                    emailFieldState = content.emailFieldState.copy(isFocused = event.focusedField == CredentialType.Email),
                    passwordFieldState = content.passwordFieldState.copy(isFocused = event.focusedField == CredentialType.Password),
                )
            )
            SnackbarDismissed -> uiState.update(content.copy(snackbarState = null))
            is SignUpWithEmail -> submit(content, event)
            BackClicked -> Unit
        }
    }

    /**
     * Checks the submitted values: an invalid e-mail or a password that misses a rule marks its
     * field (the mark is checked again on each edit) and nothing is sent. Valid values put the
     * form behind the loader and start the sign-up.
     */
    private fun submit(content: SignUpContent, event: SignUpWithEmail) {
        val emailValid = event.email.isValidEmail()
        val passwordValid = event.password.meetsPasswordRules()
        val checked = content.copy(
            emailFieldState = content.emailFieldState.copy(
                fieldStateResult = if (emailValid) null else ResourceText(R.string.error_invalid_email),
            ),
            passwordFieldState = content.passwordFieldState.copy(
                fieldStateResult = if (passwordValid) null else ResourceText(R.string.error_invalid_password),
                isFocused = false,
            ),
        )
        if (!emailValid || !passwordValid) {
            uiState.update(checked)
            return
        }
        uiState.update(LoadingState(checked))
        viewModelScope.launch { signUp(checked, event.email, event.password) }
    }

    /**
     * Attests the device, signs up [email] with [password] and then signs in, opens the
     * verify-code screen or shows an error on [content]. A failed attestation stops the sign-up.
     */
    private suspend fun signUp(content: SignUpContent, email: String, password: String) {
        val manager = deviceAttestationManager
        // Attestation runs on the manager's own dispatcher and is keyed by the e-mail.
        val attributes: Map<String, String>? = when (val result = withContext(manager.dispatcher) { manager.attest(email) }) {
            is Attested -> mapOf(
                "verificationToken" to result.token,
                "verificationPlatform" to "android",
            )
            // A skipped attestation still signs up, just with no extra attributes.
            AttestationSkipped -> null
            is Failed -> {
                showError(content, AmplifyAuthException.FallbackError())
                return
            }
        }
        try {
            // The repository signs up and tracks the RegisterEvent("email") analytics event.
            val result = authRepository.signUp(email, password, attributes)
            // Sign-in is tried only when the sign-up is already complete.
            val signedIn = result.isSignUpComplete && authRepository.signIn(email, password).isSignedIn
            uiState.update(content)
            when {
                signedIn -> navigate(OpenHome)
                result.nextStep.signUpStep == AuthSignUpStep.CONFIRM_SIGN_UP_STEP ->
                    navigate(OpenVerifyCodeScreen(email, password))
                else -> showError(content, AmplifyAuthException.FallbackError())
            }
        } catch (e: AmplifyAuthException) {
            // A cancelled attempt ends quietly: the form comes back without a snackbar.
            if (e is AmplifyAuthException.CancelledError) uiState.update(content) else showError(content, e)
        }
    }

    /** Shows the form again with [error]'s message in a snackbar. */
    private fun showError(content: SignUpContent, error: AmplifyAuthException) {
        uiState.update(content.copy(snackbarState = error.toState()))
    }
}
