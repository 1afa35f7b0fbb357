/*
 * The extension form of CoroutineHelpers.asyncWithContext that repositories call on their
 * application scope: the block runs in that scope on the helpers' dispatcher.
 */
package coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Launches [block] in this scope on the helpers' dispatcher, as [CoroutineHelpers.asyncWithContext] with no context override. */
fun CoroutineScope.asyncWithContext(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineHelpers.asyncWithContext(this, null) { scope -> scope.block() }

/**
 * Launches [block] in this scope on the helpers' dispatcher, the scope's dispatcher replaced by
 * [dispatcher] when one is given, as [CoroutineHelpers.asyncWithContext].
 */
fun CoroutineScope.asyncWithContext(dispatcher: CoroutineDispatcher?, block: suspend (CoroutineScope) -> Unit): Job =
    CoroutineHelpers.asyncWithContext(this, dispatcher, block)
