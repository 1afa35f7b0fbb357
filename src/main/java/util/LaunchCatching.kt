/*
 * Starts a view model's work in its scope with an error handler, under the name the onboarding,
 * delete-account and More view models import from this package: the launching is
 * app.blueprints.AppScope's, as app.coroutines.launchCatching's is. An AppException the block
 * throws goes to the handler; any other failure ends the job.
 */
package util

import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import app.error2.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts [block] in this view model's scope; an AppException it throws goes to [onError]. */
fun ViewModel.launchCatching(
    block: suspend CoroutineScope.() -> Unit,
    onError: suspend (AppException) -> Unit,
): Job = AppScope.launch(this, block, onError)

/** Starts the compiled [block]; an AppException it throws goes to the compiled handler [onError]. */
fun ViewModel.launchCatching(block: Any, onError: Any?): Job = AppScope.launch(this, block, onError)

/** Starts the compiled [block] in [viewModel]'s scope; an AppException goes to [onError]. */
@JvmName("launchCatchingIn")
fun launchCatching(viewModel: ViewModel, block: Any, onError: Any?): Job =
    AppScope.launch(viewModel, block, onError)
