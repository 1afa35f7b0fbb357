/*
 * Owns the verify-code screen's state. Route arguments, decoded at construction, fix the origin,
 * email, password and auto-send flag. startDestination holds the screen state, which init unwraps
 * from Loading after the repository call. resendCodeState holds the resend-button flag. onEvent
 * maps UI events onto both flows.
 */
package app.auth.flow

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.common.Navigator
import app.data.VerifyCodeRepository
import app.navigation.NavigationViewModel
import app.navigation2.VerifyCode
import app.state.SavedStateFlow
import app.ui5.FieldState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class VerifyCodeViewModel(
    savedStateHandle: SavedStateHandle,
    private val verifyCodeRepository: VerifyCodeRepository,
    private val navigator: Navigator
) : NavigationViewModel() {

    private val args by lazy { savedStateHandle.toRoute<VerifyCode>() }
    private val argsHolder = lazy {
        VerifyCodeArgsHolder(args)
    }

    /**
     * Reading argsHolder.value here forces the lazy route parsing during construction.
     */
    private val verifyCodeOrigin = argsHolder.value.origin
    private val email = argsHolder.value.email
    private val password = argsHolder.value.password
    private val autoSendVerificationOnStart = argsHolder.value.autoSend

    /**
     * The origin picks the sign-up or reset-password title and label. When autoSend is true, the
     * state is wrapped in Loading until init finishes.
     */
    override val startDestination = SavedStateFlow<Callback>(
        savedStateHandle,
        viewModelScope,
        "verify-code-ui-state",
        ContentState(
            screenTitle = when (verifyCodeOrigin) {
                VerifyCodeOrigin.SIGN_UP -> R.string.sign_up_top_bar_title
                VerifyCodeOrigin.RESET_PASSWORD -> R.string.reset_password_top_bar_title
            },
            submitButtonText = when (verifyCodeOrigin) {
                VerifyCodeOrigin.SIGN_UP -> R.string.verify_code_sign_up_button
                VerifyCodeOrigin.RESET_PASSWORD -> R.string.verify_code_reset_password_button
            },
            email = email,
            codeFieldState = FieldState()
        ).let { if (autoSendVerificationOnStart) Loading(it) else it }
    )

    private val resendCodeState = SavedStateFlow<VerifyCodeUiEvent>(
        savedStateHandle,
        viewModelScope,
        "resend-code-ui-state",
        Hidden
    )

    val resendState: StateFlow<VerifyCodeUiEvent> by lazy { resendCodeState.asStateFlow() }

    /**
     * With autoSend, SIGN_UP awaits signUpWithCode(email, password) and RESET_PASSWORD awaits
     * resetPassword(email) before unwrapping. Without autoSend the state is already ContentState,
     * so showLoadedContent changes nothing.
     */
    init {
        viewModelScope.launch {
            when (verifyCodeOrigin) {
                VerifyCodeOrigin.SIGN_UP -> {
                    if (autoSendVerificationOnStart) {
                        verifyCodeRepository.signUpWithCode(email, password)
                    }
                    showLoadedContent()
                }
                VerifyCodeOrigin.RESET_PASSWORD -> {
                    if (autoSendVerificationOnStart) {
                        verifyCodeRepository.resetPassword(email)
                    }
                    showLoadedContent()
                }
            }
        }
    }

    // Replaces a loading state with the content it wraps
    private fun showLoadedContent() {
        val state = startDestination.value
        // Only a Loading value is replaced, so a repeat call leaves the state unchanged.
        if (state is Loading) {
            startDestination.value = state.content
        }
    }

    /**
     * Each event runs in its own coroutine and reads the state at that moment. Code edits and
     * snackbar dismissal apply only to a ContentState, so they are dropped while Loading.
     */
    fun onEvent(event: VerifyCodeUiEvent) {
        viewModelScope.launch {
            val state = startDestination.value
            when (event) {
                Hidden, Visible -> resendCodeState.value = event
                OnCodeFocusGained -> resendCodeState.value = Hidden
                OnCodeFocusLost -> resendCodeState.value = Visible
                is OnCodeChange -> if (state is ContentState) {
                    // copy replaces only the field text and keeps the rest of FieldState and
                    // ContentState.
                    startDestination.value = state.copy(
                        codeFieldState = state.codeFieldState.copy(text = event.verifyCode)
                    )
                }
                SnackbarDismissed -> if (state is ContentState) {
                    startDestination.value = state.copy(snackbarState = null)
                }
                else -> Unit
            }
        }
    }

}

@Parcelize
data object OnVerifyCodeClick : VerifyCodeUiEvent

@Parcelize
data object OnResendVerificationClick : VerifyCodeUiEvent

@Parcelize
data object OnCodeFocusLost : VerifyCodeUiEvent

@Parcelize
data object OnCodeFocusGained : VerifyCodeUiEvent

@Parcelize
data class OnCodeChange(val verifyCode: String) : VerifyCodeUiEvent

@Parcelize
data object SnackbarDismissed : VerifyCodeUiEvent

@Parcelize
data object NavigateBackClick : VerifyCodeUiEvent
