/*
 * Job launchers for view models under the short names the guidance editor uses: launchJob starts
 * a block in the view model's scope, launchJobCatching also hands any failure of the block to an
 * error callback instead of letting it reach the scope.
 */
package app.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts [block] in viewModelScope and returns its job. */
fun ViewModel.launchJob(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

/**
 * Starts [block] in viewModelScope; an error it throws goes to [onError] (cancellation is passed
 * on as it is).
 */
fun ViewModel.launchJobCatching(block: suspend () -> Unit, onError: (Throwable) -> Unit): Job =
    viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(e)
        }
    }
