/*
 * Records which schemas apply at each object location of a JSON instance, keyed by JSON Pointer,
 * and works out the schemas that a child location inherits from its parent. Traversal code fills
 * the maps through addSchema, addDeclaredProperty and addPatternSchema. resolve then merges a
 * location's own schemas with inherited ones taken from patternProperties, additionalProperties,
 * unevaluatedProperties and nested dynamic results, recursing toward the root and caching each
 * inherited set. requireProperty merges those schemas into one to read a single property's schema.
 */
package app.schema

import app.json.getJsonObject
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import app.jsonschema.TrueSchema
import app.schema.PatternKey
import app.schema.combine.CombineOptions
import app.schema.combine.SchemaCombiner
import app.schema.combine.SchemaDictionaries
import json.pointer.JSONPointer

class TraversalResult {
    /**
     * Maps an object path to the schemas recorded for it directly, each keyed by that schema's own
     * path.
     */
    val schemasByPath = mutableMapOf<String, TraversalPath>()
    /**
     * Maps object path, then schema path, to the property names that schema declares there; a
     * declared name keeps additionalProperties and unevaluatedProperties from applying to that
     * child.
     */
    val declaredPropertiesByPath = mutableMapOf<String, MutableMap<String, MutableSet<String>>>()
    /**
     * Maps object path, then schema path, to that schema's pattern keys and their subschemas.
     */
    val patternSchemasByPath = mutableMapOf<String, MutableMap<String, MutableMap<PatternKey, JsonElement>>>()
    /**
     * Cache of inheritSchemas keyed by child object path; nothing in this class removes entries,
     * so records added after a child has been resolved do not reach it.
     */
    val inheritedSchemasByPath = mutableMapOf<String, MutableMap<String, JsonElement>>()
    val dynamicTraversalResults = mutableMapOf<String, TraversalResult>()
    /**
     * Maps a raw pattern string to its parsed key, so each pattern is parsed only once.
     */
    val patternsByKey = mutableMapOf<String, PatternKey>()
    val issues = mutableListOf<SchemaTraversalIssue>()
    val resolvedPaths = mutableMapOf<String, PathResolutionResult>()

    /** The traversal paths recorded per object path (the same map as [schemasByPath]). */
    val nodesByPath: MutableMap<String, TraversalPath>
        get() = schemasByPath

    /** The schemas that apply at the object path [path], own and inherited. */
    fun findNode(path: String): TraversalPath = traverse(path)

    /**
     * Combines all schemas found at [pointer] and returns the one declared for [propertyName].
     *
     * @throws IllegalStateException if the combined schema is not an object or lacks [propertyName].
     */
    fun requireProperty(pointer: String, propertyName: String): JsonElement {
        val resolved = SchemaCombiner.instance.combineSchemas(traverse(pointer).schemas.values.toList(), CombineOptions(SchemaDictionaries.defaults))
        check(resolved is JsonObject && resolved.containsKey(propertyName)) {
            "Required property '$propertyName' not found at '$pointer' in schema: $resolved"
        }
        return resolved[propertyName] ?: TrueSchema
    }

    fun traverse(path: String): TraversalPath {
        val pointer = JSONPointer(path)
        return resolve(pointer)
    }

    /**
     * A root pointer returns only its recorded schemas. For any other pointer, the recorded
     * schemas are added first and the inherited ones after, in a fresh TraversalPath that is not
     * stored back into schemasByPath.
     */
    fun resolve(pointer: JSONPointer): TraversalPath {
        val pointerValue = pointer.value

        val cached = schemasByPath[pointerValue]
        if (pointer.parent == null) {
            return cached ?: TraversalPath(pointerValue)
        }

        val inherited = inheritedSchemasByPath[pointerValue] ?: inheritSchemas(pointer)
        // With nothing inherited, the recorded entry itself is returned rather than a merged copy.
        if (inherited.isEmpty()) {
            return cached ?: TraversalPath(pointerValue)
        }

        val result = TraversalPath(pointerValue)
        cached?.schemas?.forEach { (schemaPath, schema) -> result.addSchema(schemaPath, schema) }
        inherited.forEach { (schemaPath, schema) -> result.addSchema(schemaPath, schema) }
        return result
    }

