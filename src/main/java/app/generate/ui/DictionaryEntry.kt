/*
 * Pairs keywords with one combiner; a null combiner makes combine drop them.
 */
package app.generate.ui

import kotlinx.serialization.json.JsonElement

data class DictionaryEntry(
    val keywords: List<String>,
    val function: ((JsonElement, JsonElement, CombineOptions?) -> JsonElement?)? = null
)
