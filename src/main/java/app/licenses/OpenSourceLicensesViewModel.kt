package app.licenses

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines2.ViewModelStateHolder as SavedStateFlowHolder
import app.navigation.NavigationViewModel

class OpenSourceLicensesViewModel(savedStateHandle: SavedStateHandle) : NavigationViewModel() {
  /**
   * Stored in savedStateHandle under this string; renaming it drops state saved under the old key.
   */
  override val startDestination: SavedStateFlowHolder<OpenSourceLicensesUiState> = SavedStateFlowHolder(
      savedStateHandle,
      viewModelScope,
      "open-source-licenses-ui-state",
      OpenSourceLicensesUiState
  )
}
