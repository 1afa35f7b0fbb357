package app.camera.settings

import app.editor.fieldconfig.ConfigResult
import app.lora.reduceState
import app.presets.DispatchResult
import app.support3.CommonUtilsKt
import app.ui4.MMVideoFieldNormalizer
import com.launchdarkly.sdk.android.q0_2

/**
 * Non-reactive entry point for dispatching actions through the registered [handler].
 *
 * If no handler is registered, or it fails or doesn't handle an action, [handle] falls back to
 * [reduceState] and then lets the handler, if any, normalize the result.
 */
object MiddlewareRunner {

    /**
     * A plain static field; while it is null, every action goes straight to reduceState.
     */
    @JvmField
    var handler: MMVideoFieldNormalizer? = null

    fun handle(
        state: CaldaZaStoreState,
        action: CommonUtilsKt
    ): DispatchResult {
        // Read once, so dispatch and normalization in one call use the same handler.
        val h = handler

        if (h != null) {
            try {
                val result = dispatch(h, state, action)
                if (result != null) return result
            } catch (e: Throwable) {
                // Catches any Throwable, errors included, and then falls through to reduceState.
                q0_2.i("MM handler failed for ${action::class.simpleName}: $e")
            }
        }

        // Reached when there is no handler, or when the handler returned null or threw.
        val fallbackState = reduceState(state, action)

        return if (h != null) {
            try {
                val normalizedState = h.normalizeAllFields(fallbackState)
                DispatchResult(newState = normalizedState, interceptionResult = null)
            } catch (e: Throwable) {
                q0_2.i("MM normalization failed for ${action::class.simpleName}: $e")
                // If normalization throws, the state from reduceState is returned unnormalized.
                DispatchResult(newState = fallbackState, interceptionResult = null)
            }
        } else {
            DispatchResult(newState = fallbackState, interceptionResult = null)
        }
    }

    fun resolveConfig(state: CaldaZaStoreState): ConfigResult? {
        val h = handler
        // Null when no handler is registered.
        val config = h?.getConfig(state)
        q0_2.i(
            "MM handler present: ${handler != null}, config returned: ${config != null}, " +
                    "model: ${state.selectedPreset?.defaultModelId}"
        )
        return config
    }

    private fun dispatch(
        h: MMVideoFieldNormalizer,
        state: CaldaZaStoreState,
        action: CommonUtilsKt
    ): DispatchResult? {
        // PresetTab results are returned as the handler gives them, without normalization.
        if (action is PresetTab) {
            // A null result here still sends handle to reduceState.
            return h.reduce(state, action)
        }

        // For all other actions, null means the handler didn't handle the action.
        val prev = h.reduce(state, action) ?: return null

        q0_2.i("MM handled ${action::class.simpleName}")

        // Now normalize before passing back
        val normalizedState = h.normalizeAllFields(prev.newState)
        // The handler's interceptionResult is kept; only the state is normalized.
        return DispatchResult(normalizedState, prev.interceptionResult)
    }
}
