/*
 * The outcome of a More-screen load (the user's details fetched again, or the details collector
 * ending): success, or a failure that carries its error; and the launcher that runs a load in the
 * view model's scope and hands its outcome to the view model.
 */
package app.billing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.SnackbarState
import app.core2.errorToSnackbar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Whether a load succeeded: [Success], or a [Failure] with its error. */
sealed interface LoadOutcome

/** The load finished. */
data object Success : LoadOutcome

/** The load failed with [error]. */
data class Failure(val error: Throwable) : LoadOutcome

/** The outcome of one More-screen load; [result] says whether it succeeded. */
class LoadingResult(val result: LoadOutcome) {
    companion object {
        /** A load that finished. */
        val SUCCESS = LoadingResult(Success)
    }
}

/**
 * Runs the More screen's loads: each block runs in the view model's scope, and its outcome goes to
 * the handler, a [LoadingResult] the block returns, [LoadingResult.SUCCESS] for a block that
 * returns anything else, or a failure for an error it throws. Cancellation ends the load without an
 * outcome.
 */
object MoreLoadLauncher {
    /** Runs [block] in [viewModel]'s scope and hands its outcome to [onResult]. */
    fun launch(
        viewModel: ViewModel,
        block: suspend CoroutineScope.() -> Any?,
        onResult: suspend (LoadingResult) -> Unit,
    ): Job = viewModel.viewModelScope.launch {
        val result = try {
            block() as? LoadingResult ?: LoadingResult.SUCCESS
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadingResult(Failure(e))
        }
        onResult(result)
    }
}

/** The snackbar a failed load shows: the error's own message, the network message or the fallback. */
fun loadFailureSnackbar(result: LoadingResult): SnackbarState =
    errorToSnackbar((result.result as? Failure)?.error ?: IllegalStateException("load failed"))
