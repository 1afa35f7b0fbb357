/*
 * Resolves JSON Schema objects into plain object trees and runs object-level validation over a
 * schema. resolveSchema follows "$ref" entries through the SchemaLoader, lets a "default" value
 * take over, and rebuilds "properties" by resolving each child recursively; the resolvingRefs set
 * is shared across that recursion to stop reference cycles. validate reads the schema's "$id" and
 * passes the schema to the configuration's traverse when that id does not map to this same
 * instance. It then hands a TraversalContext rooted at the schema to SchemaTraversalRules, which
 * fills the returned result.
 */
package app.jsonschema

import app.cache.RouteGroup
import app.config.Configuration
import app.json.JsonSchema
import app.json.JsonValue
import app.json.NullSchema
import app.json.ObjectSchema
import app.json.asPrimitive
import app.json.valueOrNull
import app.jsonhelpers.asObjectOrNull
import app.jsonhelpers.findElement
import app.jsonhelpers.objectProperty
import app.loader.SchemaLoader
import app.schema.wrapSchema
import app.shared.LoaderSource
import app.traversal.JsonSchemaValidationResult
import app.schema.SchemaTraversalRules
import app.schema.TraversalContext

class SchemaResolver(
    jsonSchemaConfig: JsonSchemaConfig,
    private val config: Configuration,
    private val loader: SchemaLoader,
    loaderSource: LoaderSource,
    cache: RouteGroup,
    private val validator: SchemaTraversalRules,
) {
    /**
     * Holds the "$ref" strings currently being followed on this instance, so a schema that refers
     * back to itself ends the recursion instead of looping. Each entry is removed in a finally
     * block, so later sibling references to the same target still resolve.
     */
    private val resolvingRefs: MutableSet<String> = mutableSetOf()

    companion object {
        // @JvmField exposes this single factory as a static field, and SchemaResolverFactory hands
        // its createLoader to every LoaderSource it builds.
        @JvmField
        val loaderFactory: LoaderFactory = LoaderFactory()
    }

    fun resolveSchema(
        baseSchema: JsonSchema,
        originalSchema: JsonSchema?,
    ): JsonSchema? {
        // Only object schemas can carry "$ref", "default" or "properties"; anything else,
        // including null, resolves to null.
        val schemaObject = originalSchema as? ObjectSchema ?: return null
        val referenceNode = schemaObject["\$ref"]
        // A missing "$ref", or one whose primitive is a NullSchema, yields no reference.
        val resolvedRef =
            when (referenceNode) {
                null -> null
                else ->
                    when (val primitive = referenceNode.asPrimitive()) {
                        is NullSchema -> null
                        else -> primitive.content
                    }
            }
        var resolvedSchema: JsonSchema? = null

        when {
            // add returns false when the reference is already being resolved higher in the
            // recursion, which skips it; blank references are skipped too.
            resolvedRef != null && !resolvedRef.isBlank() && resolvingRefs.add(resolvedRef) -> {
                try {
                    val refContent = loader.resolveReference(resolvedRef, baseSchema)
                    if (refContent != null) {
                        // The loaded content is resolved against the same base schema, so
                        // references nested inside it are followed in turn.
                        resolvedSchema = resolveSchema(baseSchema, refContent)
                    }
                } finally {
                    resolvingRefs.remove(resolvedRef)
                }
            }
        }

        // When "default" is present, its value replaces whatever the reference produced.
        val fallbackPresent = schemaObject.containsKey("default")
        when {
            fallbackPresent -> {
                resolvedSchema = schemaObject["default"]
            }
        }

        val properties = schemaObject.objectProperty("properties")
        when {
            properties != null -> {
                val current = resolvedSchema
                // Starts from the entries of the reference or default result when that result is
                // an object, otherwise from an empty insertion-ordered map, so declared properties
                // are layered over inherited ones.
                val mergedProperties: MutableMap<String, JsonSchema> =
                    current?.asObjectOrNull()?.toMutableMap() ?: LinkedHashMap()

                // Each property schema is resolved recursively and overwrites any inherited entry
                // of the same name, while a property that resolves to null is left out; for
                // "properties": {"a": {"default": 1}, "b": {}} only "a" survives, mapped to 1.
                properties.content.forEach { (name, schema) ->
                    resolveSchema(baseSchema, schema)?.let { resolved ->
                        mergedProperties[name] = resolved
                    }
                }

                // An empty properties object still produces an empty ObjectSchema when a default
                // or reference result exists; with neither, the result stays null.
                if (mergedProperties.isNotEmpty() || fallbackPresent || resolvedSchema != null) {
                    resolvedSchema = ObjectSchema(mergedProperties)
                }
            }
            else -> {
            }
        }
        return resolvedSchema
    }

    fun validate(jsonSchema: JsonSchema, schema: ObjectSchema?): JsonSchemaValidationResult {
        when {
            // A JsonValue holding a non-null value gets an empty result without any traversal.
            jsonSchema is JsonValue && jsonSchema.valueOrNull() != null -> {
                return JsonSchemaValidationResult()
            }
        }

        // The "$id" found by findElement, or the empty string when it is missing or null, prefixes
        // the schema path built below.
        val jsonSchemaUri = findElement("\$id", jsonSchema)?.let { baseUri ->
            when (val base = baseUri.asPrimitive()) {
                is NullSchema -> ""
                else -> base.content ?: ""
            }
        }.orEmpty()

        when (jsonSchema) {
            is ObjectSchema -> {
                val uriNode = jsonSchema["\$id"]
                val baseUri =
                    when (uriNode) {
                        null -> null
                        else ->
                            when (val primitive = uriNode.asPrimitive()) {
                                is NullSchema -> null
                                else -> primitive.content
                            }
                    }
                if (baseUri != null) {
                    val registered = this.config.schemas[baseUri]
                    // !== compares references, so an equal but separate registered schema still
                    // leads to traverse.
                    if (registered !== jsonSchema) {
                        this.config.traverse(wrapSchema(jsonSchema))
                    }
                }
            }
            else -> {
            }
        }

        // An "$id" of "person" gives the path "person#", and no id gives "#".
        val uriString = jsonSchemaUri + "#"
        val hasSchema = schema != null
        // Non-object schemas return an empty result here, after the id handling above.
        if (jsonSchema !is ObjectSchema) {
            return JsonSchemaValidationResult()
        }
        // References are followed only when an original schema was supplied; each call gets a
        // fresh refStack, so reference tracking does not carry over between validations.
        val context = TraversalContext(
            baseUri = jsonSchema,
            rootSchema = jsonSchema,
            originalSchema = schema,
            schemaPath = uriString,
            relativePath = "",
            followReferences = hasSchema,
            readOnly = true,
            writeOnly = false,
            requireAdditionalProperties = false,
            refStack = mutableSetOf(),
        )

        val result = JsonSchemaValidationResult()
        // traverseObject records its findings into result, which is returned as is.
        this.validator.traverseObject(context, result, jsonSchema)
        return result
    }
}
