/*
 * Turns a model-matrix schema as the GraphQL API hands it over (its untyped JSON scalar: maps,
 * lists, strings, numbers, booleans and nulls, as Apollo's Any adapter reads them) into a
 * kotlinx.serialization JSON tree, the form the config loaders parse the schemas in.
 */
package app.schemas

import com.apollographql.apollo.api.json.JsonNumber
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * [schemaData] as a JSON tree. A schema that arrives as text (the scalar holding the JSON document
 * as a string) is parsed; any other value is converted member by member.
 */
fun toSchemaJson(schemaData: Any?): JsonElement =
    if (schemaData is String) Json.parseToJsonElement(schemaData) else toJsonElement(schemaData)

/** One value of the untyped scalar as a JSON element; strings inside the tree stay strings. */
private fun toJsonElement(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is Map<*, *> -> JsonObject(value.entries.associate { (key, item) -> key.toString() to toJsonElement(item) })
    is List<*> -> JsonArray(value.map { toJsonElement(it) })
    is Array<*> -> JsonArray(value.map { toJsonElement(it) })
    is String -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    // A number too long for Int, Long or Double keeps its digits.
    is JsonNumber -> Json.parseToJsonElement(value.value)
    else -> JsonPrimitive(value.toString())
}
