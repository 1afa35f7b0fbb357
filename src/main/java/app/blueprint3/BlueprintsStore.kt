/*
 * Eight interceptors and one reducer are added once to a private MiddlewareChain. reduce then
 * sends a copy of the state and the action through that chain and turns the Success or Failure
 * into a DispatchResult.
 */
package app.blueprint3

import app.core3.DispatchResult
import app.core3.Failure
import app.core3.Success
import app.shared.MiddlewareChain

/**
 * Store for blueprints. Runs each [BlueprintsStoreAction] through the interceptors and
 * [combinedReducer] to produce the next [BlueprintsStoreState].
 */
object BlueprintsStore {
    private val middleware = MiddlewareChain()

    /**
     * An object's init block runs once, on first access to the object, so the chain is filled
     * before any reduce call can use it.
     */
    init {
        middleware.middlewares.add(this::setTextInterceptor)
        middleware.middlewares.add(this::setPresetOptionValueInterceptor)
        middleware.middlewares.add(this::setSelectedImageInterceptor)
        middleware.middlewares.add(this::setSelectedVideoInterceptor)
        middleware.middlewares.add(this::addImageToGroupInterceptor)
        middleware.middlewares.add(this::goForwardInterceptor)
        middleware.middlewares.add(this::goBackInterceptor)
        middleware.middlewares.add(this::setPrivateModeInterceptor)
        middleware.reducers.add(this::combinedReducer)
    }

    fun reduce(state: BlueprintsStoreState, action: BlueprintsStoreAction): DispatchResult {
        // A data-class copy() is shallow, so the lists are shared. On Failure the caller's own
        // state comes back unchanged as nextState.
        return when (val result = middleware.traverseNode(state.copy(), action, "")) {
            is Success -> DispatchResult(nextState = result.value, error = null)
            is Failure -> DispatchResult(nextState = state, error = result.value)
        }
    }
}
