/*
 * The video-generation store: holds the editor's CaldaZaStoreState in a state flow, reduces each
 * video editor action through MiddlewareRunner and publishes the reduced state. The DI graph
 * builds one for the whole app with no arguments (the viewStateHolder binding).
 */
package app.state

import app.editor.action.CaldaZaStoreState
import app.editor.action.MiddlewareRunner
import app.editor.action.SetSelectedPresetCategory
import app.model2.PresetCategory
import app.store.StoreAction
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared store of the video-generation editor. [stateFlow] carries the current state; [dispatch]
 * reduces an action against it, replaces it with the result and returns the reducer's
 * interception result (null when the action went through unchanged).
 */
class ViewStateHolder {

    /** The current state; collectors see every replacement. */
    val stateFlow: MutableStateFlow<CaldaZaStoreState> = MutableStateFlow(CaldaZaStoreState())

    /** The current state; setting it replaces the whole state. */
    var state: CaldaZaStoreState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    /** The current state (the name the generation screen reads). */
    val currentState: CaldaZaStoreState
        get() = stateFlow.value

    /** Replaces the whole state. */
    // Does what setting [state] does; the JVM name keeps it apart from that property's setter.
    @JvmName("replaceState")
    fun setState(state: CaldaZaStoreState) {
        stateFlow.value = state
    }

    /** Replaces the state with [transform] applied to the current one. */
    fun updateState(transform: (CaldaZaStoreState) -> CaldaZaStoreState) {
        stateFlow.value = transform(stateFlow.value)
    }

    /**
     * Reduces [action] against the current state, publishes the reduced state and returns the
     * interception result.
     */
    fun dispatch(action: StoreAction): Any? {
        val result = MiddlewareRunner.reduce(stateFlow.value, action)
        setState(result.state as CaldaZaStoreState)
        return result.interceptionResult
    }

    /** Selects the preset category with [id] through the reducer. */
    fun selectCategory(id: String) {
        dispatch(SetSelectedPresetCategory(PresetCategory(id = id)))
    }
}
