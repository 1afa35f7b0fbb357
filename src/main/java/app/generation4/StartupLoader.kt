/*
 * Holds the clients and stores used at startup and, when constructed, starts a ResumableTask on
 * the application IO scope through CoroutineHelpers.asyncSafely.
 */
package app.generation4

import app.api.GraphqlMutationClient
import app.adapters.AdapterBridge
import app.auth.ResumableTask
import app.coroutines.CoroutineHelpers
import app.engagement.DataStoreRepository
import app.tracks.TrackFormatHelper
import app.usecase.CountUseCase
import kotlinx.coroutines.CoroutineScope

class StartupLoader(
    private val graphqlClient: GraphqlMutationClient,
    private val dataStoreRepository: DataStoreRepository,
    private val authStore: AdapterBridge,
    private val cacheStore: CountUseCase,
    private val imageCache: CountUseCase,
    private val eventTracker: TrackFormatHelper,
    applicationIoScope: CoroutineScope
) {
    init {
        // Runs in init, after Kotlin has assigned the constructor properties, so the task receives
        // a loader whose fields are already set.
        CoroutineHelpers.asyncSafely(applicationIoScope, null) { ResumableTask(this@StartupLoader) }
    }
}
