/*
 * Immutable state passed down a schema traversal: the root, the current schema and data, both
 * paths, option flags and the refs already visited.
 */
package app.schema.traversal

import kotlinx.serialization.json.JsonElement

data class TraversalContext(
    val root: JsonElement,
    val schema: JsonElement,
    val data: JsonElement?,
    val schemaPath: String,
    val objectPath: String,
    val evaluateData: Boolean,
    val enableDiscriminator: Boolean,
    val strictDiscriminator: Boolean,
    val strictRefResolution: Boolean,
    val visitedRefs: Set<String>,
) {
    /**
     * Entering a subschema drops the data and turns off data evaluation, while the object path,
     * flags and visited refs are kept.
     */
    fun enterSchema(schemaPath: String, schema: JsonElement): TraversalContext =
        copy(
            schema = schema,
            data = null,
            schemaPath = schemaPath,
            evaluateData = false,
        )
}
