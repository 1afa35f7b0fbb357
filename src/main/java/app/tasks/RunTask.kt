/*
 * Runs a suspend block in a child scope of the caller and hands back its result: the helper the
 * start-up and picker coroutines use for one awaited step.
 */
package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs [block] in a child scope of the caller and returns what it returns; the caller suspends
 * until the block and every coroutine it started have finished, and a failure reaches the caller.
 */
suspend fun <T> runTask(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
