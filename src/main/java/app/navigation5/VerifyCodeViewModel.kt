/*
 * Holds the state of the code-verification screen. Route arguments are decoded once at
 * construction, and the origin chooses the title and button strings of the starting Content. Two
 * holders under separate keys of one SavedStateHandle track the screen and the resend cooldown.
 * Events passed to handleEvent each run in their own coroutine against this view model.
 */
package app.navigation5

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.core2.AuthInterceptor
import app.coroutines2.ViewModelStateHolder
import session.SessionUseCase as ApolloClientHolder
import app.navigation.NavigationViewModel
import app.navigation2.VerifyCode as VerifyCodeNavArgs
import kotlinx.coroutines.launch
import ai.leonardo.auth.presentation.verifycode.VerifyCodeUiEvent
import app.api.ResourceTextSource
import app.api.SnackbarState
import app.auth.session.confirmResetPassword
import app.auth.session.confirmSignUp
import app.auth.session.resendSignUpCode
import app.auth.session.resetPassword
import app.core2.AmplifyAuthException
import app.core2.AuthErrors
import app.core2.ResourceText
import app.core2.toState
import app.functions2.CloseAction
import app.signup.OpenHome
import app.ui.components.InfoState
import app.ui.components.SuccessState
import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Amplify
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

class VerifyCodeViewModel(
    savedStateHandle: SavedStateHandle,
    private val codeRepository: ApolloClientHolder,
    private val authRepository: AuthInterceptor
) : NavigationViewModel() {

    /**
     * Decodes the typed route from the saved state. The first init block reads it straight away,
     * so it is not deferred in practice.
     */
    val args = lazy { savedStateHandle.toRoute<VerifyCodeNavArgs>() }

    val origin: VerifyCodeOrigin
    val email: String
    val code: String
    val isCodeSent: Boolean

    /**
     * This block must stay above verifyCodeState, because initializers run in source order and the
     * default Content reads the origin and email set here.
     */
    init {
        val lazyArgs = lazy { VerifyCodeArgs(args.value) }
        origin = lazyArgs.value.origin
        email = lazyArgs.value.email
        code = lazyArgs.value.code
        isCodeSent = lazyArgs.value.isCodeSent
    }

    private val verifyCodeState =
        ViewModelStateHolder<VerifyCodeUiState>(
            savedStateHandle = savedStateHandle,
            source = viewModelScope,
            key = "verify-code-ui-state",
            defaultValue = Content(
                screenTitle = when (origin) {
                    VerifyCodeOrigin.SignUp -> R.string.sign_up_top_bar_title
                    VerifyCodeOrigin.ResetPassword -> R.string.reset_password_top_bar_title
                },
                buttonTitle = when (origin) {
                    VerifyCodeOrigin.SignUp -> R.string.verify_code_sign_up_button
                    VerifyCodeOrigin.ResetPassword -> R.string.verify_code_reset_password_button
                },
                email = email
            )
        )

    /**
     * A distinct key keeps this state apart from the screen state in the shared SavedStateHandle,
     * and it starts out hidden.
     */
    private val resendCodeState =
        ViewModelStateHolder<ScreenRoute>(
            savedStateHandle = savedStateHandle,
            source = viewModelScope,
            key = "resend-code-ui-state",
            defaultValue = Hidden
        )

    val resendCooldown = lazy { resendCodeState.buildFlow() }

    override val startDestination: ViewModelStateHolder<VerifyCodeUiState>
        get() = verifyCodeState

    init {
        viewModelScope.launch {
            clearPendingSnackbar(this@VerifyCodeViewModel)
        }
    }

    /**
     * Each event gets its own coroutine, so a slow handler does not block the next event, and
     * handlers may overlap.
     */
    fun handleEvent(event: VerifyCodeEvent) {
        viewModelScope.launch {
            event.handle(this@VerifyCodeViewModel)
        }
    }

    /** The screen's state (the form, or the form under the loader), as the screen collects it. */
    val state: StateFlow<VerifyCodeUiState> by lazy { verifyCodeState.buildFlow() }

    /** Whether the "send a new code" button shows ([Visible]) or not ([Hidden]). */
    val route: StateFlow<ScreenRoute>
        get() = resendCooldown.value

    /** The running wait before the resend button shows again; null when none runs. */
    private var resendTimer: Job? = null

    /**
     * A sign-up code may be asked for again once [RESEND_DELAY_MS] has passed since the last one was
     * sent; a screen opened with resendOnStart first sends one.
     */
    init {
        if (isCodeSent) {
            verifyCodeState.update(Loading(verifyCodeState.value() as Content))
            viewModelScope.launch { resend() }
        } else {
            startResendTimer()
        }
    }

    /**
     * Handles one action of the screen. Back asks before leaving a sign-up and leaves a password
     * reset at once; the other actions act only on the form, not while it is loading.
     */
    fun onEvent(event: VerifyCodeUiEvent) {
        val content = verifyCodeState.value() as? Content ?: return
        when (event) {
            VerifyCodeUiEvent.OnBackPressed -> when (origin) {
                VerifyCodeOrigin.SignUp -> verifyCodeState.update(content.copy(showExitDialog = true))
                VerifyCodeOrigin.ResetPassword -> navigate(CloseAction)
            }
            VerifyCodeUiEvent.OnExitDialogDismiss -> verifyCodeState.update(content.copy(showExitDialog = false))
            VerifyCodeUiEvent.OnExitDialogConfirm -> {
                verifyCodeState.update(content.copy(showExitDialog = false))
                navigate(CloseAction)
            }
            // An empty-code mark goes away as soon as a code is typed.
            is VerifyCodeUiEvent.OnCodeChange -> verifyCodeState.update(
                content.copy(codeFieldState = content.codeFieldState.copy(text = event.code, fieldStateResult = null))
            )
            VerifyCodeUiEvent.OnClearCodeClick -> verifyCodeState.update(
                content.copy(codeFieldState = content.codeFieldState.copy(text = ""))
            )
            VerifyCodeUiEvent.OnSnackbarDismiss -> verifyCodeState.update(content.copy(snackbarState = null))
            VerifyCodeUiEvent.OnResendClick -> {
                verifyCodeState.update(Loading(content))
                viewModelScope.launch { resend() }
            }
            is VerifyCodeUiEvent.OnSubmitClick -> if (event.code.isBlank()) {
                // A blank code only marks the field; nothing is sent.
                verifyCodeState.update(
                    content.copy(codeFieldState = content.codeFieldState.copy(fieldStateResult = ResourceTextSource(R.string.error_empty_code)))
                )
            } else {
                verifyCodeState.update(Loading(content))
                viewModelScope.launch { submit(event.code.trim()) }
            }
        }
    }

    /**
     * Sends a new code to [email] (for a sign-up the sign-up code again, for a password reset a new
     * reset code), shows the form again with a "new code sent" snackbar or the failure, and hides the
     * resend button for a while.
     */
    private suspend fun resend() {
        try {
            try {
                when (origin) {
                    VerifyCodeOrigin.SignUp -> Amplify.Auth.resendSignUpCode(email)
                    VerifyCodeOrigin.ResetPassword -> Amplify.Auth.resetPassword(email)
                }
            } catch (e: AuthException) {
                throw AuthErrors.mapAuthException(e)
            }
            showForm { it.copy(snackbarState = SnackbarState(InfoState, ResourceText(R.string.verify_code_new_code_sent))) }
            startResendTimer()
        } catch (e: AmplifyAuthException) {
            showForm { if (e is AmplifyAuthException.CancelledError) it else it.copy(snackbarState = e.toState()) }
        }
    }

    /**
     * Confirms [typedCode]: a sign-up is confirmed and then signed in with the e-mail and password of
     * the sign-up (Amplify 2.21.1 has no auto sign-in); a password reset
     * sets the new password and signs in with it. Signed in, the home screen opens (after a reset,
     * with a "password has been reset" snackbar); otherwise the screen closes back to sign-in. A
     * failure shows on the form.
     */
    private suspend fun submit(typedCode: String) {
        try {
            // [code] holds the password the sign-up or reset was started with (the route's password).
            val signedIn = try {
                when (origin) {
                    VerifyCodeOrigin.SignUp -> {
                        val result = Amplify.Auth.confirmSignUp(email, typedCode)
                        if (!result.isSignUpComplete) throw AmplifyAuthException.FallbackError()
                        authRepository.signIn(email, code).isSignedIn
                    }
                    VerifyCodeOrigin.ResetPassword -> {
                        Amplify.Auth.confirmResetPassword(email, code, typedCode)
                        authRepository.signIn(email, code).isSignedIn
                    }
                }
            } catch (e: AuthException) {
                throw AuthErrors.mapAuthException(e)
            }
            showForm { it }
            navigate(
                when {
                    !signedIn -> CloseAction
                    origin == VerifyCodeOrigin.ResetPassword ->
                        OpenHomeWithSnackbar(SuccessState, R.string.reset_password_success)
                    else -> OpenHome
                }
            )
        } catch (e: AmplifyAuthException) {
            showForm { if (e is AmplifyAuthException.CancelledError) it else it.copy(snackbarState = e.toState()) }
        }
    }

    /** Takes the form out from under the loader, changed by [change]. */
    private fun showForm(change: (Content) -> Content) {
        when (val current = verifyCodeState.value()) {
            is Loading -> verifyCodeState.update(change(current.content))
            is Content -> verifyCodeState.update(change(current))
        }
    }

    /**
     * For a sign-up, hides the resend button and shows it again after [RESEND_DELAY_MS]; a password
     * reset keeps it hidden.
     */
    private fun startResendTimer() {
        if (origin != VerifyCodeOrigin.SignUp) return
        resendTimer?.cancel()
        resendCodeState.update(Hidden)
        resendTimer = viewModelScope.launch {
            delay(RESEND_DELAY_MS)
            resendCodeState.update(Visible)
        }
    }

    companion object {
        /** How long after a code is sent a new one may be asked for. */
        const val RESEND_DELAY_MS = 30_000L


        // Replaces a loading state with the state it wraps.
        @JvmStatic
        fun clearPendingSnackbar(viewModel: VerifyCodeViewModel) {
            val stateHolder = viewModel.verifyCodeState
            val uiState = stateHolder.value()
            if (uiState is Loading) {
                stateHolder.update(uiState.content)
            }
        }
    }
}
