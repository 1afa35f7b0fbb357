/*
 * Gathers, for each JSON object path, the schemas that apply to it, and works out which schemas a
 * child property inherits from its parent object. addSchema, addDeclaredProperty and
 * addPatternSchema fill the path-keyed maps. schemaAt merges a path's own schemas with those from
 * computeInheritedSchemas, which walks up the pointer recursively and caches each answer in
 * inheritedSchemasByPath. Nothing in this class clears that cache, so every add call for a parent
 * should come before the first lookup on any of its descendants. Nested results in
 * dynamicTraversalResults are queried by schema path, and requireProperty combines a path's
 * schemas to read one keyword.
 */
package app.schema2

import android.support.v4.media.session.JsonTreeHelpers as b_2
import app.generate.ui.CombineOptions
import app.generate.ui.SchemaCombiner
import json.pointer.JsonPointer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * Collects the schemas found while traversing a document, keyed by object path.
 */
class TraversalResult {
    /**
     * Each object path's own schemas; inside each SchemaNode they are keyed by the schema path
     * they came from.
     */
    @JvmField
    val schemasByPath = LinkedHashMap<String, SchemaNode>()

    /**
     * Maps object path to schema path to the property names that schema lists;
     * computeInheritedSchemas keeps additionalProperties and unevaluatedProperties away from these
     * names.
     */
    @JvmField
    val declaredPropertiesByPath = LinkedHashMap<String, MutableMap<String, MutableSet<String>>>()

    /**
     * Maps object path to schema path to compiled pattern to the patternProperties schema for that
     * pattern.
     */
    @JvmField
    val patternSchemasByPath = LinkedHashMap<String, MutableMap<String, MutableMap<PatternMatcher, JsonElement>>>()

    /**
     * Cache of computeInheritedSchemas results, keyed by child pointer value.
     */
    @JvmField
    val inheritedSchemasByPath = LinkedHashMap<String, MutableMap<String, JsonElement>>()

    /**
     * Keyed by schema path; each nested result is queried with the child name as the one-segment
     * pointer "/name".
     */
    @JvmField
    val dynamicTraversalResults = LinkedHashMap<String, TraversalResult>()

    /** Compiled patterns, keyed by their source. */
    @JvmField
    val patterns = LinkedHashMap<String, PatternMatcher>()

    @JvmField
    val issues = ArrayList<Any>()

    /**
     * Maps object path to the member names the additionalProperties stage has walked there; the
     * unevaluatedProperties stage at the same path skips them.
     */
    @JvmField
    val evaluatedProperties = LinkedHashMap<String, MutableSet<String>>()

    @JvmField
    val metadata = LinkedHashMap<Any, Any>()

    /**
     * Records that [property] is declared by the schema at [schemaPath] for the object at [objectPath].
     */
    fun addDeclaredProperty(schemaPath: String, objectPath: String, property: String) {
        // The set absorbs duplicate names and keeps them in insertion order.
        val bySchema = declaredPropertiesByPath.getOrPut(objectPath) { LinkedHashMap() }
        val properties = bySchema.getOrPut(schemaPath) { LinkedHashSet() }
        properties.add(property)
    }

    /**
     * Records a patternProperties entry of the schema at [schemaPath] for the object at [objectPath].
     */
    fun addPatternSchema(objectPath: String, schemaPath: String, pattern: PatternMatcher, schema: JsonElement) {
        val bySchema = patternSchemasByPath.getOrPut(objectPath) { LinkedHashMap() }
        val byPattern = bySchema.getOrPut(schemaPath) { LinkedHashMap() }
        byPattern[pattern] = schema
        // Also registers the pattern under its source, so later lookups of the same source reuse
        // this instance.
        patterns[pattern.source] = pattern
    }

    /**
     * Records the schema found at [schemaPath] for the object at [objectPath].
     */
    fun addSchema(schemaPath: String, objectPath: String, schema: JsonElement) {
        val node = schemasByPath.getOrPut(objectPath) { SchemaNode(objectPath) }
        node.addProperty(schemaPath, schema)
    }

    /**
     * Returns the schemas that apply at [pointer], including those inherited from the parent object.
     */
    fun schemaAt(pointer: JsonPointer): SchemaNode {
        val path = pointer.value
        val node = schemasByPath[path]
        // A root pointer has no parent and so inherits nothing: its own node, or an empty one, is
        // returned.
        if (pointer.parent == null) {
            return node ?: SchemaNode(path)
        }
        val inherited = inheritedSchemasByPath[path] ?: computeInheritedSchemas(pointer)
        // With nothing inherited, the stored node itself is returned rather than a merged copy.
        if (inherited.isEmpty()) {
            return node ?: SchemaNode(path)
        }
        // Own schemas go in first, then inherited ones. For example, own "#" plus inherited
        // "#/additionalProperties" gives a node holding both keys.
        val merged = SchemaNode(path)
        if (node != null) {
            for ((key, schema) in node.properties) {
                merged.addProperty(key, schema)
            }
        }
        for ((key, schema) in inherited) {
            merged.addProperty(key, schema)
        }
        return merged
    }

    /**
     * Wraps the string as a JsonPointer; requireProperty and the dynamic lookups go through this
     * overload.
     */
    fun schemaAt(path: String): SchemaNode {
        return schemaAt(JsonPointer(path))
    }