    /**
     * Uses the pointer's last segment as the property name and collects, from every schema at the
     * parent, what that property inherits; ancestors are resolved first through the same
     * recursion.
     */
    fun inheritSchemas(pointer: JSONPointer): MutableMap<String, JsonElement> {
        val result = mutableMapOf<String, JsonElement>()
        val parent = pointer.parent ?: return result
        val parentPath = parent.value
        val propertyName = pointer.segments.lastOrNull() ?: return result

        // The parent's own schemas are added into the map obtained for the parent, so both its own
        // and its inherited schemas pass keywords on to the child.
        val inheritedFromParent = inheritedSchemasByPath[parentPath] ?: inheritSchemas(parent)
        schemasByPath[parentPath]?.schemas?.forEach { (schemaPath, schema) ->
            inheritedFromParent[schemaPath] = schema
        }

        for ((schemaPath, sourceSchema) in inheritedFromParent) {
            // When nothing was recorded, an empty set or map is used and not stored, so a pattern
            // match still marks the name as declared for the check below in this schema only.
            val declaredProperties = declaredPropertiesByPath[parentPath]?.get(schemaPath) ?: mutableSetOf()
            val patternProperties = patternSchemasByPath[parentPath]?.get(schemaPath) ?: mutableMapOf()

            if (sourceSchema is JsonObject && sourceSchema.containsKey("patternProperties")) {
                val parsed: JsonObject = sourceSchema.getJsonObject("patternProperties") ?: JsonObject(emptyMap())
                for ((patternKey, schema) in parsed) {
                    val patternKeyParsed = patternsByKey.computeIfAbsent(patternKey) { PatternKey(it) }
                    addPatternSchema(parentPath, schemaPath, patternKeyParsed, schema)
                    patternProperties[patternKeyParsed] = schema
                }
            }

            for ((key, patternSchema) in patternProperties) {
                // Example: under schema path #/properties/a, a key that matches "xy" gives child
                // /a/xy the entry #/properties/a/patternProperties/<key> and marks "xy" as
                // declared, so additionalProperties is skipped for it.
                if (key.matches(propertyName)) {
                    result["$schemaPath/patternProperties/${key.raw()}"] = patternSchema
                    declaredProperties.add(propertyName)
                }
            }

            if (sourceSchema is JsonObject && propertyName !in declaredProperties) {
                (sourceSchema["additionalProperties"] as? JsonObject)?.let { result["$schemaPath/additionalProperties"] = it }
                (sourceSchema["unevaluatedProperties"] as? JsonObject)?.let { result["$schemaPath/unevaluatedProperties"] = it }
            }

            // Dynamic results are keyed by schema path and resolved relative to it, using "/" plus
            // the property name escaped as a pointer segment.
            dynamicTraversalResults[schemaPath]?.traverse("/" + propertyName.replace("~", "~0").replace("/", "~1"))?.schemas
                ?.forEach { (dynamicSchemaPath, schema) -> result[dynamicSchemaPath] = schema }
        }

        return result.also { inheritedSchemasByPath[pointer.value] = it }
    }

    /**
     * Arguments come schema path first, then object path, which is the reverse of
     * addPatternSchema.
     */
    fun addDeclaredProperty(schemaPath: String, objectPath: String, property: String) {
        declaredPropertiesByPath
            .computeIfAbsent(objectPath) { mutableMapOf() }
            .computeIfAbsent(schemaPath) { mutableSetOf() }
            .add(property)
    }

    fun addPatternSchema(objectPath: String, schemaPath: String, patternKey: PatternKey, schema: JsonElement) {
        patternSchemasByPath
            .computeIfAbsent(objectPath) { mutableMapOf() }
            .computeIfAbsent(schemaPath) { mutableMapOf() }[patternKey] = schema
        patternsByKey[patternKey.raw()] = patternKey
    }

    /**
     * path is the schema's own location and pointer is the object path it applies to.
     */
    fun addSchema(path: String, pointer: String, schema: JsonElement) {
        schemasByPath.computeIfAbsent(pointer) { TraversalPath(it) }.addSchema(path, schema)
    }

    companion object {

        /**
         * Combines all schemas found at [pointer] and returns the one declared for [propertyName].
         *
         * @throws IllegalStateException if the combined schema is not an object or lacks [propertyName].
         */
        @JvmStatic
        fun TraversalResult.requireProperty(pointer: String, propertyName: String): JsonElement {
            val options = CombineOptions(SchemaDictionaries.defaults)
            val resolved = SchemaCombiner.instance.combineSchemas(traverse(pointer).schemas.values.toList(), options)
            check(resolved is JsonObject && resolved.containsKey(propertyName)) {
                "Required property '$propertyName' not found at '$pointer' in schema: $resolved"
            }
            return resolved[propertyName] ?: TrueSchema
        }
    }

    override fun toString(): String {
        return "TraversalResult(" +
                "schemasByPath=$schemasByPath, " +
                "declaredPropertiesByPath=$declaredPropertiesByPath, " +
                "patternSchemasByPath=$patternSchemasByPath, " +
                "inheritedSchemasByPath=$inheritedSchemasByPath, " +
                "dynamicTraversalResults=$dynamicTraversalResults, " +
                "issues=$issues)"
    }
}
