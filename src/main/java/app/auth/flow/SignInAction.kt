/*
 * Runs email and social sign-in for AuthLandingViewModel and turns each result into UI state or a
 * navigation command. After the navigator call returns or throws a UiException, both paths call
 * hideLoading and then branch: success changes nothing, some outcomes navigate, and the rest write
 * the given Content back with a snackbar.
 */
package app.auth.flow

import android.app.Activity
import app.designsystem.state.SnackbarState
import app.tokens.ui.AmplifyFallbackException
import app.tokens.ui.RetryException
import app.tokens.ui.StateException
import app.tokens.ui.UiException
import app.tokens.ui.toTextStyle
import app.ui.components.ErrorResult
import analytics.LoginEvent
import com.amplifyframework.auth.result.step.AuthSignInStep

internal suspend fun AuthLandingViewModel.signIn(signIn: SignIn, content: Content) {
    // The email field's loading flag and the dropped password focus are set before wrapping, so
    // the Loading state holds them.
    uiState.value = content.copy(
        emailFieldState = content.emailFieldState.copy(isLoading = true),
        passwordFieldState = content.passwordFieldState.copy(isFocused = false),
    )
    // Only a Content value is wrapped in Loading; any other state is left unchanged.
    when (val currentState = uiState.value) {
        is Content -> uiState.value = Loading(currentState)
        else -> {}
    }
    try {
        val result = navigator.signIn(signIn.email, signIn.password)
        hideLoading()
        when {
            // A finished sign-in needs no UI change here.
            result.isSignedIn -> Unit
            else -> {
                // The next step picks the route: an unconfirmed sign-up goes to code verification,
                // a required reset goes to the reset screen, and any other step shows the fallback
                // snackbar.
                when (result.nextStep.signInStep) {
                    AuthSignInStep.CONFIRM_SIGN_UP -> {
                        navigate(
                            command = OpenVerifyCodeScreen(
                                email = signIn.email,
                                password = signIn.password,
                            ),
                        )
                    }

                    AuthSignInStep.RESET_PASSWORD -> navigate(command = OpenResetPasswordScreen)
                    else -> {
                        // Writes back the content argument rather than the loading copy, so the
                        // email field's loading flag set above is dropped.
                        uiState.value = content.copy(
                            snackbarState = SnackbarState(
                                message = ErrorResult(AmplifyFallbackException()),
                                actionLabel = AmplifyFallbackException().message,
                            ),
                        )
                    }
                }
            }
        }
    } catch (error: UiException) {
        hideLoading()
        // A RetryException keeps the state that hideLoading left, and a StateException opens
        // verify-code just as an unconfirmed sign-up does.
        when (error) {
            is RetryException -> {
                // Nothing to do
            }

            is StateException -> {
                navigate(
                    command = OpenVerifyCodeScreen(
                        email = signIn.email,
                        password = signIn.password,
                    ),
                )
            }

            else -> {
                uiState.value = content.copy(
                    snackbarState = error.toTextStyle(),
                )
            }
        }
    }
}

/**
 * Social sign-in sets no loading state itself, yet still calls hideLoading.
 */
internal suspend fun AuthLandingViewModel.signInWithSocial(
    signIn: SocialSignIn,
    content: Content,
) {
    try {
        // signIn.context must be an Activity, or the cast throws outside the UiException handler.
        val result = navigator.signInWithSocialWebUI(
            authProvider = signIn.provider,
            activity = signIn.context as Activity,
            event = LoginEvent(provider = signIn.provider.name),
        )
        hideLoading()
        when {
            result.isSignedIn -> Unit
            else -> {
                uiState.value = content.copy(
                    snackbarState = SnackbarState(
                        message = ErrorResult(AmplifyFallbackException()),
                        actionLabel = AmplifyFallbackException().message,
                    ),
                )
            }
        }
    } catch (error: UiException) {
        hideLoading()
        // Unlike email sign-in, no error here opens verify-code; every error that is not a
        // RetryException becomes a snackbar.
        when (error) {
            is RetryException -> { // Nothing to do
            }

            else -> {
                uiState.value = content.copy(
                    snackbarState = error.toTextStyle(),
                )
            }
        }
    }
}
