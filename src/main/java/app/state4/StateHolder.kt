package app.state4

import prirero.PrireRoReducer
import prirero.PrireRoStoreState

/**
 * Holds a single PrireRoStoreState, starting from its default-constructed value.
 */
class StateHolder(val host: PrireRoReducer) {
    var state: PrireRoStoreState = PrireRoStoreState()
}
