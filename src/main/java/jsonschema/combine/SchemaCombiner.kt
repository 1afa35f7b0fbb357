/*
 * Merges a list of JSON schemas into one object, keyword by keyword. It first picks a
 * keyword-to-function map, either the built-in one or one rebuilt with custom dictionaries. Then
 * it folds each schema's keys, left to right, into one ordered map, calling the keyword's function
 * whenever a key repeats.
 */
package jsonschema.combine

import json.jsonObjectOrNull
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object SchemaCombiner {
	val lazyDefaultDictionaries by lazy {
		SchemaKeywords.buildDictionary(SchemaKeywords.defaultDictionaries().values.toList())
	}

	fun combine(schemas: List<JsonElement>, options: CombineOptions?): JsonElement {
		if (schemas.isEmpty()) return JsonObject(emptyMap())
		// A single schema is returned as is, even when it is a boolean or not an object.
		if (schemas.size == 1) return schemas.first()

		val customDictionaries = options?.dictionaries
		val dictionaries = if (customDictionaries == null) {
			SchemaKeywords.lazyNumericFunctions
		} else {
			// Custom dictionaries are layered over the default ones
			val combined = buildMap<String, DictionaryEntry> {
				putAll(SchemaKeywords.defaultDictionaries())
				customDictionaries.forEach { (key, entry) ->
					val existing = get(key)
					// Same-named dictionaries merge: their keywords are concatenated, and two
					// non-null functions that differ throw.
					if (existing != null) {
						val existingFunction = existing.function
						val newFunction = entry.function
						if (newFunction != null && existingFunction != null && newFunction != existingFunction) {
							throw IllegalStateException("Dictionary $key has conflicting functions")
						}
						put(key, DictionaryEntry(existing.keywords + entry.keywords, newFunction ?: existingFunction))
					} else {
						put(key, entry)
					}
				}
			}
			SchemaKeywords.buildDictionary(combined.values.toList())
		}

		val merged = LinkedHashMap<String, JsonElement>()
		schemas.forEach { schema ->
			// A true schema adds no constraints and is skipped.
			if (schema == JsonPrimitive(true)) return@forEach
			if (schema == JsonPrimitive(false)) {
				// A false schema anywhere ends the combine, and the whole result becomes false.
				return schema
			}
			// Schemas that are neither booleans nor objects contribute nothing.
			val opts = schema.jsonObjectOrNull() ?: return@forEach
			opts.keys.forEach { key ->
				var value: JsonElement? = opts[key] ?: return@forEach
				val opt: JsonElement? = merged[key]
				var strategy = dictionaries[key]
				val isInDictionary: Boolean = dictionaries.containsKey(key)
				if (opt == null) {
					// By default, the first occurrence of a keyword whose function is null, such
					// as $ref, is dropped, so it never reaches merged.
					if (isInDictionary && strategy == null) {
						value = null
					}
				} else {
					// Missing key in dictionary
					if (!isInDictionary) {
						// Unknown keywords fall back to deep-merging objects; otherwise the later
						// value wins.
						strategy = SchemaKeywords.mergeStrategy
					}
					value = if (strategy != null) {
						// A JsonNull result, as from conflicting const values, makes value null,
						// so the earlier stored value is left in place.
						strategy(opt, value!!, options).takeUnless { it == JsonNull }
					} else {
						null
					}
				}
				if (value != null) {
					merged[key] = value
				}
			}
		}

		return JsonObject(merged)
	}
}
