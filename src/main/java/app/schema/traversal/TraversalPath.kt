package app.schema.traversal

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// Schemas met along one path, with the property keys of the object schemas among them.
class TraversalPath(val path: String) {

    /**
     * Adding a schema path again replaces its schema but keeps its first position.
     */
    private val schemas = LinkedHashMap<String, JsonElement>()
    /**
     * Keys from every object schema added, including replaced ones, are kept.
     */
    private val keywords = LinkedHashSet<String>()

    fun addSchema(schemaPath: String, schema: JsonElement) {
        this.schemas[schemaPath] = schema
        if (schema is JsonObject) {
            keywords.addAll(schema.properties.keys)
        }
    }

    fun getSchemas(): Iterable<JsonElement> {
        return schemas.values
    }

    override fun toString(): String {
        return "TraversalPath(path='$path', schemas=$schemas, keywords=$keywords)"
    }
}
