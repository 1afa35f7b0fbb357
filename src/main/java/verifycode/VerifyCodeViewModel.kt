/*
 * View model for the code-verification screen. It reads its arguments once at construction and
 * keeps the screen's and the resend area's UI state in holders bound to the SavedStateHandle under
 * fixed tags. Each user event goes to its own coroutine in viewModelScope. Declaration order
 * matters: origin and email must be set before codeUiState is built from them.
 */
package verifycode

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.tokens.ui.AuthService
import app.concurrent.DispatchingSuspendLambda
import app.continuation.CoroutineUtils
import app.designsystem.state.DefaultFieldState
import app.nav.BaseNavigationViewModel
import savedstate.HandleReader
import app.common2.Wrapper
import app.state3.SavedStateFlowHolder
import app.font.TaskAction

class VerifyCodeViewModel(
    savedStateHandle: SavedStateHandle,
    val sessionManager: Wrapper,
    val authRepository: AuthService
) : BaseNavigationViewModel() {

    val route = lazy(HandleReader(savedStateHandle, 4))
    val origin: VerifyCodeOrigin
    val email: String
    val token: String
    val canResend: Boolean

    init {
        // The lazy delegate runs the initializer on first read and then reuses that one value for
        // all four fields below.
        val args by lazy(VerifyCodeInitializer(this, 0))
        origin = (args as VerifyCodeArgs).origin
        email = (args as VerifyCodeArgs).email
        token = (args as VerifyCodeArgs).password
        canResend = (args as VerifyCodeArgs).autoSubmit
    }

    val codeUiState = SavedStateFlowHolder<UiState>(
        savedStateHandle = savedStateHandle,
        scope = viewModelScope,
        tag = "verify-code-ui-state",
        initialValue = VerifyCodeUiState(
            screenTitle = when (origin) {
                // Both the title and the button text follow the origin, so a new origin needs a
                // branch in each when.
                VerifyCodeOrigin.SignUp -> R.string.sign_up_top_bar_title
                VerifyCodeOrigin.ResetPassword -> R.string.reset_password_top_bar_title
            },
            buttonTitle = when (origin) {
                VerifyCodeOrigin.SignUp -> R.string.verify_code_sign_up_button
                VerifyCodeOrigin.ResetPassword -> R.string.verify_code_reset_password_button
            },
            email = email,
            codeFieldState = DefaultFieldState(),
            snackbarState = null,
            showExitDialog = false
        )
    )

    /**
     * Starts hidden and is stored apart from codeUiState under its own tag.
     */
    val resendUiState = SavedStateFlowHolder<UiState>(
        savedStateHandle = savedStateHandle,
        scope = viewModelScope,
        tag = "resend-code-ui-state",
        initialValue = HiddenState
    )

    val resendTimer = lazy(VerifyCodeInitializer(this, 1))

    init {
        // Launched only after both state holders exist, because this init runs after the
        // properties above it.
        CoroutineUtils.launch(viewModelScope, null, DispatchingSuspendLambda(this, null, 13))
    }

    /**
     * Returns the holder itself, not a snapshot of its value.
     */
    override fun getInitialState() = codeUiState

    fun onEvent(event: VerifyCodeEvent) {
        // Each event gets its own coroutine, so onEvent returns at once and the handling runs
        // asynchronously.
        CoroutineUtils.launch(viewModelScope, null, TaskAction(this, event, null, 8))
    }

    companion object {
        // Replaces an error state with the content it wraps.
        @JvmStatic
        fun clearError(viewModel: VerifyCodeViewModel) {
            val holder = viewModel.codeUiState
            val state = holder.currentValue
            // Any state that is not an error is left as it is.
            if (state is ErrorState) {
                holder.currentValue = state.content
            }
        }
    }
}
