/*
 * Builds a lookup from lower-cased model keys to display info for the release named by a feature
 * flag, and caches it per release id. getModelIds resolves the active id, then reuses the cached
 * map if the id matches and the map is non-empty. Otherwise it loads that release's schemas
 * through ReleaseLoader, parses each schema into keys, and stores the result. It then keeps only
 * each model's name.
 */
package app.adapters

import app.errors.AuthErrorReporter
import app.errors2.ModelMatrixError
import app.flow6.ReleaseCache
import app.flow6.ReleaseLoader
import feature.flags.ModelMatrixActiveReleaseFlag
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import services.ServiceHolder

class SchemaModelNames(
    private val schemasRepository: ReleaseCache,
    private val dataSource: ServiceHolder,
    private val exceptionLogger: AuthErrorReporter,
) {
    // Last release id together with the model names built for it.
    @Volatile private var cache: Pair<String, Map<String, ModelMatrixModelDisplayInfo>>? = null

    /**
     * Any failure while loading or parsing is logged and returns an empty map, so callers never
     * see the exception. Cancellation is passed on to the caller.
     */
    suspend fun loadModelNames(version: String): Map<String, ModelMatrixModelDisplayInfo> {
        return try {
            val releaseBundle = coroutineScope(ReleaseLoader(schemasRepository, version))
            val schemaObjects = releaseBundle.second
            // toMap keeps the last pair for a duplicate key, so when two schemas both yield "x",
            // the second schema's info wins.
            val schemaRelease = schemaObjects.flatMap { extractModelNames(it) }.toMap()
            schemaRelease
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            exceptionLogger.logError(ModelMatrixError("Error building MM model names", e))
            emptyMap()
        }
    }

    suspend fun getActiveModelId(): String {
        val repo = dataSource.featureFlagRepository
        val flowValue = repo.resolveFlag(ModelMatrixActiveReleaseFlag.MODEL_MATRIX_ACTIVE_RELEASE)
        val override = flowValue.first()
        // A null or empty flag value gives an empty id, which is then passed to loadModelNames
        // like any other id.
        return if (override?.isNotEmpty() == true) {
            override
        } else {
            ""
        }
    }

    suspend fun getModelIds(): Map<String, String> {
        val fetched = coroutineScope { cachedModelNames() }
        val mapped = fetched.mapValues { info -> info.value.name }
        return mapped
    }

    suspend fun CoroutineScope.cachedModelNames(): Map<String, ModelMatrixModelDisplayInfo> {
        val active = getActiveModelId()
        val refreshedCache = this@SchemaModelNames.cache
        // An empty map is never treated as a hit, so a failed load, which returns an empty map, is
        // retried on the next call. A changed active id also forces a reload.
        val models =
            if (
                refreshedCache != null &&
                refreshedCache.first == active &&
                refreshedCache.second.isNotEmpty()
            ) {
                refreshedCache.second
            } else {
                val fetched = loadModelNames(active)
                this@SchemaModelNames.cache = active to fetched
                fetched
            }
        return models
    }

    companion object {
        // Collects the model's lower-cased keys from a schema, each paired with its display info.
        private fun extractModelNames(
            root: JsonElement
        ): List<Pair<String, ModelMatrixModelDisplayInfo>> {
            // Each missing node on the path properties, model, leo:model_config ends with an empty
            // list. A node that exists but is not an object makes jsonObject throw, and
            // loadModelNames then catches this and returns an empty map for the whole release.
            val obj = root as? JsonObject ?: return emptyList()
            var modelNode = obj["properties"] ?: return emptyList()
            modelNode = modelNode.jsonObject["model"] ?: return emptyList()
            val objects = modelNode.jsonObject
            val safeConfig = objects["leo:model_config"] ?: return emptyList()
            val modelConfig = safeConfig.jsonObject
            val analyticsStrings = safeConfig.jsonObject["name"]
            // A missing, JSON null or blank name drops the whole schema, so no key is added
            // without a display name.
            val safeCopy =
                analyticsStrings?.let { node ->
                    val primitive = node.jsonPrimitive
                    if (primitive is JsonNull) null else primitive.content
                }?.takeUnless { value ->
                    value.isBlank()
                } ?: return emptyList()
            val ui = objects["ui:metadata"] as? JsonObject
            // A missing or non-object ui:metadata, or a null or blank thumbnail_url, leaves thumb
            // null.
            val thumb = ui?.get("thumbnail_url")?.let(::nonBlankOrNull)
            val modelDisplayInfo = ModelMatrixModelDisplayInfo(safeCopy, thumb)
            // Up to three keys point to the same info. Null or blank ones are skipped and the rest
            // are lower-cased with Locale.ROOT, so id "Gen3" and const "gen3" both become "gen3".
            return listOfNotNull(
                    modelConfig["gen_motion_model_enum"]?.let(::primitiveOrNull),
                    modelConfig["id"]?.let(::primitiveOrNull),
                    objects["const"]?.let(::primitiveOrNull),
                )
                .filterNot { value -> value.isBlank() }
                .map { key -> key.lowercase(Locale.ROOT) to modelDisplayInfo }
        }

        private fun primitiveOrNull(node: JsonElement): String? {
            val primitive = node.jsonPrimitive
            // JsonNull is tested first because its content is the text "null", which would
            // otherwise become a key.
            val value = if (primitive is JsonNull) null else primitive.content
            return value
        }

        private fun nonBlankOrNull(node: JsonElement): String? =
            primitiveOrNull(node)?.takeUnless { value ->
                value.isBlank()
            }
    }
}
