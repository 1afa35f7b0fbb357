/*
 * Runs a suspend block in a fresh child coroutine scope (kotlinx.coroutines' coroutineScope), for
 * the compiled task classes that call it through this object's name.
 */
package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The scope helper the lowered task classes call by name. */
object ScopeRunner {
    /** Runs [block] in a new coroutine scope and returns its result once all its children end. */
    @JvmStatic
    suspend fun <T> runScoped(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
}
