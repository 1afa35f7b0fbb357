// Starts a view model's background work in its viewModelScope, optionally passing failures to a handler.
// launchTask goes through AppScope like the other launch helpers (see ViewModelLaunchers.kt).
package app.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.blueprints.AppScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [task] in [viewModel]'s viewModelScope through AppScope: an AppException is logged,
 * any other failure ends the job quietly.
 */
fun launchTask(viewModel: ViewModel, task: suspend CoroutineScope.() -> Unit): Job =
    AppScope.launch(viewModel, task)

/** Launches [block] in this view model's viewModelScope, as [launchTask] with a view model does. */
@JvmName("launchTaskOn")
fun ViewModel.launchTask(block: suspend CoroutineScope.() -> Unit): Job =
    AppScope.launch(this, block)

/**
 * Launches [block] in this view model's viewModelScope; a failure other than cancellation goes
 * to [onError] instead of the scope's handler.
 */
fun ViewModel.launchTaskCatching(
    block: suspend CoroutineScope.() -> Unit,
    onError: suspend (Throwable) -> Unit,
): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
    }
}
