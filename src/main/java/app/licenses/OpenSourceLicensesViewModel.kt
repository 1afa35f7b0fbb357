package app.licenses

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines2.ViewModelStateHolder as SavedStateFlowHolder
import app.navigation.NavigationViewModel
import app.navigation.EventListener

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

  /** Leaves the licences screen: the screen's back button calls this, and [Back] pops the screen. */
  fun onChanged() = navigate(EventListener { controller -> Back.onChanged(controller) })
}
