/*
 * Runs a compiled suspend block (the merged task classes MainViewModel hands it) in a child scope
 * of the caller and returns the block's result.
 */
package app.concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs [task], a compiled `suspend CoroutineScope.() -> T`, in a child scope of the caller and
 * returns what it returns; the caller suspends until it has finished.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runTask(task: Any): T = coroutineScope {
    (task as suspend (CoroutineScope) -> Any?).invoke(this) as T
}
