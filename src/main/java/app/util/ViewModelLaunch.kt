/*
 * Coroutine steps that callers import from this package as plain functions: running a block on
 * the default dispatcher, and starting a view model's work in its scope (the launching itself is
 * app.blueprints.AppScope's, which hands an AppException to the error handler or logs it).
 */
package app.util

import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import app.error2.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/** Runs [block] on Dispatchers.Default and returns its result. */
suspend fun <T> runOnDefault(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Default, block)

/** Runs the compiled suspend [block] (a function of the scope) on Dispatchers.Default and returns its result. */
@Suppress("UNCHECKED_CAST")
suspend fun runOnDefault(block: Any): Any? =
    withContext(Dispatchers.Default) { (block as suspend (CoroutineScope) -> Any?).invoke(this) }

/** Starts [block] in this view model's scope; an AppException it throws is logged. */
fun ViewModel.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = AppScope.launch(this, block)

/** Starts the compiled [block] in this view model's scope; an AppException it throws is logged. */
fun ViewModel.launchInScope(block: Any): Job = AppScope.launch(this, block)

/** Starts [block] in this view model's scope; an AppException it throws goes to [onError]. */
fun ViewModel.launchInScope(
    block: suspend CoroutineScope.() -> Unit,
    onError: suspend (AppException) -> Unit,
): Job = AppScope.launch(this, block, onError)

/** Starts the compiled [block]; an AppException it throws goes to the compiled handler [onError]. */
fun ViewModel.launchInScopeWithHandler(block: Any, onError: Any?): Job = AppScope.launch(this, block, onError)
