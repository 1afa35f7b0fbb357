package app.core.util

import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.Assertions
import androidx.media3.extractor.metadata.MetadataInputBuffer
import kotlinx.coroutines.launch
import java.nio.ByteBuffer
import app.blueprints.AppScope
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.error2.AppException
import timber.log.Timber
import androidx.lifecycle.ViewModel
import androidx.media3.common.Metadata

abstract class MiscUtils2 {

    open fun decode(inputBuffer: MetadataInputBuffer): Metadata {
        val data = inputBuffer.data!!
        // The data must be non-null, start at position 0, and be backed by an array with offset 0.
        // Anything else fails the check.
        Assertions.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return decodeBuffer(inputBuffer, data)
    }

    abstract fun decodeBuffer(inputBuffer: MetadataInputBuffer, buffer: ByteBuffer): Metadata

    abstract fun serialize(): ByteArray

    abstract fun isValid(): Boolean

    companion object {

        @JvmStatic
        suspend fun runHandlingErrors(
            block: suspend (CoroutineScope) -> Unit,
            scope: CoroutineScope,
            errorProcessor: (suspend (AppException) -> Unit)?,
        ) {
            // runCatching catches every throwable raised by block.
            val error = runCatching { block(scope) }.exceptionOrNull()
            // Only AppException reaches the processor. Any other throwable, cancellation included,
            // is rethrown.
            if (error == null) {
                return
            }
            if (error is CancellationException || error !is AppException) {
                throw error
            }
            if (errorProcessor != null) {
                errorProcessor(error)
            } else {
                Timber.e(error, "Unhandled exception, provide an errorProcessor")
            }
        }

        @JvmStatic
        fun ViewModel.launchCatching(block: suspend (CoroutineScope) -> Unit): Job =
            launchCatchingWith(block, null)

        @JvmStatic
        fun ViewModel.launchCatchingWith(
            block: suspend (CoroutineScope) -> Unit,
            errorProcessor: (suspend (AppException) -> Unit)?,
        ): Job = viewModelScope.launch {
            // Errors pass through runHandlingErrors, so only AppException reaches errorProcessor.
            // With no processor it is logged.
            runHandlingErrors(block, this, errorProcessor)
        }


        // The static forms the compiled view models call, each with a view model, a block (a
        // Kotlin suspend lambda or a compiled suspend-lambda object) and, for some, an error
        // handler. They all launch through AppScope, which routes an AppException to the handler.

        /** Starts [block] in [scope]'s viewModelScope; an AppException is logged. */
        @JvmStatic
        fun launchInScope(scope: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
            AppScope.launch(scope, block)

        /** Starts the compiled [block] in [scope]'s viewModelScope; an AppException is logged. */
        @JvmStatic
        fun launchInScope(scope: ViewModel, block: Any): Job = AppScope.launch(scope, block)

        /** Starts the compiled [block]; an AppException it throws goes to [onError]. */
        @JvmStatic
        fun launchInScopeWithHandler(viewModel: ViewModel, block: Any, onError: Any?): Job =
            AppScope.launch(viewModel, block, onError)

        /** Same as [launchInScopeWithHandler]. */
        @JvmStatic
        fun launchWithHandler(viewModel: ViewModel, block: Any, onError: Any?): Job =
            AppScope.launch(viewModel, block, onError)

        /** Same as [launchInScopeWithHandler]. */
        @JvmStatic
        fun launchWithErrorHandler(viewModel: ViewModel, block: Any, onError: Any?): Job =
            AppScope.launch(viewModel, block, onError)

        /** Same as [launchInScopeWithHandler]. */
        @JvmStatic
        fun launchCatching(viewModel: ViewModel, block: Any, onError: Any?): Job =
            AppScope.launch(viewModel, block, onError)

        /** Starts the compiled [block] with no error handler; an AppException is logged. */
        @JvmStatic
        fun launchSafely(viewModel: ViewModel, block: Any): Job = AppScope.launch(viewModel, block)

        /** Wraps [stream] writing to [file] in Sentry's file-I/O tracing stream. */
        @JvmStatic
        fun traceFileOutput(stream: FileOutputStream, file: File): FileOutputStream =
            SentryFileOutputStream.Factory.create(stream, file)
    }
}
