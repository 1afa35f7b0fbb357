/*
 * Static helpers of the image-generation store that the compiled code reaches under this short
 * name (R8 put them in this package; they are the app's own, not the flag SDK's). L dispatches an
 * editor action to the store and returns its interception result.
 */
package com.launchdarkly.sdk.android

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
}
