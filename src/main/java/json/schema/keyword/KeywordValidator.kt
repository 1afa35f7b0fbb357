/*
 * The contract of the nine keyword stages that SchemaTraverser runs on every object schema it
 * walks ($ref, patternProperties, properties, additionalProperties, oneOf, allOf,
 * unevaluatedProperties, anyOf and if/then/else).
 */
package json.schema.keyword

import app.schema.TraversalContext
import app.schema2.TraversalResult
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * One keyword stage of the traversal.
 */
interface KeywordValidator {

    /**
     * Applies the stage's keyword of the object schema [sub] at [ctx] and records what it finds in
     * [traversal]. [unevalued] holds the instance's members that no earlier stage of this schema
     * has evaluated; the properties and patternProperties stages remove the names they take. The
     * result is true only when the schema must not be walked further (the $ref stage after a ref
     * problem).
     */
    fun validate(
        ctx: TraversalContext,
        traversal: TraversalResult,
        sub: JsonObject,
        unevalued: LinkedHashMap<String, JsonElement>,
    ): Boolean
}
