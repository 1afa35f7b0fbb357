/*
 * Builds a list of video models from a release's schema fragments and stores it on the schemas
 * client. loadVideoConfig calls fetchModelsForSchema, which fetches the fragments and parses them
 * on the default dispatcher. A non-null result is written to cachedVideoConfig, keyed by the
 * release. Failures are logged and return null without touching that cache.
 */
package app.generation6

import app.flags.FeatureFlagRepository
import app.flags.ModelMatrixActiveRelease as ModelMatrixActiveReleaseFlag
import app.flags.ModelMatrixAllowedVideoModelIds as ModelMatrixAllowedVideoModelIdsFlag
import app.status.ModelMatrixError
import app.video.guidance.VideoConfig
import app.coroutines.MediaSourceViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.errors.AuthErrorReporter as ExceptionLogger
import app.schemas.NetworkClient
import java.util.concurrent.CancellationException

/**
 * Loads video generation configuration from the schemas of a release.
 */
class VideoConfigLoader(
    private val schemasRepository: NetworkClient,
    private val flagsProvider: MediaSourceViewModel,
    private val exceptionLogger: ExceptionLogger,
    private val getFeatureFlagUseCase: FeatureFlagRepository,
    private val defaultDispatcher: CoroutineDispatcher,
) {
    private val mutex = Mutex()

    /**
     * Loads the video-model configuration of the active release, as the main view model does at
     * start: none while no video model is allowed, the cached one when it was built for the same
     * release, otherwise a fresh one from [loadVideoConfig]. The mutex keeps concurrent callers
     * from building it twice.
     */
    suspend operator fun invoke(): VideoConfig? = mutex.withLock {
        if (!hasGenerationSettings()) return@withLock null
        val release = resolveGenModelName()
        val cached = schemasRepository.cachedVideoConfig
        if (cached != null && cached.first == release) cached.second else loadVideoConfig(release)
    }

    /**
     * Builds the video config for [schema] and stores it on the schemas repository.
     * Returns `null` on any failure; the caller should fall back to the local default.
     */
    suspend fun loadVideoConfig(schema: String): VideoConfig? {
        val caldaZaModels = try {
            fetchModelsForSchema(schema)
        } catch (e: CancellationException) {
            throw e // Preserve structured concurrency
        } catch (e: Exception) {
            exceptionLogger.logError(ModelMatrixError("Error creating video config", e))
            null
        }
        // Only a successful, non-empty result replaces the cached config; a null leaves the
        // previous pair in place.
        if (caldaZaModels != null) {
            schemasRepository.cachedVideoConfig = Pair(schema, caldaZaModels)
        }
        return caldaZaModels
    }

    /**
     * Returns the active-release value, or an empty string when the flag is not set.
     */
    private suspend fun resolveGenModelName(): String =
        getFeatureFlagUseCase.getFlagFlow(ModelMatrixActiveReleaseFlag).first().orEmpty()

    /**
     * Returns `true` when the allowed-video-model-ids flag names any model.
     */
    private suspend fun hasGenerationSettings(): Boolean =
        getFeatureFlagUseCase.getFlagFlow(ModelMatrixAllowedVideoModelIdsFlag).first().isNotEmpty()

    /**
     * Fetches the schemas for [schema] and builds the video config from them on the default dispatcher.
     * Returns `null` when no schema fragments are available.
     */
    suspend fun fetchModelsForSchema(schema: String): VideoConfig? {
        val fragments = schemasRepository.fetchSchemas(schema).second
        // With no fragments there is nothing to parse, so null comes back without a dispatcher
        // switch, and loadVideoConfig then leaves the cache untouched.
        if (fragments.isEmpty()) return null
        return withContext(defaultDispatcher) {
            // Fragments that are not objects or lack a model enum are skipped. jsonObject and
            // jsonPrimitive still throw on values of the wrong type, and loadVideoConfig logs that
            // and returns null.
            val caldaZaModels = fragments.mapNotNull { schemaFragment ->
                val schemaFragmentObject = schemaFragment as? JsonObject ?: return@mapNotNull null
                val model = schemaFragmentObject["properties"]?.jsonObject?.get("model")?.jsonObject
                    ?: return@mapNotNull null
                val genMotionModelEnum = model["leo:model_config"]?.jsonObject?.get("gen_motion_model_enum")
                    ?.jsonPrimitive?.contentOrNull
                    ?: return@mapNotNull null
                // The enum string serves as both the display name and the model name. For example,
                // enum GEN_4 gives displayName and modelName GEN_4, with no preview.
                CaldaZaModel(
                    displayName = genMotionModelEnum,
                    previewUrl = null,
                    modelName = genMotionModelEnum,
                )
            }
            // If every fragment was skipped, null is returned rather than an empty VideoConfig.
            if (caldaZaModels.isNotEmpty()) VideoConfig(caldaZaModels) else null
        }
    }
}
