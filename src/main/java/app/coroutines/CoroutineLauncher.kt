/*
 * Starts a compiled suspend block (a suspend function of the scope) as a new coroutine of a scope:
 * kotlinx.coroutines' launch under the name and argument shapes the pollers and pointer handlers
 * use, with the compiled default-argument mask of the five-argument form.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' launch for compiled suspend blocks. */
object CoroutineLauncher {

    /** Launches [block] in [scope], with [context] added to the scope's (none when null). */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any): Job =
        launch(scope, context, null, block, 0)

    /**
     * Launches [block] in [scope]. [mask] is the compiled default-argument mask: bit 1 leaves the
     * context out, bit 2 starts the coroutine in the default mode; a null [context] or [start]
     * falls back the same way.
     */
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job {
        val coroutineContext = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val coroutineStart = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launch(coroutineContext, coroutineStart) {
            (block as suspend (CoroutineScope) -> Any?).invoke(this)
        }
    }
}
