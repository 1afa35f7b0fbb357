package app.schema

import nz.JsonSchema
import nz.ObjectSchema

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
            schema.properties.keys.forEach { keywords.add(it) }
        }
    }

    public fun getSchemaList(): Iterable<JsonSchema?> {
        return schemas.values
    }

    override fun toString(): String {
        return "TraversalPath(path='$path', schemas=$schemas, keywords=$keywords)"
    }
}
