/*
 * The clipboard's changes as a flow, which the reference picker collects to refresh whether paste
 * is offered.
 */
package app.filter

import android.content.ClipboardManager
import app.clipboard.ClipboardHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits Unit each time the primary clip changes, while collected: a primary-clip listener is added
 * on collection and removed when the collection ends. Nothing is emitted for the clip already there.
 */
fun ClipboardHelper.clipboardFlow(): Flow<Unit> = callbackFlow {
    val listener = ClipboardManager.OnPrimaryClipChangedListener { trySend(Unit) }
    clipboardManager.addPrimaryClipChangedListener(listener)
    awaitClose { clipboardManager.removePrimaryClipChangedListener(listener) }
}
