package app.state2

import ai.leonardo.prirero.PrireRoStoreState
import ai.leonardo.prirero.OmniMiddleware

/**
 * Holds one mutable store state next to the middleware it was built with.
 */
class StateHolder internal constructor(internal val context: OmniMiddleware) {
    /**
     * Starts from a fresh default state and may be replaced as a whole.
     */
    var state = PrireRoStoreState()
}
