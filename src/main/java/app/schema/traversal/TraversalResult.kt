/*
 * Stores the schemas registered for instance locations, keyed by JSON pointer path, and resolves
 * which schemas apply at any path. The registration methods fill the maps. traverse and
 * traverseDynamic combine the schemas stored directly for a path with schemas inherited from the
 * parent object through patternProperties, additionalProperties, unevaluatedProperties and nested
 * results. collectInheritedSchemas works out the inherited set by recursing up to the root and
 * caches each level in inheritedSchemasByPath. Because that cache is never cleared, schemas should
 * be registered before a path or any path below it is first traversed.
 */
package app.schema.traversal

import app.json.pointer.JSONPointer
import jsonschema.combine.CombineOptions
import jsonschema.combine.SchemaCombiner
import jsonschema.combine.SchemaKeywords
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import util.CloseableUtils

class TraversalResult {

    // ── storage ───────────────────────────────────────────────────────────────

    val schemasByPath = LinkedHashMap<String, TraversalPath>()

    /** objectPath → schemaPath → property names declared at that schema level */
    val declaredPropertiesByPath = LinkedHashMap<String, LinkedHashMap<String, LinkedHashSet<String>>>()

    /** objectPath → schemaPath → pattern → sub-schema */
    val patternSchemasByPath = LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<Regex, JsonElement>>>()

    /** objectPath → accumulated inherited schemas from ancestors */
    val inheritedSchemasByPath = LinkedHashMap<String, LinkedHashMap<String, JsonElement>>()

    /** schemaPath → nested TraversalResult consulted for child tokens */
    val dynamicTraversalResults = LinkedHashMap<String, TraversalResult>()

    /**
     * Pattern text maps to its compiled Regex, so each pattern is compiled once and the same Regex
     * object serves as the key wherever that pattern is registered.
     */
    val patternsByPattern = LinkedHashMap<String, Regex>()

    val issues = ArrayList<TraversalIssue>()

    val pendingReferences = LinkedHashMap<PendingReference, TraversalPath>()

    // ── registration ──────────────────────────────────────────────────────────

    fun addDeclaredProperty(schemaPath: String, objectPath: String, property: String) {
        // Inner maps and sets are created on first use, and a repeated property name adds nothing.
        declaredPropertiesByPath
            .getOrPut(objectPath) { LinkedHashMap() }
            .getOrPut(schemaPath) { LinkedHashSet() }
            .add(property)
    }

    fun addPatternSchema(objectPath: String, schemaPath: String, pattern: Regex, schema: JsonElement) {
        // Registering the same Regex again for one schema level replaces the earlier sub-schema.
        patternSchemasByPath
            .getOrPut(objectPath) { LinkedHashMap() }
            .getOrPut(schemaPath) { LinkedHashMap() }
            .put(pattern, schema)
        patternsByPattern[pattern.pattern] = pattern
    }

    fun addSchema(key: String, path: String, schema: JsonElement) {
        // The first schema for a path creates its TraversalPath, and later schemas join that same
        // object.
        schemasByPath.getOrPut(path) { TraversalPath(path) }.addSchema(key, schema)
    }

    // ── traversal ─────────────────────────────────────────────────────────────

    fun traverse(path: String): TraversalPath = traverseDynamic(JSONPointer(path))

    /**
     * traverse parses its string into a JSONPointer and calls this method.
     */
    fun traverseDynamic(pointer: JSONPointer): TraversalPath {
        val pathString = pointer.value
        val cached = schemasByPath[pathString]
        // A root pointer has no parent to inherit from, so only the directly registered schemas
        // apply, or an empty TraversalPath if there are none.
        if (pointer.lazyParent.value == null) return cached ?: TraversalPath(pathString)
        // A cached inherited set is reused, and otherwise one is computed, which also stores it.
        val inherited = inheritedSchemasByPath[pathString] ?: collectInheritedSchemas(pointer)
        if (inherited.isEmpty()) return cached ?: TraversalPath(pathString)
        // A fresh TraversalPath keeps the stored entry unchanged. Direct schemas are added first
        // and inherited ones after.
        val merged = TraversalPath(pathString)
        cached?.schemas?.forEach { (key, schema) -> merged.addSchema(key, schema) }
        inherited.forEach { (key, schema) -> merged.addSchema(key, schema) }
        return merged
    }

