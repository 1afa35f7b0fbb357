/*
 * Holds one shared Store for blueprint state and wires it up once, when the object is first used.
 * The init block registers eight interceptors and then one combined reducer. reduce runs the
 * registered transformers over a copy of the given state for one action and wraps the outcome in a
 * DispatchResult.
 */
package app.blueprint2

import app.presets.DispatchResult
import app.presets.Failure
import app.presets.Success
import results.Result
import store.Store

object BlueprintsStore {
    /**
     * Reassigning this field drops the interceptors and the reducer that init added.
     */
    var store = Store<BlueprintsStoreState, BlueprintsStoreAction, BlueprintsStoreError>()

    init {
        store.interceptors.add(this::setTextInterceptor)
        store.interceptors.add(this::setPresetOptionValueInterceptor)
        store.interceptors.add(this::setSelectedImageInterceptor)
        store.interceptors.add(this::setSelectedVideoInterceptor)
        store.interceptors.add(this::addImageToGroupInterceptor)
        store.interceptors.add(this::goForwardInterceptor)
        store.interceptors.add(this::goBackInterceptor)
        store.interceptors.add(this::setPrivateModeInterceptor)
        store.reducers.add(this::combinedReducer)
    }

    fun reduce(
        state: BlueprintsStoreState,
        action: BlueprintsStoreAction
    ): DispatchResult<BlueprintsStoreState, BlueprintsStoreError> {
        // On Failure the caller gets back the input state unchanged along with the error, so a
        // rejected action has no effect on state.
        return when (val result: Result<BlueprintsStoreState, BlueprintsStoreError> =
            store.applyTransformers(
                state.copy(), action, ""
            )
        ) {
            is Success -> DispatchResult(dispatchState = result.value, error = null)
            is Failure -> DispatchResult(dispatchState = state, error = result.value)
        }
    }
}
