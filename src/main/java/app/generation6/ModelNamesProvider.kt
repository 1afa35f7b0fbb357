/*
 * Turns a release's schema fragments into a lookup from lowercased model identifiers to display
 * names. getConfigMap reads the release flag, then either reuses the cached map built for that
 * release or calls buildModelNames, which fetches the fragments and runs extractModelNames on each
 * one. The cache is a single volatile pair of release and map, and it is replaced whenever the
 * release value changes.
 */
package app.generation6

import app.flags.FeatureFlagRepository
import app.flags.ModelMatrixActiveRelease as ModelMatrixActiveReleaseFlag
import app.status.ModelMatrixError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.errors.AuthErrorReporter as ExceptionLogger
import app.schemas.NetworkClient
import java.util.Locale

/**
 * Builds a map of model canonical name → human-readable display name by
 * parsing the JSON schemas fetched from the schemas repository.
 */
class ModelNamesProvider(
    private val schemasRepository: NetworkClient,
    private val getFeatureFlagUseCase: FeatureFlagRepository,
    private val exceptionLogger: ExceptionLogger,
) {
    /** In-memory cache: pair of (release tag, model map built for it). */
    @Volatile
    private var cachedModels: Pair<String, Map<String, ModelDisplayInfo>>? = null

    /** The model display names of the active release, as the main view model loads them at start. */
    suspend operator fun invoke(): Map<String, String> = getConfigMap()

    /**
     * Returns a map of lowercased model identifiers to their display names.
     */
    suspend fun getConfigMap(): Map<String, String> {
        val rawMap = coroutineScope {
            // An unset flag becomes an empty string, which still keys the cache like any other
            // release value.
            val release = fetchFeatureValue()
            val cached = cachedModels
            // Only use cache if it was built for the same release.
            if (cached != null && cached.first == release) {
                cached.second
            } else {
                // A failed build returns an empty map, and that map is cached too, so later calls
                // for the same release return it without fetching again.
                buildModelNames(release).also { cachedModels = Pair(release, it) }
            }
        }
        // Thumbnail URLs are dropped here, so callers only receive the display name.
        return rawMap.mapValues { it.value.name }
    }

    /**
     * Builds the model display info map by fetching all schemas from the repository
     * and parsing model entries from each schema fragment.
     * Any failure is logged and yields an empty map; cancellation is passed on to the caller.
     */
    private suspend fun buildModelNames(schema: String): Map<String, ModelDisplayInfo> {
        return try {
            val fragments = schemasRepository.fetchSchemas(schema).second
            val allPairs = fragments.flatMap { extractModelNames(it) }
            // Identifiers that repeat across fragments keep the last fragment's info, because
            // toMap lets later pairs overwrite earlier ones.
            allPairs.toMap()
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Exception) {
            exceptionLogger.logError(ModelMatrixError("Error building MM model names", throwable))
            emptyMap()
        }
    }

    private suspend fun fetchFeatureValue(): String =
        getFeatureFlagUseCase.getFlagFlow(ModelMatrixActiveReleaseFlag).first().orEmpty()

    private fun extractModelNames(element: JsonElement): List<Pair<String, ModelDisplayInfo>> {
        val obj = element as? JsonObject ?: return emptyList()
        // jsonObject throws when properties or model is present but is not an object.
        // buildModelNames catches that, so one such fragment makes the whole result empty.
        val model = obj["properties"]?.jsonObject?.get("model")?.jsonObject ?: return emptyList()
        val modelConfig = model["leo:model_config"]?.jsonObject

        // A fragment without a non-blank display name contributes no identifiers at all.
        val displayName = modelConfig?.get("name")?.jsonPrimitive?.contentOrNull
            ?.takeIf { it.isNotBlank() }
            ?: return emptyList()

        val thumbnailUrl = (model["ui:metadata"] as? JsonObject)?.get("thumbnail_url")?.jsonPrimitive?.contentOrNull
            ?.takeIf { it.isNotBlank() }

        val modelDisplayInfo = ModelDisplayInfo(displayName, thumbnailUrl)

        val candidates = listOfNotNull(
            modelConfig?.get("gen_motion_model_enum")?.jsonPrimitive?.contentOrNull,
            modelConfig?.get("id")?.jsonPrimitive?.contentOrNull,
            model["const"]?.jsonPrimitive?.contentOrNull,
        )

        // Every identifier maps to the same info. For example, enum GEN_4 and id gen_4 both become
        // gen_4 and collapse to one key in toMap.
        return candidates
            .filterNot { it.isBlank() }
            .map { it.lowercase(Locale.ROOT) to modelDisplayInfo }
    }
}
