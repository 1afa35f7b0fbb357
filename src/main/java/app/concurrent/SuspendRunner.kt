/*
 * The outline helper the generation screens and use cases call as SuspendRunner (and, in other
 * files, under the merged helper class's name): runs a suspending block in its own coroutine scope
 * and returns what the block returns.
 */
package app.concurrent

import kotlinx.coroutines.CoroutineScope

/** Runs suspending blocks in a scope of their own; see [app.coroutines.executeSuspendingDefault]. */
object SuspendRunner {

    /** Runs [block] in a new coroutine scope and returns its result once it and its children finish. */
    @JvmStatic
    suspend fun <R> executeSuspendingDefault(block: suspend CoroutineScope.() -> R): R =
        app.coroutines.executeSuspendingDefault(block)
}
