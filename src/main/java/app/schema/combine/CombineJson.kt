/*
 * Safe casts of JSON elements that the schema combiner and its dictionaries use.
 */
package app.schema.combine

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Casts of JSON elements that give null instead of failing. */
internal object CombineJson {
    /** The element as an object, or null. */
    fun asJsonObject(element: JsonElement?): JsonObject? = element as? JsonObject

    /** The element as a primitive, or null. */
    fun asJsonPrimitive(element: JsonElement?): JsonPrimitive? = element as? JsonPrimitive
}

/** The dictionaries schema combination uses by default, by group name. */
object SchemaDictionaries {
    /** The built-in groups of [DictionaryRegistry.keywordMap]. */
    val defaults: Map<String, DictionaryEntry>
        get() = DictionaryRegistry.keywordMap()
}
