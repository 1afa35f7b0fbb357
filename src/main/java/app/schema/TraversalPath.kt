package app.schema

import kotlinx.serialization.json.JsonElement as JsonSchema
import kotlinx.serialization.json.JsonObject as ObjectSchema

public class TraversalPath
    (path: String) {
    public val path: String = path
    // Insertion-ordered. Re-adding a schemaPath replaces its schema but keeps its original
    // position.
    public val schemas: LinkedHashMap<String, JsonSchema> = LinkedHashMap()
    // Property names of every object schema added, first-seen order, without duplicates. Names are
    // never removed, even when their schema is replaced.
    public val keywords: LinkedHashSet<String> = LinkedHashSet()

    public fun addSchema(schemaPath: String, schema: JsonSchema) {
        schemas.put(schemaPath, schema)
        if (schema is ObjectSchema) {
            schema.keys.forEach { keywords.add(it) }
        }
    }

    /** The schemas recorded at this path, keyed by schema path (the same map as [schemas]). */
    public val schemasByPath: LinkedHashMap<String, JsonSchema>
        get() = schemas

    /** The recorded schemas, in insertion order. */
    public val schemaElementValues: Collection<JsonSchema>
        get() = schemas.values

    /** The property names of the object schemas recorded here (the same set as [keywords]). */
    public val schemaList: Set<String>
        get() = keywords

    public fun getSchemaList(): Iterable<JsonSchema?> {
        return schemas.values
    }

    override fun toString(): String {
        return "TraversalPath(path='$path', schemas=$schemas, keywords=$keywords)"
    }
}
