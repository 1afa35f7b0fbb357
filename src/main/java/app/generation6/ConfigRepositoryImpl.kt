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
import garvinia.SuspendTaskLambda
import app.errors.AuthErrorReporter as ApiHostProvider
import app.schemas.FetchSchemas
import app.schemas.NetworkClient
import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.status.ModelMatrixError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConfigRepositoryImpl(
    val schemasRepository: NetworkClient,
    val flagsProvider: MediaSourceViewModel,
    val exceptionLogger: ApiHostProvider,
    val getFeatureFlagUseCase: FeatureFlagRepository,
    val defaultDispatcher: CoroutineDispatcher,
    ) {

    val mutex = Mutex()

    suspend fun fetchConfig(releaseId: String): ModelInputMapper? {
        return try {
            loadSchemas(releaseId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            exceptionLogger.report(ModelMatrixError("Error creating config", e))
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
        return (FlowUtils.first(getFeatureFlagUseCase.flagSource.observeFlag(ModelMatrixActiveReleaseFlag)) as String?)
            ?.takeIf { it.isNotEmpty() }
            .orEmpty()
    }

    suspend fun hasItems(): Boolean {
        return (FlowUtils.firstValue(getFeatureFlagUseCase.flagSource.observeFlag(ModelMatrixAllowedImageModelIdsFlag)) as Collection<*>)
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
