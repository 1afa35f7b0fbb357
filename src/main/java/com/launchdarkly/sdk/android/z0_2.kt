/*
 * Static helpers of the image-generation store that the compiled code reaches under this short
 * name (R8 put them in this package; they are the app's own, not the flag SDK's). L dispatches an
 * editor action to the store and returns its interception result; the others read the store's
 * state for the generate screen's view model.
 */
package com.launchdarkly.sdk.android

import app.editor.GuidanceSectionDisabled
import app.editor.UIOptionAvailable
import app.editor.UIOptionDisabled
import app.editor.UIOptionHidden
import app.editor.UIOptionNeedsSubscription
import app.model2.Plan2
import app.options.OptionTileBuilder
import app.state.StateHolder
import app.util8.EditorAction

/**
 * Store helpers called as `z0_2.L(store, action)`: L reduces [action] on [store], publishes the
 * new state and returns the interception result, null when the action went through.
 */
object z0_2 {

    /** Dispatches [action] to [store]; returns null on success or what intercepted it. */
    @JvmStatic
    fun L(store: StateHolder, action: EditorAction): Any? = store.dispatch(action)

    /** The most images one generation may ask for: the number-of-images field's maximum, 0 without one. */
    @JvmStatic
    fun z(store: StateHolder): Int = store.state.fieldConfigurations.numberOfImages.max?.toInt() ?: 0

    /** The largest image count that needs no subscription (0 when every count needs one). */
    @JvmStatic
    fun w(store: StateHolder): Int = store.state.fieldConfigurations.numberOfImages.options.orEmpty()
        .filter { !it.upgradeRequired }.maxOfOrNull { it.value.toIntOrNull() ?: 0 } ?: 0

    /** True when the advanced settings (negative prompt, transparency, tiling, fixed seed) have a visible field. */
    @JvmStatic
    fun I(store: StateHolder): Boolean = store.state.fieldConfigurations.let {
        !it.negativePrompt.hidden || !it.transparency.hidden || !it.tiling.hidden || !it.fixedSeed.hidden
    }

    /** True when the user is on the free plan. */
    @JvmStatic
    fun y(store: StateHolder): Boolean = store.state.subscriptionPlan == Plan2.Free

    /**
     * How the image-guidance option stands for the current model: hidden, needing a subscription,
     * disabled or available, from the guidances field's configuration.
     */
    @JvmStatic
    fun u(store: StateHolder): OptionTileBuilder {
        val guidances = store.state.fieldConfigurations.guidances
        return when {
            guidances.hidden -> UIOptionHidden.INSTANCE
            guidances.upgradeRequired -> UIOptionNeedsSubscription.INSTANCE
            guidances.disabled -> UIOptionDisabled(GuidanceSectionDisabled(null))
            else -> UIOptionAvailable.INSTANCE
        }
    }
}
