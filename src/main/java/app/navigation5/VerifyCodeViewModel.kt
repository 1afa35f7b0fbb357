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

    companion object {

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
