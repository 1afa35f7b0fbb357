/*
 * Keeps sign-up screen state in a saved-state-backed holder and exposes it as rootGraph. On
 * creation it launches a coroutine that overwrites showCanvaSignIn with the feature flag's value.
 * The sign-up-with-socials screen draws its state and sends it its events: a social sign-up through
 * the auth repository, the way to the e-mail sign-up, the snackbar's dismissal.
 */
package app.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core2.AuthInterceptor
import app.coroutines2.ViewModelStateHolder
import app.flags.FeatureFlagRepository
import app.navigation.NavigationViewModel
import kotlinx.coroutines.launch
import analytics.events.RegisterEvent
import android.app.Activity
import app.core2.AmplifyAuthException
import app.core2.toState
import app.navigation.EventListener
import app.signup.socials.DismissSnackbar
import app.signup.socials.OpenSignUpWithEmail
import app.signup.socials.Renderable
import app.signup.socials.SignUpContent
import app.signup.socials.SignUpLoading
import app.signup.socials.SignUpWithSocialsUiEvent
import app.signup.socials.SocialSignUp
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class SignUpViewModel(
  savedStateHandle: SavedStateHandle,
  private val repository: AuthInterceptor?,
  private val getFeatureFlagUseCase: FeatureFlagRepository,
) : NavigationViewModel() {
  /**
   * The key names this state inside the SavedStateHandle, and initialValue keeps showCanvaSignIn
   * true until the flag fetch updates it.
   */
  private val uiState: ViewModelStateHolder<SignUpUiState> =
    ViewModelStateHolder(
      savedStateHandle = savedStateHandle,
      source = viewModelScope,
      key = "sign-up-with-socials-ui-state",
      defaultValue =
        Content(
          snackbarState = null,
          showCanvaSignIn = true,
        ),
    )

  override val startDestination get() = uiState

  /**
   * This block sits after uiState because Kotlin runs initializers in declaration order, and
   * fetchFeatureFlag reads uiState, which would still be null if this block came first.
   */
  init {
    (uiState.value() as? Loading)?.let { uiState.update(it.content) }
    fetchFeatureFlag()
  }

  private fun fetchFeatureFlag() {
    viewModelScope.launch {
      val showCanvaSignInFlag = getFeatureFlagUseCase.canvaSignIn()
      uiState.update { state -> withCanvaSignIn(state, showCanvaSignInFlag) }
    }
  }

  /**
   * The screen's state as the sign-up-with-socials screen draws it: the form, or the form behind
   * the loader while a social sign-up runs.
   */
  val uiStateFlow: StateFlow<Renderable> = uiState.stateFlow
    .map { toRenderable(it) }
    .stateIn(viewModelScope, SharingStarted.Eagerly, toRenderable(uiState.value()))

  /**
   * Handles one event of the screen; events are ignored while a sign-up runs. A provider starts
   * the social sign-up, the e-mail button opens the sign-up-with-email screen and a dismissed
   * snackbar is cleared.
   */
  fun onEvent(event: SignUpWithSocialsUiEvent) {
    val content = uiState.value() as? Content ?: return
    when (event) {
      is SocialSignUp -> signUpWithProvider(content, event)
      OpenSignUpWithEmail -> navigate(EventListener { controller -> OpenSignUpWithEmail.onChanged(controller) })
      DismissSnackbar -> uiState.update(content.copy(snackbarState = null))
    }
  }

  /**
   * Signs up with [event]'s provider through its hosted sign-in page (which signs the new account
   * in), with the form behind the loader meanwhile and a RegisterEvent tracked on success. An
   * attempt that ends without a signed-in user, or fails, shows its error in a snackbar; a
   * cancelled one just shows the form again.
   */
  private fun signUpWithProvider(content: Content, event: SocialSignUp) {
    val repository = repository ?: return
    uiState.update(Loading(content))
    viewModelScope.launch {
      try {
        val result = repository.signInWithProvider(event.provider, event.context as Activity, RegisterEvent(event.provider.name))
        uiState.update(content)
        if (!result.isSignedIn) showError(content, AmplifyAuthException.FallbackError())
      } catch (e: AmplifyAuthException) {
        if (e is AmplifyAuthException.CancelledError) uiState.update(content) else showError(content, e)
      }
    }
  }

  /** Shows the form again with [error]'s message in a snackbar. */
  private fun showError(content: Content, error: AmplifyAuthException) {
    uiState.update(content.copy(snackbarState = error.toState()))
  }

  private companion object {
    /** [state] with the Canva sign-in choice set to [show], whether it is the form or loading. */
    fun withCanvaSignIn(state: SignUpUiState, show: Boolean): SignUpUiState = when (state) {
      is Content -> state.copy(showCanvaSignIn = show)
      is Loading -> state.copy(content = state.content.copy(showCanvaSignIn = show))
    }

    /** The screen's form for [state]: its content, or its content behind the loader. */
    fun toRenderable(state: SignUpUiState): Renderable = when (state) {
      is Loading -> SignUpLoading(SignUpContent(state.content.snackbarState, state.content.showCanvaSignIn))
      is Content -> SignUpContent(state.snackbarState, state.showCanvaSignIn)
    }
  }
}
