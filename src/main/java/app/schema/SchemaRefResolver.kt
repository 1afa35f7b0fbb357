/*
 * Resolves a JSON schema's "$ref" to the schema it names: "#" and "#/..." point into the schema
 * being walked, "name#/..." into a registered schema, and a plain name is a registered schema's
 * "$id". JsonSchemaResolver follows a ref through it when computing defaults, and SchemaRegistry
 * when it reads the schema of an array's items.
 */
package app.schema

import io.sentry.config.a_2
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Looks references up against the schemas of [registry], caching what registered schemas resolve
 * to. Formerly the JSON reference resolver role of the merged class app.identity2.StateHolder
 * (resolveRef, resolveLocalRef and resolvePointer, with the registry in its primary slot and a lazy
 * reference cache in its secondary one).
 */
class SchemaRefResolver(val registry: SchemaStore) {

    /** Resolved references by their text; created on first use. */
    private val cache by lazy { LinkedHashMap<String, JsonElement>() }

    /**
     * Checks run in order: "#" returns context, "#/..." is a pointer into context, any other ref
     * with "#" goes to resolveLocalRef, and a plain name is looked up in the cache and then in the
     * registered schemas. Any failure is logged and gives null.
     */
    fun resolveRef(ref: String, context: JsonElement?): JsonElement? {
        try {
            if (ref == "#") return context
            if (ref.startsWith("#/")) return resolvePointer(ref, context)
            if (ref.contains("#")) return resolveLocalRef(ref)
            cache[ref]?.let { return it }
            val schema = registry.schemasById[ref]
            schema?.also { cache[ref] = it }
            return schema
        } catch (e: Throwable) {
            a_2.s("Failed to resolve ref: $ref - ${e.message}")
            return null
        }
    }

    /**
     * Resolves "name#fragment": "defs#/items/0" gives the registered schema "defs" walked by the
     * pointer "/items/0"; "defs" or "defs#" gives the whole schema. A fragment that resolves to null
     * is not cached.
     */
    fun resolveLocalRef(refString: String): JsonElement? {
        cache[refString]?.let { return it }
        val parts = refString.split('#', limit = 2)
        val name = parts[0]
        val hash = parts.getOrNull(1) ?: ""
        var definition: JsonElement? = registry.schemasById[name] ?: return null
        if (hash.isNotEmpty()) {
            definition = resolvePointer("#$hash", definition)
        }
        if (definition != null) {
            cache[refString] = definition
        }
        return definition
    }

    companion object {
        /**
         * Walks [node] by the JSON pointer [path] ("#/a/0" walks key "a", then index 0; "~1" and
         * "~0" stand for "/" and "~"). "#" or "" is the node itself; a missing key, a bad index or a
         * step into a leaf value gives null.
         */
        fun resolvePointer(path: String, node: JsonElement?): JsonElement? {
            if (node == null) return null
            var pointer = path
            if (pointer.startsWith('#')) {
                pointer = pointer.substring(1)
            }
            if (pointer.isEmpty()) return node
            val segments = pointer.split('/').drop(1).map { it.replace("~1", "/").replace("~0", "~") }
            var current: JsonElement = node
            for (segment in segments) {
                current = when (current) {
                    is JsonObject -> current[segment] ?: return null
                    is JsonArray -> current.getOrNull(segment.toIntOrNull() ?: return null) ?: return null
                    else -> return null
                }
            }
            return current
        }
    }
}
