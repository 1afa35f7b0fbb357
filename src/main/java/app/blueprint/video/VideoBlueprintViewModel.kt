/*
 * Holds the blueprint video step's UI state in a saved-state holder. It also exposes the store,
 * store state and event flows that VideoStepCoroutine and BlueprintIdCoroutine reach through it.
 * Construction starts two collectors on the validation events: one for opening the step and one
 * for submitting it.
 */
package app.blueprint.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import navigation.NavigationFlow

import app.nav.BaseNavigationViewModel

import app.state3.SavedStateFlowHolder

import app.blueprint2.BlueprintsStoreHolder

import storestate.BlueprintsStoreStateHolder

import app.core.util.MiscUtils2

import app.flow2.EventEmitter
import app.flow2.VideoStep

/**
 * Holds the UI state of the blueprint video step.
 */
class VideoBlueprintViewModel(
    savedStateHandle: SavedStateHandle,
    blueprintsStore: BlueprintsStoreHolder,
    blueprintsStoreStateSingleton: BlueprintsStoreStateHolder,
    blueprintValidationFlow: EventEmitter,
    blueprintUiStateFlow: NavigationFlow,
) : BaseNavigationViewModel() {

    /**
     * Stays null until assigned; while it is null, the open handler emits ValidationNeeded and the
     * move handler does nothing.
     */
    var validation: VideoStep? = null
    val blueprintsStore: BlueprintsStoreHolder = blueprintsStore
    val blueprintsStoreState: BlueprintsStoreStateHolder = blueprintsStoreStateSingleton
    val validationFlow: EventEmitter = blueprintValidationFlow
    val uiStateFlow: NavigationFlow = blueprintUiStateFlow
    /**
     * Starts as a screen wrapping an empty initial input.
     */
    override val stateHolder: SavedStateFlowHolder = SavedStateFlowHolder(
        savedStateHandle = savedStateHandle,
        scope = viewModelScope,
        name = "video-step-ui-state",
        initialValue = VideoInputScreen(InitialVideoInput(""))
    )

    init {
        MiscUtils2.launchInScope(
            this,
            VideoStepCoroutine(this, 1)
          )

        MiscUtils2.launchInScope(
            this,
            VideoStepCoroutine(this, 3)
          )
    }
}
