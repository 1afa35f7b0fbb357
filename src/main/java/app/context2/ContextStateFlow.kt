// The context holder's state flow (formerly kind 29 of a merged resumable task, missing from the tree).
@file:JvmName("ContextStateFlow")
package app.context2

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * A conflated flow of whether the device has memory to spare: it starts with `true`, listens
 * through a [ScreenLayoutListener] registered on [holder]'s context, and unregisters it (as
 * app.ui.compose3.ActionDispatcher's kind 9 does) when collection stops.
 */
fun contextStateFlow(holder: ContextHolder): Flow<Boolean> = callbackFlow {
    val listener = ScreenLayoutListener(this)
    holder.context.registerComponentCallbacks(listener)
    trySend(true)
    awaitClose { holder.context.unregisterComponentCallbacks(listener) }
}.conflate()
