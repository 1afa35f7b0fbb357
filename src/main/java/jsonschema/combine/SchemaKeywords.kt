/*
 * Defines how each JSON Schema keyword is combined when two schemas share it. Entries pair keyword
 * lists with two-argument functions. defaultDictionaries names these entries for custom layering,
 * and buildDictionary flattens them into a keyword-to-function map. mergeObjects and
 * combineNumeric are shared helpers, and childSchemaKeywords calls back into
 * SchemaCombiner.combine for nested schemas.
 */
package jsonschema.combine

import json.jsonPrimitiveOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

object SchemaKeywords {
	/**
	 * Deep-merges two objects; for any other pair, the second value wins.
	 */
	val mergeStrategy: (JsonElement, JsonElement, CombineOptions?) -> JsonElement = { a, b, _ ->
		if (a is JsonObject && b is JsonObject) mergeObjects(a, b) else b
	}

	/**
	 * A mismatch gives JsonNull, which the combiner treats as no new value.
	 */
	val exclusiveStrategy: (JsonElement, JsonElement, CombineOptions?) -> JsonElement = { a, b, _ ->
		if (a == b) a else JsonNull
	}

	val combineChildrenStrategy: (JsonElement, JsonElement, CombineOptions?) -> JsonElement = { a, b, _ ->
		mergeObjects(a as? JsonObject, b as? JsonObject)
	}

	/**
	 * Keeps the items of a that are also in b, in a's order; if either side is not an array, b
	 * wins.
	 */
	val enumKeyword = DictionaryEntry(listOf("enum"), { a, b, _ ->
		if (a is JsonArray && b is JsonArray) JsonArray(a.filter { it in b }) else b
	})

	val typeKeyword = DictionaryEntry(listOf("type"), { a, b, _ ->
		val types = ((a as? JsonArray ?: listOf(a)) + (b as? JsonArray ?: listOf(b))).distinct()
		if (types.size == 1) types.first() else JsonArray(types)
	})

	val metadataKeywords = DictionaryEntry(listOf("title", "description", "default"), { _, b, _ -> b })

	val idKeyword = DictionaryEntry(listOf("\$id"), { a, _, _ -> a })

	/**
	 * Its keyword list is empty, so buildDictionary adds no key for it; unknown keywords reach
	 * mergeStrategy through the combiner's fallback instead.
	 */
	val mergeKeyword = DictionaryEntry(emptyList(), mergeStrategy)

	/**
	 * Lower bounds keep the larger value, which is the tighter constraint: minimum 1 and 2.5 give
	 * 2.5.
	 */
	val numericMinKeywords = DictionaryEntry(
		listOf(
			"minimum",
			"exclusiveMinimum",
			"minContains",
			"minItems",
			"minLength",
			"minProperties"
		),
		{ a, b, _ -> combineNumeric(a, b, MaxOfLong, MaxOfDouble) }
	)

	val numericMaxKeywords = DictionaryEntry(
		listOf(
			"maximum",
			"exclusiveMaximum",
			"maxContains",
			"maxItems",
			"maxLength",
			"maxProperties"
		),
		{ a, b, _ -> combineNumeric(a, b, MinOfLong, MinOfDouble) }
	)

	val constKeyword = DictionaryEntry(listOf("const"), exclusiveStrategy)

	val childSchemaKeywords = DictionaryEntry(
		listOf("additionalProperties", "unevaluatedProperties", "unevaluatedItems", "items"),
		{ a, b, options ->
			SchemaCombiner.combine(
				listOf(
					a,
					b
				), options
			)
		}
	)

	val propertiesKeywords = DictionaryEntry(listOf("properties", "patternProperties"), combineChildrenStrategy)

	val uniqueItemsKeyword = DictionaryEntry(listOf("uniqueItems"), { a, b, _ ->
		JsonPrimitive((a as? JsonPrimitive)?.booleanOrNull == true || (b as? JsonPrimitive)?.booleanOrNull == true)
	})