    /**
     * Collects the patternProperties, additionalProperties, unevaluatedProperties and dynamic schemas
     * of the parent object that apply to the last segment of [pointer], and caches them by path.
     */
    fun computeInheritedSchemas(pointer: JsonPointer): LinkedHashMap<String, JsonElement> {
        val result = LinkedHashMap<String, JsonElement>()
        val parent = pointer.parent
        if (parent != null) {
            val parentPath = parent.value
            // The last segment is the name the parent's keywords are tested against; with no
            // segments the empty result is returned without caching.
            val propertyName = pointer.segments.lastOrNull()
            if (propertyName != null) {
                // Recursion reaches the root first, so the schemas the parent itself inherited
                // also become candidates for the child.
                val parentSchemas = inheritedSchemasByPath[parentPath] ?: computeInheritedSchemas(parent)
                val parentNode = schemasByPath[parentPath]
                if (parentNode != null) {
                    // The parent's own schemas are written into this map; when it came from the
                    // cache, the parent's cached entry then holds them as well.
                    for ((key, schema) in parentNode.properties) {
                        parentSchemas[key] = schema
                    }
                }
                for ((schemaPath, schema) in parentSchemas) {
                    // Fallback collections made here are not stored, so anything added to them
                    // lasts only for this iteration.
                    val declared = declaredPropertiesByPath[parentPath]?.get(schemaPath) ?: LinkedHashSet()
                    val patternSchemas = patternSchemasByPath[parentPath]?.get(schemaPath) ?: LinkedHashMap()
                    val isObject = schema is JsonObject
                    if (isObject) {
                        val objectSchema = schema as JsonObject
                        if (objectSchema.containsKey("patternProperties")) {
                            // A null result falls back to an empty object, so the loop runs zero
                            // times.
                            val patternProperties = b_2.B(objectSchema, "patternProperties") ?: JsonObject(emptyMap())
                            for ((source, patternSchema) in patternProperties) {
                                val pattern = patterns.getOrPut(source) { PatternMatcher(source) }
                                addPatternSchema(parentPath, schemaPath, pattern, patternSchema)
                                patternSchemas[pattern] = patternSchema
                            }
                        }
                    }
                    // Each matching pattern adds an entry keyed schemaPath + "/patternProperties/"
                    // + source (schema "#", source "p" gives "#/patternProperties/p") and marks
                    // the name as declared.
                    for ((pattern, patternSchema) in patternSchemas) {
                        if (pattern.matches(propertyName)) {
                            result[schemaPath + "/patternProperties/" + pattern.source] = patternSchema
                            declared.add(propertyName)
                        }
                    }
                    // These keywords apply only to names that are neither listed nor
                    // pattern-matched, and only when the value is an object; a boolean value adds
                    // nothing.
                    if (isObject && !declared.contains(propertyName)) {
                        val objectSchema = schema as JsonObject
                        val additionalProperties = objectSchema["additionalProperties"]
                        if (additionalProperties is JsonObject) {
                            result["$schemaPath/additionalProperties"] = additionalProperties
                        }
                        val unevaluatedProperties = objectSchema["unevaluatedProperties"]
                        if (unevaluatedProperties is JsonObject) {
                            result["$schemaPath/unevaluatedProperties"] = unevaluatedProperties
                        }
                    }
                    // Keys from a nested result overwrite earlier entries with the same key.
                    val dynamicResult = dynamicTraversalResults[schemaPath]
                    if (dynamicResult != null) {
                        for ((key, dynamicSchema) in dynamicResult.schemaAt("/" + propertyName.replace("~", "~0").replace("/", "~1")).properties) {
                            result[key] = dynamicSchema
                        }
                    }
                }
                // Cached under the child path; schemaAt reuses this entry instead of recomputing
                // it.
                inheritedSchemasByPath[pointer.value] = result
                return result
            }
        }
        return result
    }

    override fun toString(): String {
        val schemas = "schemasByPath=$schemasByPath, "
        val declared = "declaredPropertiesByPath=$declaredPropertiesByPath, "
        val patternSchemas = "patternSchemasByPath=$patternSchemasByPath, "
        val inherited = "inheritedSchemasByPath=$inheritedSchemasByPath, "
        val dynamic = "dynamicTraversalResults=$dynamicTraversalResults, "
        val issueText = "issues=$issues)"
        return "TraversalResult($schemas$declared$patternSchemas$inherited$dynamic$issueText"
    }

    companion object {
        /**
         * Combines the schemas at [path] and returns the value of [property], failing if it is absent.
         */
        @JvmStatic
        fun requireProperty(result: TraversalResult, path: String, property: String): JsonElement {
            val options = CombineOptions(dictionaries = null)
            val node = result.schemaAt(path)
            val combiner = SchemaCombiner
            // Own and inherited schemas together, in insertion order, are combined with the
            // default keyword dictionaries.
            val schemas = node.properties.values.toList()
            val combined = combiner.combine(schemas, options)
            // Only an object result can supply the keyword; any other result, or a missing key,
            // ends in the exception below, whose message includes the combined schema.
            if (combined is JsonObject) {
                if (combined.containsKey(property)) {
                    return combined[property] ?: JsonNull
                }
            }
            throw IllegalStateException("Required property '$property' not found at '$path' in schema: $combined")
        }
    }
}
