/*
 * Builds a single dispatcher for blueprint store actions and turns its outcome into a
 * DispatchResult. The eight interceptors and then the combined reducer are registered once, when
 * the object is first used. reduce hands each action to that dispatcher.
 */
package app.blueprints

import app.presets.DispatchResult
import app.presets.Failure
import app.presets.Success
import app.blueprints.BlueprintActionStore as CrashReporter

object BlueprintsReducer {
    /**
     * Interceptors are added in this order, and combinedReducer is added to reducers only after
     * all of them.
     */
    val interceptors: CrashReporter = CrashReporter(11).apply {
        interceptors.add(
            this@BlueprintsReducer::setTextInterceptor
        )
        interceptors.add(
            this@BlueprintsReducer::setPresetOptionValueInterceptor
        )
        interceptors.add(
            this@BlueprintsReducer::setSelectedImageInterceptor
        )
        interceptors.add(
            this@BlueprintsReducer::setSelectedVideoInterceptor
        )
        interceptors.add(
            this@BlueprintsReducer::addImageToGroupInterceptor
        )
        interceptors.add(
            this@BlueprintsReducer::goForwardInterceptor
        )
        interceptors.add(
            this@BlueprintsReducer::goBackInterceptor
        )
        interceptors.add(
            this@BlueprintsReducer::setPrivateModeInterceptor
        )
        reducers.add(
            this@BlueprintsReducer::combinedReducer,
        )
    }

    /**
     * The dispatcher gets a copy of the state and an empty string. On Success, the returned state
     * becomes the result with no error.
     */
    fun reduce(state: BlueprintsStoreState, action: BlueprintsStoreAction): DispatchResult {
        // On failure the incoming state is kept and the error is reported alongside it.
        return when (val result = interceptors.dispatch(state.copy(), action, "")) {
            is Success -> DispatchResult(state = result.value!!, interceptionResult = null)
            is Failure -> DispatchResult(state = state, interceptionResult = result.value)
        }
    }
}
