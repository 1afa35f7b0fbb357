/*
 * Navigation view model for the generate entry flow: it exposes a saved-state holder, keyed
 * generate-entry-ui-state and given ContentDestination, as its start destination, and on creation
 * launches a background task wrapping generateAction.
 */
package app.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.background.tasks.ResumableTask
import app.coroutine.GenerateAction
import app.di.BackgroundTask
import app.flow6.SavedStateFlowHolder
import app.navigation.NavigationViewModel
import app.util2.CommonUtils

class GenerateViewModel(savedStateHandle: SavedStateHandle, generateAction: GenerateAction) : NavigationViewModel() {
    /**
     * Tied to viewModelScope, so the holder's coroutine work is cancelled when the view model is
     * cleared.
     */
    private val stateHolder = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "generate-entry-ui-state",
        ContentDestination
    )

    override fun getStartDestination() = stateHolder

    init {
        // Launched from init, so this runs once per view model instance.
        CommonUtils.launchInScopeWithHandler(this, ResumableTask(generateAction, this, null, 19), BackgroundTask(this, null, 5))
    }
}
