/*
 * The schemas that apply to one object path of a document, keyed by the schema path each came
 * from; TraversalResult keeps one per path and merges them with inherited ones.
 */
package app.schema2

import kotlinx.serialization.json.JsonElement

/**
 * The schemas at the object path [path]: [properties] maps each schema path ("#",
 * "#/properties/name" ...) to the schema found there, in the order they were added.
 */
class SchemaNode(val path: String) {

    /** Schema path to schema, in insertion order. */
    val properties = LinkedHashMap<String, JsonElement>()

    /** Records [schema], found at the schema path [key]; a later schema for the same key replaces it. */
    fun addProperty(key: String, schema: JsonElement) {
        properties[key] = schema
    }

    override fun toString(): String = "SchemaNode(path=$path, properties=$properties)"
}
