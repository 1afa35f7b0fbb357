/*
 * Casts of a JSON element that the schema combiners read: an element as an object, an array, a
 * primitive or a string, or null when it is another kind of element.
 */
package app.generate.ui

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** This element as a [JsonObject], or null when it is an array, a primitive or null. */
val JsonElement.asJsonObjectOrNull: JsonObject?
    get() = this as? JsonObject

/** This element as a [JsonArray], or null when it is an object, a primitive or null. */
val JsonElement.asJsonArrayOrNull: JsonArray?
    get() = this as? JsonArray

/** This element as a [JsonPrimitive] (JSON null included), or null when it is an object or array. */
val JsonElement.asPrimitiveOrNull: JsonPrimitive?
    get() = this as? JsonPrimitive

/** The text of this element when it is a JSON string, else null (numbers and booleans too). */
val JsonElement.asJsonStringOrNull: String?
    get() = (this as? JsonPrimitive)?.takeIf { it.isString }?.content
