/*
 * Holds the scope, store and config that generation work needs, keeping separate shared flows for
 * requests and results alongside a set of pending ids.
 */
package app.creations

import app.billing2.AppConfig
import app.generations.TokenStore
import app.store.GenerationGroupStore
import app.sync.GenerationsRepositoryHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GenerationRepository(
    applicationIoScope: CoroutineScope,
    val store: GenerationsRepositoryHolder,
    val dataSource: AppConfig,
) : TokenStore, GenerationGroupStore {
    companion object {
        /**
         * Five seconds, held as 5000 milliseconds.
         */
        val TIMEOUT = 5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    }

    val applicationScope = applicationIoScope

    var syncJob: Job? = null

    val requests = MutableSharedFlow<Any>()
    val pendingIds = mutableSetOf<String>()

    /**
     * Tag 5 answers whether a Throwable is a CancellationException.
     */
    val mapper = CancellationCheck()
    val results = MutableSharedFlow<Any>()

    /**
     * The pending generation group ids as they are published: removing a pending id posts the
     * ids still pending, and a failed sync round posts its failure. The profile screen refreshes
     * on each.
     */
    override val activeGroupIds: SharedFlow<Any> get() = results

    /**
     * Stops tracking [generationGroupId] (its generations were deleted) and publishes the ids
     * still pending. An id that is not pending leaves the set as it was.
     */
    suspend fun removePendingGenerationGroupId(generationGroupId: String) {
        pendingIds.remove(generationGroupId)
        // A copy, so the published value does not change with later edits of pendingIds.
        results.emit(Result.success(pendingIds.toSet()))
    }
}
