/*
 * Keeps sign-up screen state in a saved-state-backed holder and exposes it as rootGraph. On
 * creation it launches a coroutine that overwrites showCanvaSignIn with the feature flag's value.
 */
package app.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core2.AuthInterceptor
import app.coroutines2.ViewModelStateHolder
import app.flags.FeatureFlagRepository
import app.navigation.NavigationViewModel
import kotlinx.coroutines.launch

internal class SignUpViewModel(
  savedStateHandle: SavedStateHandle,
  private val repository: AuthInterceptor?,
  private val getFeatureFlagUseCase: FeatureFlagRepository,
) : NavigationViewModel() {
  /**
   * The key names this state inside the SavedStateHandle, and initialValue keeps showCanvaSignIn
   * true until the flag fetch updates it.
   */
  private val uiState: ViewModelStateHolder<Content> =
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
    fetchFeatureFlag()
  }

  private fun fetchFeatureFlag() {
    viewModelScope.launch {
      val showCanvaSignInFlag = getFeatureFlagUseCase.canvaSignIn()
      uiState.update { it.copy(showCanvaSignIn = showCanvaSignInFlag) }
    }
  }
}
