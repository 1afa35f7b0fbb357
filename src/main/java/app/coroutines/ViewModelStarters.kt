/*
 * More view-model launch helpers under the names the compiled view models import from this
 * package (launchSuspend, launchWithErrorHandler, startCollector, launchWith, launchInViewModel,
 * launchGeneration). Each starts its block in the view model's scope through
 * app.blueprints.AppScope, as ViewModelLaunchers.kt's helpers do: an AppException the block throws
 * goes to the error handler (or the log when there is none), any other failure ends the job.
 */
package app.coroutines

import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import app.error2.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts [block] in this view model's scope. */
fun ViewModel.launchSuspend(block: suspend CoroutineScope.() -> Unit): Job = AppScope.launch(this, block)

/** Starts [block] in this view model's scope; an AppException it throws goes to [onError]. */
fun ViewModel.launchWithErrorHandler(
    block: suspend CoroutineScope.() -> Unit,
    onError: suspend (AppException) -> Unit,
): Job = AppScope.launch(this, block, onError)

/** Starts a compiled collecting block (a suspend function of the scope) in this view model's scope. */
fun ViewModel.startCollector(block: Any): Job = AppScope.launch(this, block)

/** Starts the compiled [block]; an AppException it throws goes to the compiled handler [onError]. */
fun ViewModel.launchWith(block: Any, onError: Any?): Job = AppScope.launch(this, block, onError)

/** Starts [block] in [viewModel]'s scope. */
fun launchInViewModel(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
    AppScope.launch(viewModel, block)

/** Starts the compiled generation [block] in [viewModel]'s scope; an AppException goes to [onError]. */
fun launchGeneration(viewModel: ViewModel, block: Any, onError: Any?): Job =
    AppScope.launch(viewModel, block, onError)
