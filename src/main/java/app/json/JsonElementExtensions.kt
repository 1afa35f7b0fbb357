/*
 * Small helpers over kotlinx.serialization JSON elements used by the schema code and the pricing
 * catalog: safe casts to objects, keyed lookups of objects and arrays, and conversion between JSON
 * elements and plain serializable values (strings, numbers, booleans, lists and maps).
 */
package app.json

import java.io.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/** This element as an object, or null when it is not one. */
fun JsonElement.asJsonObject(): JsonObject? = this as? JsonObject

/** The object stored under [key], or null when it is missing or not an object. */
fun JsonObject.getJsonObject(key: String): JsonObject? = this[key] as? JsonObject

/** The array stored under [key], or null when it is missing or not an array. */
fun JsonObject.getJsonArray(key: String): JsonArray? = this[key] as? JsonArray

/**
 * The plain value of this element: null for JSON null, a String, Boolean, Long or Double for
 * primitives, an ArrayList for arrays and a LinkedHashMap for objects.
 */
fun JsonElement.toPlainValue(): Serializable? = when (this) {
    is JsonNull -> null
    is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
    is JsonArray -> mapTo(ArrayList()) { it.toPlainValue() }
    is JsonObject -> entries.associateTo(LinkedHashMap()) { (key, value) -> key to value.toPlainValue() }
}

/**
 * The JSON element for a plain value: the inverse of [toPlainValue]. Other values are written as
 * their string form.
 */
fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Map<*, *> -> JsonObject(entries.associate { (key, value) -> key.toString() to value.toJsonElement() })
    is Iterable<*> -> JsonArray(map { it.toJsonElement() })
    is Array<*> -> JsonArray(map { it.toJsonElement() })
    else -> JsonPrimitive(toString())
}
