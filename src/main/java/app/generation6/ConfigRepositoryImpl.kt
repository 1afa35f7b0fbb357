/*
 * Loads the model-input config for a release from fetched schemas and caches it on the
 * NetworkClient together with the release id. fetchConfig wraps loadSchemas, reports any failure
 * and returns null in that case. The two flag readers take the first value of the active-release
 * and allowed-image-model-ids flags.
 */
package app.generation6

import app.coroutines.MediaSourceViewModel
import app.dimensions2.ModelInputMapper
import app.flags.FeatureFlagRepository
import app.flags.ModelMatrixActiveRelease as ModelMatrixActiveReleaseFlag
import app.flags.ModelMatrixAllowedImageModelIds as ModelMatrixAllowedImageModelIdsFlag
import app.velvevio.FlowUtils
import app.generation6.buildImageModelConfig as SuspendTaskLambda
import app.errors.AuthErrorReporter as ExceptionLogger
import app.schemas.FetchSchemas
import app.schemas.NetworkClient
import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.status.ModelMatrixError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConfigRepositoryImpl(
    val schemasRepository: NetworkClient,
    val flagsProvider: MediaSourceViewModel,
    val exceptionLogger: ExceptionLogger,
    val getFeatureFlagUseCase: FeatureFlagRepository,
    val defaultDispatcher: CoroutineDispatcher,
    ) {

    val mutex = Mutex()

    /**
     * Loads the image-model configuration of the active release, as the main view model does at
     * start: none while no image model is allowed, the cached one when it was built for the same
     * release, otherwise a fresh one from [fetchConfig]. The mutex keeps concurrent callers from
     * building it twice.
     */
    suspend operator fun invoke(): ModelInputMapper? = mutex.withLock {
        if (!hasItems()) return@withLock null
        val releaseId = getStringFlag()
        val cached = schemasRepository.cachedConfig
        if (cached != null && cached.first == releaseId) cached.second else fetchConfig(releaseId)
    }

    suspend fun fetchConfig(releaseId: String): ModelInputMapper? {
        return try {
            loadSchemas(releaseId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            exceptionLogger.logError(ModelMatrixError("Error creating config", e))
            null
        }.also { config ->
            if (config != null) {
                schemasRepository.cachedConfig = releaseId to config
                Timber.a.a("Config cached: $releaseId")
            }
        }
    }

    suspend fun getStringFlag(): String {
        // A null flag value and an empty one both come out as the empty string.
        return (FlowUtils.first(getFeatureFlagUseCase.getFlagFlow(ModelMatrixActiveReleaseFlag)) as String?)
            ?.takeIf { it.isNotEmpty() }
            .orEmpty()
    }

    suspend fun hasItems(): Boolean {
        return (FlowUtils.firstValue(getFeatureFlagUseCase.getFlagFlow(ModelMatrixAllowedImageModelIdsFlag)) as Collection<*>)
            .isNotEmpty()
    }

    suspend fun loadSchemas(releaseId: String): ModelInputMapper? {
        val result = AbstractSerialEncoder.executeSuspendingDefault(
            FetchSchemas(schemasRepository, releaseId, null)
        ) as Pair<*, *>
        // The second element of the fetched pair holds the schemas, and the first element is not
        // used here.
        val schemasWithModelIds = result.second as List<*>
        Timber.a.a("Got ${schemasWithModelIds.size} schemas for release $releaseId")
        if (schemasWithModelIds.isEmpty()) {
            Timber.a.a("No schemas found for release $releaseId")
            return null
        }
        // The config is built on defaultDispatcher by SuspendTaskLambda from the release id and
        // the schemas.
        return withContext(
            defaultDispatcher,
            SuspendTaskLambda(this, releaseId, schemasWithModelIds, null, 28)
        ) as ModelInputMapper?
    }
}

/** Timber's logging facade under the minified name this file's lowered form uses. */
private val Timber.Forest.a: Timber.Forest
    get() = this

/** Logs [message] at debug level through every planted tree (Timber's `d`, minified `a`). */
private fun Timber.Forest.a(message: String) = d(message)
