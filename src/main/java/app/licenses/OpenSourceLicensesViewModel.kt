package app.licenses

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow6.SavedStateFlowHolder
import app.navigation.NavigationViewModel

class OpenSourceLicensesViewModel(savedStateHandle: SavedStateHandle) : NavigationViewModel() {
  /**
   * Stored in savedStateHandle under this string; renaming it drops state saved under the old key.
   */
  override val startDestination: SavedStateFlowHolder<Any?> = SavedStateFlowHolder<Any?>(
      savedStateHandle,
      viewModelScope,
      "open-source-licenses-ui-state",
      OpenSourceLicensesUiState
  )
}
