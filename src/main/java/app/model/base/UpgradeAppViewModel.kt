/*
 * Holds the upgrade screen's navigation state and starts the remote configuration use case when
 * created.
 */
package app.model.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines.launchInScopeWithHandler
import app.flow6.SavedStateFlowHolder
import app.navigation.NavigationViewModel
import app.usecase.RemoteValuesUseCase

class UpgradeAppViewModel(
    savedStateHandle: SavedStateHandle,
    val configuration: RemoteValuesUseCase,
) : NavigationViewModel() {

    /**
     * Backed by savedStateHandle under a fixed key and starting at Content; startDestination
     * exposes this holder.
     */
    val uiState = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "upgrade-app-ui-state",
        Content,
    )

    override val startDestination: SavedStateFlowHolder<*>
        get() = uiState

    init {
        // The use case runs once per view model, and the empty handler discards any failure.
        launchInScopeWithHandler({ configuration() }, { _, _ -> })
    }
}
