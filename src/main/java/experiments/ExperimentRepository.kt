/*
 * The omni editing (PrireRo) store: holds the editor's PrireRoStoreState in a state flow, reduces
 * each omni editing action through PrireRoReducer and publishes the reduced state. The DI graph
 * builds one for the whole app with no arguments (AppModule's experimentRepository).
 */
package experiments

import app.omni.ui.PrireRoReducer
import app.omni.ui.PrireRoStoreState
import app.util3.ComposeHelpers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared store of the omni editor (the image picker, the guidance screens and the main view model
 * read and change it). [stateFlow] carries the current state; [dispatch] reduces an action against
 * it, replaces it with the result and returns the reducer's interception result (null when the
 * action went through unchanged).
 */
class ExperimentRepository {

    /** The current state; collectors see every replacement. */
    val stateFlow: MutableStateFlow<PrireRoStoreState> = MutableStateFlow(PrireRoStoreState())

    /** The current state; setting it replaces the whole state (sign-out puts back the default). */
    var state: PrireRoStoreState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    /**
     * Reduces [action] against the current state, publishes the reduced state and returns the
     * interception result.
     */
    fun dispatch(action: ComposeHelpers): Any? {
        val result = PrireRoReducer.reduce(stateFlow.value, action)
        state = result.state as PrireRoStoreState
        return result.interceptionResult
    }
}
