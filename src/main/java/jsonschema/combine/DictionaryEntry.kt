/*
 * Pairs keywords with the function that combines two of their values; a null function drops them.
 */
package jsonschema.combine

import kotlinx.serialization.json.JsonElement

data class DictionaryEntry(
	val keywords: List<String>,
	val function: ((JsonElement, JsonElement, CombineOptions?) -> JsonElement)?
)
