/*
 * View-model launch helpers under the names the compiled callers use, beside LaunchTask.kt's
 * lambda forms: launchTask starts a compiled block in the view model's scope, launchCatching
 * does the same and hands an AppException the block throws to an error handler, and runInScope
 * runs a block in a child scope and returns its result. The launching itself is
 * app.blueprints.AppScope's: an AppException goes to the handler (or the log), any other failure
 * ends the job quietly.
 */
package app.coroutines

import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import app.error2.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/** Starts a compiled suspend block (a function of the scope) in this view model's scope. */
fun ViewModel.launchTask(block: Any): Job = AppScope.launch(this, block)

/** Starts a compiled suspend block in [viewModel]'s scope. */
@JvmName("launchTaskIn")
fun launchTask(viewModel: ViewModel, block: Any): Job = AppScope.launch(viewModel, block)

/** Starts [block] in this view model's scope; an AppException it throws goes to [onError]. */
fun ViewModel.launchCatching(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (AppException) -> Unit)?,
): Job = AppScope.launch(this, block, onError)

/** Starts a compiled block; an AppException it throws goes to the compiled handler [onError]. */
fun ViewModel.launchCatching(block: Any, onError: Any?): Job = AppScope.launch(this, block, onError)

/** Starts a compiled block in [viewModel]'s scope; an AppException goes to [onError]. */
@JvmName("launchCatchingIn")
fun launchCatching(viewModel: ViewModel, block: Any, onError: Any?): Job =
    AppScope.launch(viewModel, block, onError)

/** Runs [block] in a child scope of the caller and returns its result. */
suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
