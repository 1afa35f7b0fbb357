/*
 * The small action store that BlueprintsReducer runs each blueprint action through: the
 * interceptors may reject the action, and the reducers then build the next state.
 */
package app.blueprints

import app.presets.Failure
import app.presets.OutcomeResult
import app.presets.Success

/**
 * Holds the interceptors and reducers BlueprintsReducer registers, in the order they were added.
 * [dispatch] hands the action to each interceptor in turn; the first one that answers non-null
 * rejects the action, and that answer comes back as a [Failure]. When none objects, every reducer
 * is applied in order and the last state comes back as a [Success]. [kind] is the number the
 * decompiled call site passes (the merged original's kind); it selects nothing here.
 */
class BlueprintActionStore(val kind: Int) {

    /** Checks run before the reducers: each answers an error object or null. */
    val interceptors: MutableList<(Any?, Any?) -> Any?> = mutableListOf()

    /** Functions from the state and the action to the next state. */
    val reducers: MutableList<(Any?, Any?) -> Any?> = mutableListOf()

    /** Runs [action] on [state]; [label] names the dispatch and does not change the outcome. */
    fun dispatch(state: BlueprintsStoreState, action: BlueprintsStoreAction, label: String): OutcomeResult {
        for (interceptor in interceptors) {
            val error = interceptor(state, action)
            if (error != null) return Failure(error)
        }
        var next: Any? = state
        for (reducer in reducers) {
            next = reducer(next, action)
        }
        return Success(next as BlueprintsStoreState)
    }
}
