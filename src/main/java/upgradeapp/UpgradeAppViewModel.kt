/*
 * Keeps UI state in the SavedStateHandle under a fixed key, starting from Content. On creation it
 * also requests remote values once.
 */
package upgradeapp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines.launchCatching
import app.domain.RemoteValuesUseCase
import app.navigation.NavigationViewModel
import app.coroutines2.ViewModelStateHolder

class UpgradeAppViewModel(
    savedStateHandle: SavedStateHandle,
    val dependencies: RemoteValuesUseCase?,
) : NavigationViewModel() {
    override val startDestination: ViewModelStateHolder<*> =
        ViewModelStateHolder(savedStateHandle, viewModelScope, "upgrade-app-ui-state", Content)

    /**
     * A null dependencies makes the block do nothing, and the empty onError takes no action on
     * failure.
     */
    init {
        launchCatching(
            block = { dependencies?.invoke() },
            onError = {},
        )
    }

    /** Handles the prompt's actions: the update button opens the app's store page. */
    fun onEvent(event: UpgradeAppUiEvent) {
        when (event) {
            UpgradeAppUiEvent.OnUpdateClick -> navigate(OpenStoreListing)
        }
    }
}
