/*
 * Holds the scope, store and config that generation work needs, keeping separate shared flows for
 * requests and results alongside a set of pending ids.
 */
package app.creations

import app.billing2.AppConfig
import app.generations.TokenStore
import app.sync.GenerationsRepositoryHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GenerationRepository(
    applicationIoScope: CoroutineScope,
    val store: GenerationsRepositoryHolder,
    val dataSource: AppConfig,
) : TokenStore {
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
    val mapper = ResultMapper(5)
    val results = MutableSharedFlow<Any>()
}
