package app.flow

import kotlinx.coroutines.flow.FlowCollector
import results.ResultHandler
import results.ResultSource

// Replaces a failed upstream with a single null value.
internal suspend fun <T> FlowCollector<T?>.emitNullOnError(error: Throwable) {
    emit(null)
}

// Reloads the source when the upstream fails.
internal suspend fun <T> FlowCollector<T>.reloadOnError(source: ResultSource, error: Throwable) {
    source.reload()
}

/**
 * flag is never read; this always calls plain load().
 */
internal suspend fun ResultHandler.loadIgnoringFlag(flag: Boolean) = load()
