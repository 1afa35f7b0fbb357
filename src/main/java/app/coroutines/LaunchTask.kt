// Starts a view model's background work in its viewModelScope, optionally passing failures to a handler.
package app.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [task] in [viewModel]'s viewModelScope. */
fun launchTask(viewModel: ViewModel, task: suspend CoroutineScope.() -> Unit): Job =
    viewModel.viewModelScope.launch(block = task)

/** Launches [block] in this view model's viewModelScope. */
fun ViewModel.launchTask(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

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
