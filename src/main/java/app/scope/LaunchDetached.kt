/*
 * Starts a compiled suspend block in a scope of its own rather than the caller's, so the work
 * outlives the caller (a view model clearing itself, for example).
 */
package app.scope

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] (a compiled `suspend CoroutineScope.() -> Unit`) in [scope], with [context]
 * added when given.
 */
@Suppress("UNCHECKED_CAST")
fun launchDetached(scope: CoroutineScope, context: CoroutineContext?, block: Any): Job =
    scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
