/*
 * The "true" JSON schema, which accepts everything, as the schema code uses it: a schema is any of
 * kotlinx.serialization's JSON elements.
 */
package app.jsonschema

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** The boolean schema `true`, which every instance satisfies. */
val TrueSchema: JsonElement = JsonPrimitive(true)
