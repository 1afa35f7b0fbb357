/*
 * The view-model launch helper under the name the failover screen's view model calls: it starts a
 * block in the view model's scope and hands an AppException the block throws to an error handler,
 * as app.coroutines.launchCatching does.
 */
package app.util2

import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import app.error2.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts [block] in this view model's scope; an AppException it throws goes to [onError]. */
fun ViewModel.launchWithExceptionHandling(
    block: suspend CoroutineScope.() -> Unit,
    onError: suspend (AppException) -> Unit,
): Job = AppScope.launch(this, block, onError)
