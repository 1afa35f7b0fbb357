package app.state2

import app.omni.ui.PrireRoStoreState
// The omni store's reducer; ai.leonardo.prirero's OmniMiddleware is another version of it.
import app.omni.ui.PrireRoReducer as OmniMiddleware

/**
 * Holds one mutable store state next to the middleware it was built with.
 */
class StateHolder internal constructor(internal val context: OmniMiddleware) {
    /**
     * Starts from a fresh default state and may be replaced as a whole.
     */
    var state = PrireRoStoreState()
}
