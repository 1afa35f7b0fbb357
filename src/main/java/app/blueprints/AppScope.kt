/*
 * Launches a view model's work in its viewModelScope and routes failures: an AppException thrown
 * by the block goes to the caller's error handler (or is logged when there is none), and every
 * other throwable, cancellation included, ends the job without being rethrown. The compiled view
 * models call it under several names (launch, launchIn, launchJob, launchSimple, launchTracked,
 * launchCatching, launchValidated, launchFlows, launchInScope) that all do the same thing, and
 * hand it either Kotlin lambdas or the compiled suspend-lambda objects that stand for them.
 * The same name also serves as the plain base class that some store actions extend.
 */
package app.blueprints

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.AppException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base of the store actions that extend it; its companion holds the view-model launch helpers.
 */
open class AppScope {

    companion object {

        /** Runs [block] in the view model's scope; an AppException is logged. */
        @JvmStatic
        fun launch(context: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
            startWork(context, block, null)

        /** Runs a compiled suspend block (a two-argument function taking the scope). */
        @JvmStatic
        fun launch(context: ViewModel, block: Any): Job = startWork(context, block, null)

        /** Runs [block]; an AppException it throws goes to [onError]. */
        @JvmStatic
        fun launch(
            context: ViewModel,
            block: suspend CoroutineScope.() -> Unit,
            onError: suspend (AppException) -> Unit,
        ): Job = startWork(context, block, onError)

        /** Runs [block]; an AppException goes to the compiled handler [onError]. */
        @JvmStatic
        fun launch(context: ViewModel, block: suspend CoroutineScope.() -> Unit, onError: Any?): Job =
            startWork(context, block, onError)

        /** Runs the compiled [block]; an AppException goes to the compiled handler [onError]. */
        @JvmStatic
        fun launch(context: ViewModel, block: Any, onError: Any?): Job = startWork(context, block, onError)

        /** Same as [launch] with a block and no error handler. */
        @JvmStatic
        fun launchIn(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
            startWork(viewModel, block, null)

        /** Same as [launch] with a compiled block and no error handler. */
        @JvmStatic
        fun launchSimple(viewModel: ViewModel, block: Any): Job = startWork(viewModel, block, null)

        /** Same as [launch] with a block and an error handler. */
        @JvmStatic
        fun launchValidated(
            viewModel: ViewModel,
            block: suspend CoroutineScope.() -> Unit,
            onError: suspend (AppException) -> Unit,
        ): Job = startWork(viewModel, block, onError)

        /** Same as [launch] with compiled objects for the block and the error handler. */
        @JvmStatic
        fun launchValidated(viewModel: ViewModel, block: Any, onError: Any?): Job =
            startWork(viewModel, block, onError)

        /** Same as [launch]; [start] is a compiled block, [onError] a compiled handler. */
        @JvmStatic
        fun launchJob(dispatcher: ViewModel, start: Any, onError: Any?): Job =
            startWork(dispatcher, start, onError)

        /** Same as [launch]; [start] is a compiled block, [onError] a lambda or function reference. */
        @JvmStatic
        fun launchJob(dispatcher: ViewModel, start: Any, onError: suspend (AppException) -> Unit): Job =
            startWork(dispatcher, start, onError)

        /** Same as [launch]; the returned job lets the caller cancel the work later. */
        @JvmStatic
        fun launchTracked(viewModel: ViewModel, block: Any, onError: Any?): Job =
            startWork(viewModel, block, onError)

        /** Same as [launch] with compiled objects for the block and the error handler. */
        @JvmStatic
        fun launchCatching(viewModel: ViewModel, block: Any, onError: Any?): Job =
            startWork(viewModel, block, onError)

        /** Same as [launch] with a block and a compiled error handler. */
        @JvmStatic
        fun launchFlows(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit, onError: Any?): Job =
            startWork(viewModel, block, onError)

        /** Same as [launch] with compiled objects; [T] is the block's result type, which is dropped. */
        @JvmStatic
        fun <T> launchInScope(viewModel: ViewModel, block: Any, onError: Any?): Job =
            startWork(viewModel, block, onError)

        /**
         * Starts the block in viewModelScope. A block is either a suspend function of the scope or
         * a compiled suspend lambda (a Function2 of the scope and the continuation). The handler
         * is a suspend function of the error (Function2) or a plain function of it (Function1).
         */
        @Suppress("UNCHECKED_CAST")
        private fun startWork(viewModel: ViewModel, block: Any, onError: Any?): Job =
            viewModel.viewModelScope.launch {
                // Every throwable raised by the block is caught here.
                // In a scope of its own, so that a child the block starts (async) and that fails
                // is thrown here too, instead of failing this job.
                val error = runCatching { coroutineScope { (block as suspend (CoroutineScope) -> Any?).invoke(this) } }
                    .exceptionOrNull()
                // Only AppException reaches the handler. Any other throwable, cancellation
                // included, ends here without being rethrown; only a failure that is not a
                // cancellation is logged.
                if (error == null || error is CancellationException) {
                    return@launch
                }
                if (error !is AppException) {
                    Timber.e(error, "Unhandled exception in launched block")
                    return@launch
                }
                when (onError) {
                    null -> Timber.e(error, "Unhandled exception, provide an errorProcessor")
                    is Function2<*, *, *> -> (onError as suspend (AppException) -> Any?).invoke(error)
                    else -> (onError as (AppException) -> Any?).invoke(error)
                }
            }
    }
}
