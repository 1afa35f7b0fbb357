/*
 * Names the schema code uses for JSON schemas, mapped to kotlinx.serialization's JSON elements: a
 * schema is any element, an object schema is a JSON object, and the "true" schema accepts
 * everything.
 */
package app.jsonschema

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A JSON schema: an object or a boolean. */
typealias JsonSchema = JsonElement

/** A JSON schema written as an object. */
typealias ObjectSchema = JsonObject

/** The boolean schema `true`, which every instance satisfies. */
val TrueSchema: JsonElement = JsonPrimitive(true)
