/*
 * Starts a view model's work in its scope without waiting for it, under the name the generation
 * and blueprint view models import from this package: the launching is app.blueprints.AppScope's,
 * as app.core.util.MiscUtils2.launchSafely's is. An AppException the block throws goes to the
 * handler (or the log when there is none); any other failure ends the job.
 */
package util

import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts [block] in [viewModel]'s scope; an AppException it throws is logged. */
fun launchSafely(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
    AppScope.launch(viewModel, block)

/** Starts [block] in this view model's scope; an AppException goes to the compiled handler [onError]. */
fun ViewModel.launchSafely(block: suspend CoroutineScope.() -> Unit, onError: Any?): Job =
    AppScope.launch(this, block, onError)
