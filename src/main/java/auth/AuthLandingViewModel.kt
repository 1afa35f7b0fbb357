/*
 * Holds the authentication landing screen's state in a ViewModelStateHolder keyed in
 * SavedStateHandle, starting as a loading state that wraps an empty content state. Construction
 * decodes the route from the saved state, sets the InitGate flag from its enabled field, and
 * launches a startup block in the view model scope. Effect handlers read authRepository and
 * uiState and call restoreState to leave the loading state. The screen's own actions (AuthUiEvent)
 * are handled by the second onEvent.
 */
package auth

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import config.InitGate
import app.core2.AuthInterceptor as GenericEndpointRegistrar
import app.coroutines2.ViewModelStateHolder
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState as MediaRequest
import app.flags.FeatureFlagRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.typeOf
import app.navigation.NavigationViewModel
import app.navigation2.AuthRoute as HomeRoute
import app.navigation2.NavigationDestination as NavigationRoute
import app.session2.AuthFlowProvider as EntryPointsResponse
import app.session2.AuthState
import auth.AuthScreenState as UiState

/**
 * View model for managing the UI state of email authentication screens.
 */
class AuthLandingViewModel(
    savedStateHandle: SavedStateHandle,
    pritaZoDeferral: InitGate,
    val authFlowProvider: EntryPointsResponse,
    val authRepository: GenericEndpointRegistrar,
    val getFeatureFlagUseCase: FeatureFlagRepository,
) : NavigationViewModel() {

    /**
     * Decoded with a custom NavType for the nullable NavigationRoute argument, so SavedStateHandle
     * must carry arguments in the shape of HomeRoute.
     */
    val featureFlags: HomeRoute = savedStateHandle.toRoute<HomeRoute>(
        mapOf(
            typeOf<NavigationRoute?>() to navigationRouteNavType
        )
    )

    val fabDeferred = AtomicBoolean(false)

    val initialState: ContentState = ContentState(
        EmailFieldState(),
        MediaRequest(),
        null,
        true
    )

    val uiState: ViewModelStateHolder<UiState> = ViewModelStateHolder(
        savedStateHandle,
        viewModelScope,
        "auth-landing-ui-state",
        LoadingState(initialState)
    )

    init {
        if (featureFlags.autoOpenFab) {
            // Deferring the initialization of the FAB
            pritaZoDeferral.initialized.set(true)
        } else {
            // Undo the deferral if we shouldn't see the FAB
            pritaZoDeferral.initialized.set(false)
        }
        viewModelScope.launch {
            restoreState(this@AuthLandingViewModel)
            // The first signed-in auth state (a sign-in from this screen succeeded) closes sign-in,
            // then opens the destination it was opened for, if any; fabDeferred lets this run once.
            authFlowProvider.observeAuthState().collect { state ->
                if (state == AuthState.SignedIn && fabDeferred.compareAndSet(false, true)) {
                    navigate(CloseDestination)
                    featureFlags.nextDestination?.let { navigate(OpenDestination(it)) }
                }
            }
        }
    }

    override val startDestination: ViewModelStateHolder<UiState> get() = uiState

    /**
     * Handles one action of the sign-in form. Actions arrive only while the form's content is
     * shown; during loading they are ignored. Field edits and focus change the content state;
     * submitting the form or choosing a social provider runs a [SignInEffectHandler] in the view
     * model's scope with the content as it was when the action came.
     */
    fun onEvent(action: SignInAction) {
        val content = uiState.value() as? ContentState ?: return
        when (action) {
            is EmailChanged -> uiState.update(content.copy(emailFieldState = content.emailFieldState.withEmail(action.email)))
            is PasswordChanged -> uiState.update(
                content.copy(passwordFieldState = content.passwordFieldState.withPassword(action.password))
            )
            // Only one field is focused at a time.
            is FieldFocused -> uiState.update(
                content.copy(
                    emailFieldState = content.emailFieldState.copy(isFocused = action.focusedField == CredentialType.Email),
                    passwordFieldState = content.passwordFieldState.copy(isFocused = action.focusedField == CredentialType.Password),
                )
            )
            is SignIn -> viewModelScope.launch { SignInEffectHandler(this@AuthLandingViewModel, content, action).invoke(this) }
            is SocialSignIn -> viewModelScope.launch { SignInEffectHandler(this@AuthLandingViewModel, action, content).invoke(this) }
        }
    }

    /**
     * Handles one action of the landing screen. Leaving, the password-reset link and the sign-up
     * link navigate at any time; the form's own actions act only while the form is shown: edits,
     * sign-in and social sign-in go to the form's [SignInAction] handling, and the show/hide
     * toggle, clearing a field and dismissing the snackbar change the form here.
     */
    fun onEvent(event: AuthUiEvent) {
        when (event) {
            AuthUiEvent.BackPressed, AuthUiEvent.CloseClicked -> navigate(CloseDestination)
            AuthUiEvent.ForgotPasswordClicked -> navigate(OpenResetPasswordScreen)
            AuthUiEvent.SignUpClicked -> navigate(OpenSignupWithSocialsScreen)
            is AuthUiEvent.EmailChanged -> onEvent(EmailChanged(event.email))
            is AuthUiEvent.PasswordChanged -> onEvent(PasswordChanged(event.password))
            is AuthUiEvent.LoginClicked -> onEvent(SignIn(event.email, event.password))
            is AuthUiEvent.SocialLoginClicked -> onEvent(SocialSignIn(event.provider, event.context))
            AuthUiEvent.TogglePasswordVisibility -> (uiState.value() as? ContentState)?.let { content ->
                uiState.update(content.copy(passwordFieldState = content.passwordFieldState.togglePasswordMask()))
            }
            is AuthUiEvent.ClearField -> (uiState.value() as? ContentState)?.let { content ->
                uiState.update(
                    when (event.field) {
                        CredentialType.Email -> content.copy(emailFieldState = content.emailFieldState.withEmail(""))
                        CredentialType.Password -> content.copy(passwordFieldState = content.passwordFieldState.withPassword(""))
                    }
                )
            }
            AuthUiEvent.SnackbarDismissed -> (uiState.value() as? ContentState)?.let { content ->
                uiState.update(content.copy(snackbarState = null))
            }
        }
    }

    companion object {
        /** Puts the wrapped content state back if the screen is still loading. */
        @JvmStatic
        fun restoreState(viewModel: AuthLandingViewModel) {
            val holder = viewModel.uiState
            val current = holder.value()
            // Only a LoadingState is unwrapped and any other state is left as it is, so a second
            // call in a row changes nothing.
            if (current is LoadingState) {
                holder.update(current.content)
            }
        }
    }
}
