package app.schema.traversal

import json.codec.JsonNode

data class TraversalContext(
    val root: JsonNode,
    val schema: JsonNode,
    val data: JsonNode?,
    val schemaPath: String,
    val objectPath: String,
    val evaluateData: Boolean,
    val enableDiscriminator: Boolean,
    val strictDiscriminator: Boolean,
    val strictRefResolution: Boolean,
    val visitedRefs: Set<String>,
) {
    /**
     * Entering a subschema clears data and turns off data evaluation; objectPath, flags and
     * visitedRefs carry over.
     */
    fun enterSchema(schemaPath: String, schema: JsonNode): TraversalContext =
        copy(
            schema = schema,
            data = null,
            schemaPath = schemaPath,
            evaluateData = false,
        )
}
