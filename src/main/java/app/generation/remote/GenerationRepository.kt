/*
 * Holds the shared state that the emit, retry and watchdog tasks in this package work on: the
 * update stream, the pending id set, the retry predicate, the error stream and the current job.
 */
package app.generation.remote

import app.feed.GenerationStatusSource
import app.mappers.ResultHandlers
import app.model2.ConnectionState
import app.store.ItemsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.time.Duration.Companion.seconds

class GenerationRepository(
    applicationIoScope: CoroutineScope,
    val dataStore: ItemsStore,
    val api: ConnectionState,
) : GenerationStatusSource {
    val scope: CoroutineScope = applicationIoScope
    /**
     * With no replay or buffer, emit waits until collectors take the value. A value emitted with
     * no collector is dropped.
     */
    val updates = MutableSharedFlow<Set<Any>>()
    /**
     * Insertion order is kept when the whole set is emitted at the start of collection.
     */
    val pendingIds = LinkedHashSet<Any>()
    val retryPredicate = ResultHandlers(17)
    val errors = MutableSharedFlow<Result<Any>>()
    var job: Job? = null

    companion object {
        // Delay before a matching failure is retried.
        val cacheTtl = 5.seconds
    }

}
