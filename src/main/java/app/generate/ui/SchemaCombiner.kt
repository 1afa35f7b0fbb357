/*
 * Merges a list of JSON Schema documents into one schema, folding left to right keyword by
 * keyword. Each keyword's combiner comes from an index built by KeywordDictionaries, optionally
 * widened with caller dictionaries from CombineOptions. Keywords without an entry simply take the
 * later value. Several combiners call combine again for nested subschemas, so the same index and
 * options drive the whole recursion.
 */
package app.generate.ui

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object SchemaCombiner {
    // Lazy initialization for defaults
    val lazyDefaults = lazy {
        KeywordDictionaries.indexByKeyword(KeywordDictionaries.entries)
    }
    // lambda function type for combining keywords of a schema object
    // the JsonElement args are the schema values that will be combined. Right applies over Left, and  Right is never null.
    // if the result is null, Left's keyword will be used as is (even if it's null).
    // CombineOptions is optional user configuration
    fun combine(schemas: List<JsonElement>, options: CombineOptions?): JsonElement {
        // No schemas gives the empty object schema, which places no constraints.
        if (schemas.isEmpty()) {
            return JsonObject(emptyMap())
        }
        // A single schema is returned untouched, so nothing is combined or dropped, not even
        // Ignore keywords.
        if (schemas.size == 1) {
            return schemas.first()
        }

        // Caller dictionaries are merged by name into a fresh copy of the named defaults and
        // reindexed; without them the cached default index is used.
        val dictionary = when (val dictionaries = options?.dictionaries) {
            null -> KeywordDictionaries.defaultDictionaries.value
            else -> {
                val defaultEntries = KeywordDictionaries.namedEntries()
                val map = defaultEntries.toMutableMap()
                for ((k, v) in dictionaries) {
                    val oldEntry = map[k]
                    // Extending an existing name concatenates keywords, and the combiners must
                    // agree: a null side takes the other, the same instance is kept, two different
                    // functions throw.
                    if (oldEntry != null) {
                        val oldFunc = oldEntry.function
                        val newFunc = v.function
                        val func = if (newFunc == null) {
                            oldFunc
                        } else if (oldFunc == null) {
                            newFunc
                        } else if (newFunc === oldFunc) {
                            newFunc
                        } else {
                            throw IllegalStateException("Dictionary $k has conflicting functions")
                        }
                        map[k] = DictionaryEntry(v.keywords + oldEntry.keywords, func)
                    } else {
                        map[k] = v
                    }
                }
                KeywordDictionaries.indexByKeyword(map.values.toList())
            }
        }

        val schemaMap = mutableMapOf<String, JsonElement>()

        for (currVal in schemas) {
            // A false schema ends the fold at once and discards what was merged so far, e.g.
            // [{"type":"string"}, false] yields false. A true schema adds no constraints and is skipped.
            if (currVal == JsonPrimitive(true)) {
                continue
            }
            if (currVal == JsonPrimitive(false)) {
                return currVal
            }
            val curr = currVal.asJsonObjectOrNull ?: continue
            for (key in curr.keys) {
                val currKeyVal = curr.get(key) ?: continue
                val oldVal = schemaMap[key]
                val lambda = dictionary[key]
                val dictionaryContains = dictionary.containsKey(key)
                // On a key's first sighting it is kept unless the dictionary lists it with a null
                // combiner, which is how $ref and the other Ignore keywords are dropped.
                val result = if (oldVal == null) {
                    if (!dictionaryContains || lambda != null) {
                        currKeyVal
                    } else {
                        null
                    }
                } else {
                    // Later sightings use the keyword's combiner, or last-wins for unknown keys; a
                    // JsonNull result becomes null so the earlier value stays, e.g. type "string"
                    // then "integer" keeps "string".
                    if (dictionaryContains) {
                        lambda?.invoke(oldVal, currKeyVal, options)
                    } else {
                        KeywordDictionaries.identityCombiner(oldVal, currKeyVal, options)
                    }?.let { if (it == JsonNull) null else it }
                }
                if (result != null) {
                    schemaMap[key] = result
                }
            }
        }

        return JsonObject(schemaMap)
    }
}
