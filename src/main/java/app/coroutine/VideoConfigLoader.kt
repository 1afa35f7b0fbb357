package app.coroutine

import app.auth.session.AuthSessionManager
import app.blueprint.video.SuspendMediaTask
import app.flow2.ReleaseCache
import app.flow2.ReleaseLookupContinuation
import app.library.LibraryState
import app.mapping.ReportedException
import app.request.FieldResolver
import app.tracks.TrackFormatHelper
import app.util.CommonUtils
import feature.flags.ModelMatrixActiveReleaseFlag
import featureflags.ModelMatrixAllowedVideoModelIdsFlag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Handles loading video configuration from ModelMatrix.
 *
 * The last loaded config is cached in the schemas repository.
 */
class VideoConfigLoader(
    private val schemasRepository: ReleaseCache,
    private val flagsProvider: LibraryState,
    private val exceptionLogger: AuthSessionManager,
    private val requestRunner: TrackFormatHelper,
    private val defaultDispatcher: CoroutineDispatcher,
) {
    private val lock = Mutex()

    /**
     * Load the video config for a specific lookup key.
     * Returns null if loading fails.
     */
    suspend fun loadVideoConfig(key: String): FieldResolver? {
        val config =
            try {
                loadSchemas(key)
            } catch (e: CancellationException) {
                throw e // Always rethrow CancellationException
            } catch (e: Exception) {
                exceptionLogger.logFailure(ReportedException("Error creating video config", e))
                null
            }
        // Only a non-null config replaces the cached pair. A failure or an empty result leaves the
        // previous key and config in place.
        config?.let { schemasRepository.cachedThird = Pair(key, it) }
        return config
    }

    /**
     * No emission and an empty first value both give "".
     */
    suspend fun loadSchemaTitle(): String =
        requestRunner.delegate.evaluate(ModelMatrixActiveReleaseFlag).firstOrNull()?.takeIf { it.isNotEmpty() } ?: ""

    /**
     * toList collects the whole flow, so this suspends until the flow completes.
     */
    suspend fun hasSchemas(): Boolean = requestRunner.delegate.evaluate(ModelMatrixAllowedVideoModelIdsFlag).toList().isNotEmpty()

    /**
     * Load full video schema config.
     * Returns null when no schemas are found for [key].
     */
    suspend fun loadSchemas(key: String): FieldResolver? {
        val schemas = CommonUtils.runOnDefault(ReleaseLookupContinuation(schemasRepository, key, null))
        // An empty schema set returns null before any conversion is scheduled on the dispatcher.
        if (schemas.second.isEmpty()) return null
        return withContext(defaultDispatcher, SuspendMediaTask(this, schemas.second, null, 24))
    }
}
