/*
 * Launches view-model work in viewModelScope so that a failure ends only the launched job: the
 * error is logged and, where the caller gives one, a fallback runs instead of the app crashing.
 */
package app.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Runs [block] in viewModelScope; if it throws, the error is logged and [fallback] (when given)
 * runs in its place. Cancellation passes through untouched.
 */
fun ViewModel.launchWithFallback(
    block: suspend () -> Unit,
    fallback: (suspend () -> Unit)?,
): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        fallback?.invoke()
    }
}

/** Runs [block] in viewModelScope, logging and dropping any error it throws. */
fun ViewModel.launchSafe(block: suspend () -> Unit): Job = launchWithFallback(block, null)
