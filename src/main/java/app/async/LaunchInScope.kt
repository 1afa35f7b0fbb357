/*
 * Starts a view model's block in its scope with a fallback for a failure, under the name the
 * guidance view models import from this package; the launching is app.blueprints.AppScope's.
 */
package app.async

import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import app.error2.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Starts [block] in this view model's scope; an AppException it throws goes to [onError]. Any
 * other failure ends the job.
 */
fun ViewModel.launchInScope(
    block: suspend CoroutineScope.() -> Unit,
    onError: suspend (AppException) -> Unit,
): Job = AppScope.launch(this, block, onError)
