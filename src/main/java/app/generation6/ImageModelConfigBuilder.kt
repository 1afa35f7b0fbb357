/*
 * The block that builds a release's image-model configuration from its schemas: ConfigRepositoryImpl
 * runs it on its default dispatcher once the schemas are fetched.
 */
package app.generation6

import app.configuration2.SchemaRegistry
import app.dimensions2.ModelInputMapper
import app.schema.JsonSchemaResolver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement

/**
 * Returns the block that builds the image-model configuration of release [releaseId]: a schema
 * registry over [schemas] (the release's schema fragments), with a fresh JSON-schema resolver and
 * the repository's media-source flags, wrapped in the ModelInputMapper that turns the editor's
 * state into model inputs. [continuation] and [kind] are left from the merged lambda class (kind 28
 * is this build) and are not read.
 */
fun buildImageModelConfig(
    repository: ConfigRepositoryImpl,
    releaseId: String,
    schemas: List<*>,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> ModelInputMapper = {
    @Suppress("UNCHECKED_CAST")
    val registry = SchemaRegistry(
        schemas as List<JsonElement>,
        JsonSchemaResolver.createLoader(),
        repository.flagsProvider,
    )
    ModelInputMapper(registry)
}
