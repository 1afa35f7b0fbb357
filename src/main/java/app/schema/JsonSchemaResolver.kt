/*
 * Computes default values from a JSON schema and validates JSON elements. resolveDefaults recurses
 * through $ref targets and properties: a local default replaces a referenced one, and per-property
 * defaults are merged into an object. validate registers an element that carries an $id when that
 * exact instance is not already registered. It then hands a context to the traverser, which fills
 * the traversal that is returned. createLoader delegates to the factory.
 */
package app.schema

import android.support.v4.media.session.JsonTreeHelpers as b_2
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import app.schema2.SchemaTraversal
import app.schema2.SchemaTraverser

class JsonSchemaResolver(
    val registry: SchemaStore,
    val loader: SchemaRefResolver,
    val validator: SchemaTraverser
) {
    /**
     * Resolve defaults for a given schema, resolving references against the root schema. A $ref
     * already being resolved further up ([resolving]) is skipped, so a recursive schema ends.
     */
    fun resolveDefaults(
        root: JsonElement,
        schema: JsonElement,
        resolving: Set<String> = emptySet()
    ): JsonElement? {
        // Non-object schemas, including boolean schemas, give no default.
        if (schema !is JsonObject) {
            return null
        }
        val schemaObj = schema

        val refStr = schemaObj["\$ref"]?.jsonPrimitive?.contentOrNull
        var current: JsonElement? = null
        // The $ref default is computed first so a local default below can replace it; a ref the
        // loader cannot resolve is ignored.
        if (!refStr.isNullOrBlank() && refStr !in resolving) {
            val resolvedSchema = loader.resolveRef(refStr, root)
            if (resolvedSchema != null) {
                current = resolveDefaults(root, resolvedSchema, resolving + refStr)
            }
        }

        val defaultKey = "default"
        val hasDefault = schemaObj.containsKey(defaultKey)
        // An explicit default wins over the ref result, even when its value is JSON null.
        if (hasDefault) {
            current = schemaObj[defaultKey]
        }

        val propertiesElement = b_2.B(schemaObj, "properties")
        if (propertiesElement != null) {
            val baseObj =
                if (current != null) {
                    b_2.c(current)
                } else {
                    null
                }
            // Without a base, merging starts from an empty insertion-ordered map; a property
            // default overwrites a base key of the same name.
            val merged = baseObj?.toMutableMap() ?: LinkedHashMap()

            for ((key, value) in propertiesElement) {
                // Properties that have no default are skipped and never appear as keys.
                val propDefault = resolveDefaults(root, value, resolving)
                if (propDefault != null) {
                    merged[key] = propDefault
                }
            }

            // With properties {x:{type:"string"}} and no defaults anywhere, merged is empty and
            // current is null, so the result stays null.
            if (merged.isNotEmpty() ||
                hasDefault ||
                current != null
            ) {
                current = JsonObject(merged)
            }
        }

        return current
    }

    /**
     * Validates an element against the given schema.
     * Uses the node's $id, when present, as the base of the schema path.
     */
    fun validate(
        element: JsonElement,
        schema: JsonObject?
    ): SchemaTraversal {
        // Boolean primitives return an empty traversal before any registration or traversal
        // happens.
        if (element is JsonPrimitive && element.booleanOrNull != null) {
            return SchemaTraversal()
        }

        val baseId = b_2.y("\$id", element)?.jsonPrimitive?.contentOrNull ?: ""

        if (element is JsonObject) {
            val idStr = element["\$id"]?.jsonPrimitive?.contentOrNull
            if (idStr != null) {
                val existing = registry.schemasById[idStr]
                // This is an identity check: an equal but distinct instance under the same id is
                // registered again, while the same instance is skipped.
                if (existing !== element) {
                    registry.registerSchemas(listOf(element))
                }
            }
        }

        val schemaPath = baseId + "#"
        val hasSchema = schema != null
        val errors = linkedSetOf<String>()

        // Every other non-object element ends here with an empty traversal.
        if (element !is JsonObject) {
            return SchemaTraversal()
        }

        // The element serves as root, schema and traversal schema; the schema argument (the
        // instance) only reaches the traverser as the context's data.
        val context = TraversalContext(
            root = element,
            schema = element,
            data = schema,
            schemaPath = schemaPath,
            objectPath = "",
            evaluateData = hasSchema,
            enableDiscriminator = true,
            strictDiscriminator = false,
            strictRefResolution = false,
            visitedRefs = errors
        )
        val traversal = SchemaTraversal()

        validator.traverseSchema(
            context,
            traversal,
            element
        )

        return traversal
    }

    companion object {
        fun createLoader(): JsonSchemaResolver = JsonSchemaResolverFactory.create()
    }
}
