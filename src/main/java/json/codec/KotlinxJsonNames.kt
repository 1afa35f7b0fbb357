/*
 * The few helpers that the decompiled JSON-schema code calls on kotlinx.serialization's JSON tree
 * (JsonElement, JsonObject, JsonArray, JsonPrimitive, Json). Each name stands for the served
 * library's member.
 */
package json.codec

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.booleanOrNull as libraryBooleanOrNull
import kotlinx.serialization.json.doubleOrNull as libraryDoubleOrNull
import kotlinx.serialization.json.longOrNull as libraryLongOrNull

/** The array's items. */
val JsonArray.items: List<JsonElement>
    get() = this

/** The array's items. */
val JsonArray.elements: List<JsonElement>
    get() = this

/** The object's entries by key. */
val JsonObject.elements: Map<String, JsonElement>
    get() = this

/** The primitive's content as text (a string without quotes). */
fun JsonPrimitive.asString(): String = content

/** Whether the primitive was written as a quoted string. */
fun JsonPrimitive.isString(): Boolean = isString

/** The primitive as a boolean, or null when it is not "true" or "false". */
val JsonPrimitive.booleanOrNull: Boolean?
    get() = libraryBooleanOrNull

/** The primitive as a double, or null when it is not a number. */
val JsonPrimitive.doubleOrNull: Double?
    get() = libraryDoubleOrNull

/** The primitive as a long, or null when it is not a whole number. */
val JsonPrimitive.longOrNull: Long?
    get() = libraryLongOrNull

/**
 * Reads a JSON value as a primitive.
 */
object JsonNodes {
    /** The value as a primitive; an object or array throws IllegalArgumentException. */
    fun classify(node: JsonElement): JsonPrimitive = node.jsonPrimitive

    /** The value as a primitive; an object or array throws IllegalArgumentException. */
    fun asScalar(node: JsonElement): JsonPrimitive = node.jsonPrimitive

    /** The value as a boolean, or null when it is not a boolean primitive. */
    fun booleanOrNull(node: JsonElement): Boolean? = node.jsonPrimitive.libraryBooleanOrNull
}

/**
 * The app's shared JSON format for values it writes and reads back itself (navigation arguments).
 */
object JsonCodec {
    /** The default JSON format. */
    val instance: Json = Json
}
