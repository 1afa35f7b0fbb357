/*
 * The handler MiddlewareRunner consults before its fallback reducer: a model-matrix delegate that
 * may reduce a video-generator store action itself, normalizes the input fields of a reduced state
 * and gives the guidance field resolver of a state's model.
 */
package app.editor.action

import app.presets.DispatchResult
import app.presets.PrireRoState
import app.store.StoreAction
import app.video.guidance.GuidanceFieldResolver

/**
 * What MiddlewareRunner asks of its handler: the reduction of an action ([reduceAction], null when
 * it declines), the normalized form of a reduced state ([normalizeInputState]) and the model's
 * field resolver ([resolveModelConfig]).
 */
interface VideoModelMiddlewareDelegate {
    /** The reduced state with any interception result, or null when the delegate declines. */
    fun reduceAction(state: CaldaZaStoreState, action: StoreAction): DispatchResult?

    /** [state] with its input fields brought in line with the model's field configuration. */
    fun normalizeInputState(state: PrireRoState): CaldaZaStoreState

    /** The guidance field resolver of [state]'s model, or null when there is none. */
    fun resolveModelConfig(state: CaldaZaStoreState): GuidanceFieldResolver?
}
