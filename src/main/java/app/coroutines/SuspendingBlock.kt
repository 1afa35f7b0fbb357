/*
 * Runs a suspending block in its own coroutine scope from a suspend function and returns what the
 * block returns; the caller waits until the block and every child it starts have finished.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs [block] inside coroutineScope and returns its result. */
suspend fun <R> executeSuspendingDefault(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
