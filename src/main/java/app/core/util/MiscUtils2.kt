package app.core.util

import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.Assertions as Support
import androidx.media3.extractor.metadata.MetadataInputBuffer as MetadataBuffer
import app.continuation.Launches
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.error2.AppException
import timber.log.Timber
import app.nav.BaseViewModel
import androidx.media3.common.Metadata as SyncBatch

abstract class MiscUtils2 {

    open fun decode(inputBuffer: MetadataBuffer): SyncBatch {
        val data = inputBuffer.data!!
        // The data must be non-null, start at position 0, and be backed by an array with offset 0.
        // Anything else fails the check.
        Support.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return decodeBuffer(inputBuffer, data)
    }

    abstract fun decodeBuffer(inputBuffer: MetadataBuffer, buffer: ByteBuffer): SyncBatch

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
            // ends here without being rethrown.
            if (error == null || error is CancellationException || error !is AppException) {
                return
            }
            if (errorProcessor != null) {
                errorProcessor(error)
            } else {
                Timber.e(error, "Unhandled exception, provide an errorProcessor")
            }
        }

        @JvmStatic
        fun BaseViewModel.launchCatching(block: suspend (CoroutineScope) -> Unit): Job =
            launchCatchingWith(block, null)

        @JvmStatic
        fun BaseViewModel.launchCatchingWith(
            block: suspend (CoroutineScope) -> Unit,
            errorProcessor: (suspend (AppException) -> Unit)?,
        ): Job = Launches.start(viewModelScope, null) {
            // Errors pass through runHandlingErrors, so only AppException reaches errorProcessor.
            // With no processor it is logged.
            runHandlingErrors(block, this, errorProcessor)
        }

    }
}
