package app.schema

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

public class TraversalPath
    (path: String) {
    public val path: String = path
    // Insertion-ordered. Re-adding a schemaPath replaces its schema but keeps its original
    // position.
    public val schemas: LinkedHashMap<String, JsonElement> = LinkedHashMap()
    // Property names of every object schema added, first-seen order, without duplicates. Names are
    // never removed, even when their schema is replaced.
    public val keywords: LinkedHashSet<String> = LinkedHashSet()

    public fun addSchema(schemaPath: String, schema: JsonElement) {
        schemas.put(schemaPath, schema)
        if (schema is JsonObject) {
            schema.keys.forEach { keywords.add(it) }
        }
    }

    /** The schemas recorded at this path, keyed by schema path (the same map as [schemas]). */
    public val schemasByPath: LinkedHashMap<String, JsonElement>
        get() = schemas

    /** The recorded schemas, in insertion order. */
    public val schemaElementValues: Collection<JsonElement>
        get() = schemas.values

    /** The property names of the object schemas recorded here (the same set as [keywords]). */
    public val schemaList: Set<String>
        get() = keywords

    public fun getSchemaList(): Iterable<JsonElement?> {
        return schemas.values
    }

    override fun toString(): String {
        return "TraversalPath(path='$path', schemas=$schemas, keywords=$keywords)"
    }
}
