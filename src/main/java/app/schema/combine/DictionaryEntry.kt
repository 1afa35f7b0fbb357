package app.schema.combine

import kotlinx.serialization.json.JsonElement

/**
 * Defines how a group of keywords should be merged.
 *
 * @property keywords List of schema keywords that share the same merge behavior.
 * @property function Optional function that defines how to merge values of these keywords.
 *                    If null, values of these keywords are dropped. A null or JsonNull result
 *                    keeps the value merged so far.
 */
data class DictionaryEntry(
    val keywords: List<String>,
    val function: ((JsonElement, JsonElement, CombineOptions?) -> JsonElement?)?,
)