    /**
     * For "/a/b", the parent is "/a" and the last token is "b". Each schema at "/a", whether
     * inherited or direct, can pass sub-schemas down to "b".
     */
    fun collectInheritedSchemas(pointer: JSONPointer): LinkedHashMap<String, JsonElement> {
        val result = LinkedHashMap<String, JsonElement>()
        // The root, or a pointer with no tokens, inherits nothing, and that empty result is not
        // cached.
        val parentPointer = pointer.parent ?: return result
        val parentPath    = parentPointer.value
        val lastToken     = pointer.tokens.lastOrNull() ?: return result

        // gather everything from the parent level down
        val parentAccumulated = inheritedSchemasByPath[parentPath] ?: collectInheritedSchemas(parentPointer)

        // The parent's own schemas join its inherited ones, so both kinds can pass sub-schemas
        // down.
        schemasByPath[parentPath]?.schemas?.forEach { (key, schema) -> parentAccumulated[key] = schema }

        // Each entry is keyed by its schema path. For nested results, the token is escaped per
        // JSON Pointer (~ to ~0, / to ~1) and looked up as a single-token path from the nested
        // root.
        parentAccumulated.forEach { (schemaPath, parentSchema) ->
            val declared = declaredPropertiesByPath[parentPath]?.get(schemaPath) ?: LinkedHashSet()
            val patterns = patternSchemasByPath[parentPath]?.get(schemaPath)     ?: LinkedHashMap()

            // register patternProperties from this level
            val objSchema = parentSchema as? JsonObject
            // patternProperties found in the schema are compiled and registered here, so tokens
            // can match them even if nobody registered them earlier.
            if (objSchema != null && objSchema.containsKey("patternProperties")) {
                val pp = CloseableUtils.getObjectOrNull(objSchema, "patternProperties") ?: JsonObject(emptyMap())
                pp.forEach { (pattern, subSchema) ->
                    val compiled = patternsByPattern.getOrPut(pattern) { Regex(pattern) }
                    addPatternSchema(parentPath, schemaPath, compiled, subSchema)
                    // The pattern also goes into the local map, so the matching loop below sees it
                    // even when the level had no stored patterns.
                    patterns[compiled] = subSchema
                }
            }

            // inherit pattern sub-schemas that match the current token
            patterns.forEach { (matcher, subSchema) ->
                if (matcher.matches(lastToken)) {
                    // With schemaPath "#/p", pattern "^x" and token "xy", the key becomes
                    // "#/p/patternProperties/^x".
                    result["$schemaPath/patternProperties/${matcher.pattern}"] = subSchema
                    declared.add(lastToken)   // mark token as handled
                }
            }

            // inherit additionalProperties/unevaluatedProperties when no explicit match
            if (objSchema != null && lastToken !in declared) {
                (objSchema.get("additionalProperties")  as? JsonObject)
                    ?.let { result["$schemaPath/additionalProperties"]  = it }
                (objSchema.get("unevaluatedProperties") as? JsonObject)
                    ?.let { result["$schemaPath/unevaluatedProperties"] = it }
            }

            // propagate schemas from nested traversal results
            dynamicTraversalResults[schemaPath]?.let { nested ->
                nested.traverse("/" + lastToken.replace("~", "~0").replace("/", "~1")).schemas.forEach { (key, s) -> result[key] = s }
            }
        }

        // The result is cached under this pointer's path, and traverseDynamic and the child
        // levels' recursion both read that cache.
        inheritedSchemasByPath[pointer.value] = result
        return result
    }

    override fun toString() = "TraversalResult(" +
        "schemasByPath=$schemasByPath, " +
        "declaredPropertiesByPath=$declaredPropertiesByPath, " +
        "patternSchemasByPath=$patternSchemasByPath, " +
        "inheritedSchemasByPath=$inheritedSchemasByPath, " +
        "dynamicTraversalResults=$dynamicTraversalResults, " +
        "issues=$issues)"

    companion object {
        /**
         * Traverses [path] in [traversalResult] and returns the schema for [property].
         * Throws [IllegalStateException] if the property is not found at [path].
         */
        fun requireSchemaProperty(traversalResult: TraversalResult, path: String, property: String): JsonElement {
            // All schemas that apply at the path are merged into one, and the property is read
            // from the merged result. The method throws if the merged result is not a JSON object
            // or has no such key.
            val options       = CombineOptions(SchemaKeywords.lazyCombineFunctions.value)
            val traversalPath = traversalResult.traverse(path)
            val combined      = SchemaCombiner.lazyDefaultDictionaries.value
                                    .combine(traversalPath.schemas.values.toList(), options)
            return (combined as? JsonObject)?.get(property)
                ?: error("Required property '$property' not found at '$path' in schema: $combined")
        }
    }
}
