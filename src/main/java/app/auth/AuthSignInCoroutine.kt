/*
 * Runs one of two sign-in flows, chosen by caseIndex: index 0 signs in with email and password,
 * and any other index signs in with a social provider. Both flows call the view model's
 * authManager. Both call vm.restoreState on success and on AmplifyAuthException. Each flow then
 * either navigates through vm.navigator or writes back the `state` captured at construction with a
 * snackbar, so field edits made to the holder during the request are overwritten.
 */
package app.auth

import android.app.Activity
import app.messages.ExceptionMessage
import app.signin.SignInOptions
import app.ui3.AmplifyAuthException
import app.ui3.toErrorState
import app.ui5.SnackbarState
import com.amplifyframework.auth.result.step.AuthSignInStep
import kotlinx.coroutines.CoroutineScope

private class AuthSignInCoroutine(
	private val caseIndex: Int,
	private val state: AuthLandingUiState,
	private val viewModel: AuthLandingViewModel,
	private val input: SignInMethod,
) {
	/**
	 * The CoroutineScope argument is ignored, which is what the suppression covers. Both branches
	 * evaluate to Unit.
	 */
	@Suppress("UNUSED_PARAMETER")
	suspend fun run(
		arg: CoroutineScope,
	): Unit = when (caseIndex) {
		// ── 0 ────────────────────────────────────────────────────────────────
		0 -> {
			val vm = viewModel
			// The password is hidden before the request starts, and the email field is copied
			// unchanged.
			vm.uiStateHolder.set(state.copy(
				emailFieldState    = state.emailFieldState.copy(),
				passwordFieldState = state.passwordFieldState.copy(isPasswordVisible = false),
			))
			// Put the loading layer over the landing state while signing in.
			val current = vm.uiStateHolder.get()
			// The loading layer is added only when the holder still holds a plain landing UI state
			// after the write above.
			if (current is AuthLandingUiState) {
				vm.uiStateHolder.set(AuthLandingLoadingState(current))
			}
			// Case 0 requires input to be SignIn. Any other type throws ClassCastException before
			// the try, so restoreState is not reached.
			val cmd = input as SignIn
			try {
				val result     = vm.authManager.signInWithEmail(cmd.email, cmd.password)
				vm.restoreState()
				// A signed-in result ends here with no further state change. CONFIRM_SIGN_UP
				// reopens verification with the same credentials, RESET_PASSWORD opens the reset
				// screen, and any other step shows the fallback error snackbar.
				if (!result.isSignedIn) when (result.nextStep.signInStep) {
					AuthSignInStep.CONFIRM_SIGN_UP ->
						vm.navigator(OpenVerifyCodeScreen(cmd.email, cmd.password))
					AuthSignInStep.RESET_PASSWORD  ->
						vm.navigator(OpenResetPasswordScreen)
					else ->
						vm.uiStateHolder.set(
                            state.copy(
                                snackbarState = SnackbarState(
                                    ExceptionMessage(AmplifyAuthException.FallbackException()),
                                    AmplifyAuthException.FallbackException().errorMessage,
                                ),
                            ),
                        )
				}
			} catch (e: AmplifyAuthException) {
				vm.restoreState()
				// A cancelled sign-in leaves the restored state as it is. CustomMessageException
				// is routed like an unconfirmed sign-up, and every other exception becomes an
				// error snackbar.
				when (e) {
					is AmplifyAuthException.CancelledException      -> Unit
					is AmplifyAuthException.CustomMessageException  ->
						vm.navigator(OpenVerifyCodeScreen(cmd.email, cmd.password))
					else -> vm.uiStateHolder.set(
                        state.copy(
                            snackbarState = e.toErrorState(),
                        ),
                    )
				}
			}
		}
		// ── 1 ────────────────────────────────────────────────────────────────
		else -> {
			val vm = viewModel
			try {
				// The cast sits inside the try, but a ClassCastException here, or a non-Activity
				// context below, is not an AmplifyAuthException and propagates uncaught.
				val request = input as SocialProviderItem
				val result = vm.authManager.signInWithProvider(
					request.provider,
					request.context as Activity,
					SignInOptions(request.provider.name),
				)
				vm.restoreState()
				if (!result.isSignedIn) {
					vm.uiStateHolder.set(
						state.copy(
							snackbarState = SnackbarState(
								ExceptionMessage(AmplifyAuthException.FallbackException()),
								AmplifyAuthException.FallbackException().errorMessage,
							),
						),
					)
				}
			} catch (e: AmplifyAuthException) {
				vm.restoreState()
				// Only cancellation is silent. Any other auth failure replaces the state with the
				// captured one plus an error snackbar.
				if (e !is AmplifyAuthException.CancelledException) {
					vm.uiStateHolder.set(
						state.copy(
							snackbarState = e.toErrorState(),
						),
					)
				}
			}
		}
	}
}
