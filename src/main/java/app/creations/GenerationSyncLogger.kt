/*
 * Connects GenerationRepository's request stream to its results. sync awaits one data-source load
 * and logs AppScope failures. observeRequests opens a scope in which emitSelection puts the
 * pending ids ahead of incoming requests and processes them through BlueprintTaskContinuation. It
 * also retries failed work, and posts errors that run out of retries or cannot be retried to the
 * repository's results.
 */
package app.creations

import app.velvevio.FlowUtils
import app.velvevio.TransformFlow
import app.media.FlowAdapter
import app.media.RetryPolicy
import app.messages.ErrorMessage
import app.scope.AppScope
import app.scopes.ScopeHelpers
import app.generation.BlueprintTaskContinuation
import app.util2.AppUtils
import coroutine.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

class GenerationSyncLogger(private val owner: GenerationRepository) {
    suspend fun sync() {
        try {
            FlowUtils.awaitFirst(owner.dataSource.loadFlow(false))
        } catch (e: AppScope) {
            AppUtils.logError(Timber.Forest, e)
        }
    }

    suspend fun observeRequests() {
        ScopeHelpers.withScope { emitSelection(this) }
    }

    suspend fun emitSelection(scope: CoroutineScope) {
        val repo = owner

        // Emits the pending ids before the incoming requests
        val sourceFlow = TransformFlow({ emit(repo.pendingIds) }, repo.requests)

        // BlueprintTaskContinuation receives both the repository and the scope opened by
        // observeRequests.
        val flow2 = TransformFlow(FlowAdapter(2, sourceFlow), BlueprintTaskContinuation(repo, scope, null, 8), 6)

        // Retries retryable errors after a delay while below 60 attempts; otherwise posts the failure and stops
        val flow3 = TransformFlow(flow2) { error: Throwable, attempt: Long ->
            val results = repo.results
            val retryCheck = repo.getRetryCheck()
            // For example, a retryable error on attempt 59 waits RETRY_DELAY_MS and retries, while
            // the same error on attempt 60 is posted with the long-running-job message.
            if (attempt < 60L && retryCheck.invoke(error)) {
                delay(GenerationRepository.RETRY_DELAY_MS)
                true
            } else {
                if (retryCheck.invoke(error)) {
                    results.emit(
                        Result.failure(
                            AppScope(
                                ErrorMessage("The job is taking an unusually long time. Please try again later."),
                                error
                            )
                        )
                    )
                } else {
                    // Non-retryable errors are wrapped in RuntimeException and mapped before
                    // posting, whatever the attempt count.
                    results.emit(Result.failure(CoroutineHelpers.mapThrowable(RuntimeException(error))))
                }
                // Returning false stops any further retries for this error.
                false
            }
        }

        FlowUtils.collectWith(flow3, RetryPolicy(2, null, 3))
    }
}
