/*
 * The optional handler PrireRoReducer consults before its built-in reducers: for the models it is
 * enabled for it reduces the action itself, and it normalizes every state the reducer produces.
 */
package app.omni.ui

import app.presets.DispatchResult
import app.util3.ComposeHelpers

/**
 * A model-gated reducer and normalizer of the omni store state. The reducer asks [isEnabledForModel]
 * with the model an action concerns, lets [handle] reduce it (null declines), and passes its results
 * through [normalizeOmniFields].
 */
interface OmniModelHandler {

    /** Whether the handler reduces actions for the model [modelId]. */
    fun isEnabledForModel(modelId: String): Boolean

    /** [action] applied to [state], or null to leave it to the built-in reducers. */
    fun handle(state: PrireRoStoreState, action: ComposeHelpers): DispatchResult?

    /** [state] with its fields made consistent with the model's schema. */
    fun normalizeOmniFields(state: PrireRoStoreState): PrireRoStoreState
}
