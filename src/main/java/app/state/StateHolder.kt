/*
 * The image-generation store: holds the editor's ImageGenerationStoreState in a state flow,
 * reduces each editor action through the model middleware (which falls back to the plain reducer)
 * and publishes the reduced state. The DI graph builds one for the whole app with no arguments.
 */
package app.state

import app.editor.ImageGenerationStoreState
import app.editor.ModelMiddleware
import app.editor.SetSelectedPresetCategory
import app.model2.PresetCategory
import app.presets.DispatchResult
import app.util8.EditorAction
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared store of the image-generation editor. [stateFlow] carries the current state; [dispatch]
 * reduces an action against it, replaces it with the result and returns the reducer's
 * interception result (null when the action went through unchanged).
 */
class StateHolder {

    /** Reduces one action against a state and tells whether something intercepted it. */
    fun interface Reducer {
        fun reduce(state: ImageGenerationStoreState, action: EditorAction): DispatchResult
    }

    /** The reducer of the store: the model middleware with its fallback. */
    val reducer: Reducer = Reducer { state, action -> ModelMiddleware.handleWithFallback(state, action) }

    /** The current state; collectors see every replacement. */
    val stateFlow: MutableStateFlow<ImageGenerationStoreState> = MutableStateFlow(ImageGenerationStoreState())

    /** The current state. */
    val state: ImageGenerationStoreState
        get() = stateFlow.value

    /** The current state (the name the compiled callers use). */
    fun currentState(): ImageGenerationStoreState = stateFlow.value

    /** Replaces the whole state. */
    fun setState(state: ImageGenerationStoreState) {
        stateFlow.value = state
    }

    /**
     * Reduces [action] against the current state, publishes the reduced state and returns the
     * interception result.
     */
    fun dispatch(action: EditorAction): Any? {
        val result = reducer.reduce(stateFlow.value, action)
        setState(result.state as ImageGenerationStoreState)
        return result.interceptionResult
    }

    /** Selects the preset category with [id] through the reducer. */
    fun selectCategory(id: String) {
        dispatch(SetSelectedPresetCategory(PresetCategory(id = id)))
    }
}