	/**
	 * A null function makes the combiner drop these keywords entirely.
	 */
	val referenceKeywords = DictionaryEntry(listOf("\$ref", "\$dynamicRef", "\$dynamicAnchor", "\$anchor"), null)

	val allKeywords = listOf(
		enumKeyword,
		typeKeyword,
		metadataKeywords,
		idKeyword,
		mergeKeyword,
		numericMinKeywords,
		numericMaxKeywords,
		constKeyword,
		childSchemaKeywords,
		propertiesKeywords,
		uniqueItemsKeyword,
		referenceKeywords
	)

	val lazyCombineFunctions by lazy { defaultDictionaries() }

	/**
	 * A keyword-to-function map over all entries, used when no custom dictionaries are given.
	 */
	val lazyNumericFunctions by lazy { buildDictionary(allKeywords) }

	/**
	 * Builds a new map on each call; its names are the keys that custom dictionaries match for
	 * layering.
	 */
	fun defaultDictionaries(): Map<String, DictionaryEntry> = mapOf(
		"Intersection" to enumKeyword,
		"Additive" to typeKeyword,
		"Last" to metadataKeywords,
		"First" to idKeyword,
		"Merge" to mergeKeyword,
		"Maximum" to numericMinKeywords,
		"Minimum" to numericMaxKeywords,
		"Exclusive" to constKeyword,
		"CombineSchemas" to childSchemaKeywords,
		"CombineChildrenSchemas" to propertiesKeywords,
		"Truthy" to uniqueItemsKeyword,
		"Ignore" to referenceKeywords
	)

	fun buildDictionary(entries: List<DictionaryEntry>): Map<String, ((JsonElement, JsonElement, CombineOptions?) -> JsonElement)?> {
		return buildMap {
			// A keyword listed in two entries maps to the later entry's function.
			entries.forEach { (keywords, function) ->
				keywords.forEach { keyword ->
					put(keyword, function)
				}
			}
		}
	}

	/**
	 * Keys from b override those from a, and nested objects merge recursively: {"x":{"a":1},"y":1}
	 * and {"x":{"b":2},"y":2} give {"x":{"a":1,"b":2},"y":2}.
	 */
	fun mergeObjects(a: JsonObject?, b: JsonObject?): JsonObject = when {
		a == null -> b ?: buildJsonObject {}
		b == null -> a
		else -> buildJsonObject {
			a.forEach { (key, value) ->
				put(key, value)
			}
			b.forEach { (key, value) ->
				val other: JsonElement? = a[key]
				val merged: JsonElement = if (other is JsonObject && value is JsonObject) {
					mergeObjects(
						other,
						value
					)
				} else {
					value
				}
				put(key, merged)
			}
		}
	}

	fun combineNumeric(
		a: JsonElement, b: JsonElement, long: (Long, Long) -> Number?, double: (Double, Double) -> Number?
	): JsonElement {
		// If either side is not a primitive, the other side is returned. Longs are tried first, so
		// integer bounds stay integers; doubles are tried next.
		val firstNumeric: JsonPrimitive = a.jsonPrimitiveOrNull() ?: return b
		val secondNumeric = b.jsonPrimitiveOrNull()
		if (secondNumeric != null) {
			val firstLong = firstNumeric.longOrNull
			val secondLong = secondNumeric.longOrNull
			if (firstLong != null && secondLong != null) {
				return JsonPrimitive(
					long(
						firstLong,
						secondLong
					)
				)
			} else {
				val firstDouble = firstNumeric.doubleOrNull ?: return b
				val secondDouble = secondNumeric.doubleOrNull
				if (secondDouble != null) {
					return JsonPrimitive(
						double(
							firstDouble,
							secondDouble
						)
					)
				}
			}
		}
		// Reached when b is not a usable number, so a is kept.
		return a
	}
}
