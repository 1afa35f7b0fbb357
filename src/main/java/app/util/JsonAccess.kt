/*
 * Lenient readers of parsed JSON that the remote-value mappers use: each gives the member or the
 * element as the wanted JSON type, or null when it is missing or of another type.
 */
package app.util

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** This element as a JSON object, or null when it is not one. */
fun JsonElement.asJsonObject(): JsonObject? = this as? JsonObject

/** The member [key] as a JSON array, or null when it is missing or not an array. */
fun JsonObject.getJsonArray(key: String): JsonArray? = this[key] as? JsonArray

/** The member [key] as a JSON object, or null when it is missing or not an object. */
fun JsonObject.getJsonObject(key: String): JsonObject? = this[key] as? JsonObject
