/*
 * Performs one sign-in attempt as a suspend function of a CoroutineScope. The argument order of
 * the constructor overloads fixes kind, which selects the email-and-password path or the
 * social-provider path. Each path calls viewModel.authRepository and then
 * AuthLandingViewModel.restoreState. On failure it writes a snackbar into a copy of the state
 * captured at construction, while outcomes that need another screen go through viewModel.navigate.
 */
package auth

import analytics.events.LoginEvent as SocialSignInEvent
import android.app.Activity
import com.amplifyframework.auth.result.step.AuthSignInStep
import app.ui.components.ErrorState
import app.core2.AmplifyAuthException
import app.core2.AuthErrorMapper
import kotlinx.coroutines.CoroutineScope
import app.api.SnackbarState
import auth.OpenVerifyCodeScreen as VerifyCode
import auth.OpenResetPasswordScreen as ResetPassword

/**
 * Runs a sign-in request for [AuthLandingViewModel].
 * [kind] 0 signs in with email and password, any other kind signs in with a social provider.
 */
class SignInEffectHandler private constructor(
    val kind: Int,
    val viewModel: AuthLandingViewModel,
    val intent: SignInAction,
    val state: ContentState,
) : suspend (CoroutineScope) -> Unit {

    /** Social provider sign-in. */
    constructor(viewModel: AuthLandingViewModel, intent: SignInAction, state: ContentState) :
        this(1, viewModel, intent, state)

    /** Email and password sign-in. */
    constructor(viewModel: AuthLandingViewModel, state: ContentState, intent: SignInAction) :
        this(0, viewModel, intent, state)

    /**
     * Only AmplifyAuthException is caught on either path, so anything else thrown by the
     * repository or by the casts leaves invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Publishes the captured state with the request section hidden first, so the
                // loading state set next wraps this copy and restoreState later brings it back.
                viewModel.uiState.update(
                    state.copy(
                        emailFieldState = state.emailFieldState.copy(),
                        passwordFieldState = state.passwordFieldState.copy(isFocused = false),
                    )
                )
                // Show the loading state while the request runs
                val current = viewModel.uiState.value()
                if (current is ContentState) {
                    viewModel.uiState.update(LoadingState(current))
                }

                try {
                    // The cast requires the email path to receive a SignIn, which holds because
                    // only the constructor taking state before intent selects this path.
                    val result = viewModel.authRepository.signIn(
                        (intent as SignIn).email,
                        intent.password,
                    )

                    // Runs before any branching so the loading state is removed whether the result
                    // leads to navigation, a snackbar or nothing; a signed-in result sets no
                    // further state here (the view model closes sign-in once signed in).
                    AuthLandingViewModel.restoreState(viewModel)
                    if (!result.isSignedIn) {
                        // Any step other than the two below is shown as the generic fallback error
                        // in a snackbar on the originally captured state.
                        when (result.nextStep.signInStep) {
                            // Goes to the code screen with the same email and password, just as
                            // the UserNotConfirmedError case in the catch block does.
                            AuthSignInStep.CONFIRM_SIGN_UP -> {
                                viewModel.navigate(
                                    VerifyCode(
                                        (intent as SignIn).email,
                                        intent.password
                                    )
                                )
                            }

                            AuthSignInStep.RESET_PASSWORD -> {
                                viewModel.navigate(ResetPassword)
                            }

                            else -> viewModel.uiState.update(
                                state.copy(
                                    snackbarState =
                                        SnackbarState(
                                            ErrorState(AmplifyAuthException.FallbackError()),
                                            AmplifyAuthException.FallbackError().message,
                                        )
                                )
                            )
                        }
                    }
                } catch (e: AmplifyAuthException) {
                    AuthLandingViewModel.restoreState(viewModel)
                    // A cancelled attempt ends quietly: the loading state is removed but no
                    // snackbar or navigation follows.
                    if (e !is AmplifyAuthException.CancelledError) {
                        // throwMappedException reports an unconfirmed user as DetailedError.
                        if (e is AmplifyAuthException.DetailedError) {
                            val signIn = intent as SignIn
                            viewModel.navigate(VerifyCode(signIn.email, signIn.password))
                        } else {
                            // The copy starts from the state captured at construction, so UI
                            // changes made while the request ran are replaced by this snackbar
                            // state.
                            viewModel.uiState.update(
                                state.copy(snackbarState = AuthErrorMapper.toState(e))
                            )
                        }
                    }
                }
            }

            else -> {
                try {
                    // Unlike the email path, no loading state is set before this call, so
                    // restoreState only changes a screen that was already loading. The intent must
                    // be a SocialSignIn whose context is an Activity.
                    val result = viewModel.authRepository.signInWithProvider(
                        provider = (intent as SocialSignIn).provider,
                        context = intent.context as Activity,
                        event = SocialSignInEvent(intent.provider.name),
                    )

                    AuthLandingViewModel.restoreState(viewModel)
                    if (!result.isSignedIn) {
                        viewModel.uiState.update(
                            state.copy(
                                snackbarState =
                                    SnackbarState(
                                        ErrorState(AmplifyAuthException.FallbackError()),
                                        AmplifyAuthException.FallbackError().message
                                    )
                            )
                        )
                    }
                } catch (e: AmplifyAuthException) {
                    AuthLandingViewModel.restoreState(viewModel)
                    if (e !is AmplifyAuthException.CancelledError) {
                        viewModel.uiState.update(
                            state.copy(snackbarState = AuthErrorMapper.toState(e))
                        )
                    }
                }
            }
        }
    }
}
