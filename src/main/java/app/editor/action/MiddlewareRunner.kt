/*
 * Routes each editor action through the optional StateReducer in handler, and normalizes the
 * resulting state with that same handler. It falls back to CommonUtils.reduceState when there is
 * no handler, when the handler returns null, or when it throws. reduce wraps runHandlers and adds
 * a second pass after SetSubscriptionPlan. That pass can switch the selection to a preferred
 * preset under the new plan.
 */
package app.editor.action

import app.presets.DispatchResult
import app.editor.action.VideoModelMiddlewareDelegate as StateReducer
import app.store.StoreAction
import app.util.CommonUtils
import app.util.reduceState
import app.video.guidance.GuidanceFieldResolver
import io.sentry.config.a_2

object MiddlewareRunner {
    /**
     * Mutable and shared by every call; runHandlers reads it once, so a single dispatch always
     * uses one handler.
     */
    var handler: StateReducer? = null

    fun dispatch(reducer: StateReducer, state: CaldaZaStoreState, action: StoreAction): DispatchResult? {
        // SetAllPresets skips normalization, and its null result is passed straight back.
        if (action is SetAllPresets) return reducer.reduceAction(state, action)
        // A null result means the reducer did not handle the action, and runHandlers then falls
        // back.
        val result = reducer.reduceAction(state, action) ?: return null
        a_2.s("MM handled ${action::class.simpleName}")
        val normalizedState = reducer.normalizeInputState(result.state)
        return DispatchResult(normalizedState, result.interceptionResult)
    }

    fun reduce(state: CaldaZaStoreState, action: StoreAction): DispatchResult {
        var result = runHandlers(state, action)
        // A subscription change may swap the selected preset for the preferred one.
        if (action is SetSubscriptionPlan) {
            val current = result.state as CaldaZaStoreState
            val selected = current.selectedPreset
            // Only an allowed, non-null selection is replaced, and only when the preferred preset
            // has a different id.
            val preferred = if (selected != null && current.isPresetAllowed(selected)) {
                selectPreferredFormat(current)?.takeIf { it.id != selected.id }
            } else {
                null
            }
            if (preferred != null) {
                // Dispatched against the post-plan state, so the new plan already applies when the
                // preset changes.
                result = runHandlers(current, SetSelectedPreset(preferred))
            }
        }
        return result
    }

    fun runHandlers(state: CaldaZaStoreState, action: StoreAction): DispatchResult {
        val currentHandler = handler
        // A thrown exception counts the same as a null result, so a failing handler never blocks
        // the fallback reducer.
        val result = runCatching { currentHandler?.let { dispatch(it, state, action) } }
            .onFailure { a_2.s("MM handler failed for ${action::class.simpleName}: $it") }
            .getOrNull()
        if (result != null) {
            return result
        }

        // On the fallback path, failed normalization keeps the unnormalized state.
        val normalized = CommonUtils.reduceState(this, state, action)
        val normalizedOrNull = currentHandler?.let {
            runCatching { it.normalizeInputState(normalized) }
                .onFailure { a_2.s("MM normalization failed for ${action::class.simpleName}: $it") }
                .getOrNull()
        }
        // The interception result is always null on the fallback path.
        return DispatchResult(normalizedOrNull ?: normalized, null)
    }

    fun getModelConfig(state: CaldaZaStoreState): GuidanceFieldResolver? =
        handler?.resolveModelConfig(state).also {
            a_2.s("MM handler present: " + (handler != null) + ", config returned: " + (it != null) + ", model: " + (state.selectedPreset?.defaultModelId))
        }
}
