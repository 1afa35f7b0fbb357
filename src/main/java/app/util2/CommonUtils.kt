/*
 * Starts coroutines in a navigation view model's scope so that failures are caught rather than
 * thrown. launchInScope and launchInScopeWithHandler launch the block through runCatchingSuspend,
 * which sends AppException failures to an optional processor and logs all other failures. The
 * logging helpers write to Timber only when the build flag turns logging on. Subclasses must
 * supply the content bytes and the readiness flag.
 */
package app.util2

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.NavigationViewModel
import config.BuildFlags
import content.ContentSource
import app.error2.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber.Forest
import timber.log.Timber
import java.util.concurrent.CancellationException

abstract class CommonUtils : ContentSource
{
    abstract fun toByteArray(): ByteArray?


    abstract val isReady: Boolean

    companion object
    {

        @JvmStatic
        suspend fun runCatchingSuspend(block: suspend (CoroutineScope) -> Unit, scope: CoroutineScope, errorProcessor: (suspend (AppException) -> Unit)?)
        {
            // The block gets the scope passed in, which is the launching coroutine's own scope, so
            // coroutines it starts there are children of the same job.
            val result = runCatching { block(scope) }
            val error = result.exceptionOrNull()
            // Cancellation ends the call quietly, and any failure that is not an AppException is
            // only logged; nothing is rethrown.
            if (error == null || error is CancellationException)
            {
                return
            }
            // For example, an IllegalStateException thrown by the block is logged here, and the
            // job still completes normally.
            if (error !is AppException)
            {
                Timber.e(error, "Unhandled exception in launched block")
                return
            }
            // When no processor is given, an AppException is only logged, the same as any other
            // failure.
            if (errorProcessor != null)
            {
                errorProcessor(error)
            }
            else
            {
                Timber.e(error, "Unhandled exception, provide an errorProcessor")
            }
        }


        @JvmStatic
        fun logMessage(logger: Forest, message: String)
        {
            // When the flag is off, the message is dropped without being formatted or sent.
            if (BuildFlags.isLoggingEnabled()) Timber.d(message)
        }


        @JvmStatic
        fun logThrowable(logger: Forest, throwable: Throwable)
        {
            if (BuildFlags.isLoggingEnabled()) Timber.e(throwable)
        }


        @JvmStatic
        fun logThrowableWithMessage(logger: Forest, throwable: Throwable, message: String)
        {
            if (BuildFlags.isLoggingEnabled()) Timber.e(throwable, message)
        }


        @JvmStatic
        fun launchInScope(viewModel: NavigationViewModel, block: suspend (CoroutineScope) -> Unit): Job = launchInScopeWithHandler(viewModel, block, null)

        /**
         * Starts the compiled [block] in [coroutineScope]'s (a view model's) scope; an
         * AppException it throws goes to [errorHandler] (see app.blueprints.AppScope).
         */
        @JvmStatic
        fun launchWithErrorHandler(coroutineScope: androidx.lifecycle.ViewModel, block: Any, errorHandler: Any?): Job =
            app.blueprints.AppScope.launch(coroutineScope, block, errorHandler)

        /**
         * The latest value of [flow] as Compose state, collected while the lifecycle of the
         * composition is at least started.
         */
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun <T> getRefreshState(flow: kotlinx.coroutines.flow.StateFlow<T>): androidx.compose.runtime.State<T> =
            flow.collectAsStateWithLifecycle()

        @JvmStatic
        fun launchInScopeWithHandler(viewModel: NavigationViewModel, block: suspend (CoroutineScope) -> Unit, errorProcessor: (suspend (AppException) -> Unit)?): Job =
                viewModel.viewModelScope.launch { runCatchingSuspend(block, this, errorProcessor) }


    }
}
