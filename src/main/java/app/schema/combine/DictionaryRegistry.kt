/*
 * Supplies the per-keyword merge functions that SchemaCombiner applies when folding several JSON
 * schemas into one. Each DictionaryEntry groups keywords that share one function. indexEntries
 * flattens the entries into a keyword-to-function map, and defaultDictionaries builds that map
 * once, on first use. keywordMap exposes the same entries under group names, so custom
 * dictionaries can extend them by name. propertiesMerger and combineSchemasEntry call back into
 * SchemaCombiner through lazyFallback, which makes nested schemas combine recursively.
 */
package app.schema.combine

import app.schema.combine.CombineJson as CommonUtils
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Registry for schema dictionary entries that define how keywords should be handled when combining
 * schemas.
 */
object DictionaryRegistry {
    // Merger constants
    val defaultMerger: (JsonElement, JsonElement, CombineOptions?) -> JsonElement? =
        { a, b, _ ->
            if (a is JsonObject && b is JsonObject) {
                // Two objects are merged deeply, key by key.
                mergeObjects(a, b)
            } else {
                // Otherwise the incoming value replaces the existing one; for example, 1 then 2
                // gives 2.
                b
            }
        }
    /**
     * Differing values give JsonNull, which the combiner discards, so the first const is kept; for
     * example, const 1 then const 2 stays 1.
     */
    val constMerger: (JsonElement, JsonElement, CombineOptions?) -> JsonElement? =
        { existing, incoming, _ ->
            if (incoming == existing) incoming else JsonNull
        }
    /**
     * Combines per-name child schemas, such as the maps under properties or patternProperties.
     */
    val propertiesMerger: (JsonElement, JsonElement, CombineOptions?) -> JsonElement? =
        { a, b, options ->
            if (a is JsonObject && b is JsonObject) {
                // Starting from a copy of a keeps the names that only a has, in a's order.
                JsonObject(
                    a.toMutableMap().apply {
                        // Each name in b is folded into the copy by compute.
                        b.forEach { (key, value) ->
                            compute(key) { _, existing ->
                                if (existing == null) {
                                    // A name that only b has is added unchanged.
                                    value
                                } else {
                                    // A name in both is combined through SchemaCombiner. A null
                                    // result makes compute remove that name.
                                    lazyFallback.value(existing, value, options)?.takeIf { it != JsonNull }
                                }
                            }
                        }
                    },
                )
            } else {
                // A non-object side gives JsonNull, so the caller keeps its existing value.
                JsonNull
            }
        }

    // Base dictionary entries for JSON Schema keywords
    private val enumEntry =
        DictionaryEntry(listOf("enum"), { a, b, _ ->
            if (a is JsonArray && b is JsonArray) JsonArray(a.filter { it in b }) else b
        })

    /**
     * Takes the union of both types, keeping order and dropping duplicates; for example, "string"
     * and ["string","null"] give ["string","null"].
     */
    private val typeEntry =
        DictionaryEntry(listOf("type"), { a, b, _ ->
            JsonArray(listOf(a, b).flatMap { if (it is JsonArray) it else listOf(it) }.distinct())
        })

    /**
     * For annotations, the later schema wins.
     */
    private val annotationEntry = DictionaryEntry(listOf("title", "description", "default"), { _, b, _ -> b })

    /**
     * For $id, the first schema's value is kept.
     */
    private val idEntry = DictionaryEntry(listOf("\$id"), { a, _, _ -> a })

    /**
     * An empty keyword list adds nothing to the default index; it only gains keywords when a
     * custom dictionary named "Merge" supplies them.
     */
    private val mergeEntry =
        DictionaryEntry(emptyList(), defaultMerger)

    /**
     * Lower bounds keep the stricter, larger value; for example, minimum 3 and 5 give 5.
     */
    private val minimumEntry =
        DictionaryEntry(
            listOf(
                "minimum",
                "exclusiveMinimum",
                "minContains",
                "minItems",
                "minLength",
                "minProperties",
            ),
            { a, b, _ -> combineNumbers(a, b, ::maxOf, ::maxOf) },
        )

    /**
     * Upper bounds keep the smaller value; for example, maxLength 10 and 4 give 4.
     */
    private val maximumEntry =
        DictionaryEntry(
            listOf(
                "maximum",
                "exclusiveMaximum",
                "maxContains",
                "maxItems",
                "maxLength",
                "maxProperties",
            ),
            { a, b, _ ->
                combineNumbers(a, b, ::minOf, ::minOf)
            },
        )

    private val constEntry =
        DictionaryEntry(listOf("const"), constMerger)

    /**
     * Each value may be a boolean schema or an object schema.
     */
    private val combineSchemasEntry =
        DictionaryEntry(
            listOf("additionalProperties", "unevaluatedProperties", "unevaluatedItems", "items"),
            { a, b, options ->
                val boolA = (a as? JsonPrimitive)?.booleanOrNull
                val boolB = (b as? JsonPrimitive)?.booleanOrNull
                // When both values are booleans, they are ANDed.
                if (boolA != null && boolB != null) {
                    // For example, true and false give false.
                    JsonPrimitive(boolA && boolB)
                } else if (boolA != null || boolB != null) {
                    (if (boolA != null) a else b)
                } else {
                    // Two non-boolean schemas are combined recursively, with the same options.
                    lazyFallback.value(a, b, options)
                }
            },
        )

    private val childSchemasEntry =
        DictionaryEntry(listOf("properties", "patternProperties"), propertiesMerger)

    /**
     * The result is true if either side is literally true.
     */
    private val uniqueItemsEntry =
        DictionaryEntry(listOf("uniqueItems"), { a, b, _ ->
            JsonPrimitive((a as? JsonPrimitive)?.booleanOrNull == true || (b as? JsonPrimitive)?.booleanOrNull == true)
        })

    /**
     * A null function makes the combiner drop these keywords, even on their first occurrence.
     */
    private val refEntry = DictionaryEntry(listOf("\$ref", "\$dynamicRef", "\$dynamicAnchor", "\$anchor"), null)

    // All entries consolidated for indexing
    val allEntries =
        listOf(
            enumEntry,
            typeEntry,
            annotationEntry,
            idEntry,
            mergeEntry,
            minimumEntry,
            maximumEntry,
            constEntry,
            combineSchemasEntry,
            childSchemasEntry,
            uniqueItemsEntry,
            refEntry,
        )

    // Combines two schemas through SchemaCombiner; created on first use
    val lazyFallback = lazy<(JsonElement, JsonElement, CombineOptions?) -> JsonElement?> {
        { a, b, options -> SchemaCombiner.combineSchemas(listOf(a, b), options) }
    }

    // Default dictionaries
    val defaultDictionaries = lazy { indexEntries(allEntries) }

    /**
     * Builds a new map on each call, so combineSchemas can copy it and add custom dictionaries by
     * group name.
     */
    fun keywordMap() =
        mapOf(
            "Intersection" to enumEntry,
            "Additive" to typeEntry,
            "Last" to annotationEntry,
            "First" to idEntry,
            "Merge" to mergeEntry,
            "Maximum" to minimumEntry,
            "Minimum" to maximumEntry,
            "Exclusive" to constEntry,
            "CombineSchemas" to combineSchemasEntry,
            "CombineChildrenSchemas" to childSchemasEntry,
            "Truthy" to uniqueItemsEntry,
            "Ignore" to refEntry,
        )

    /**
     * Function to index entries for efficient lookup. Creates a flattened map where keys are
     * schema keywords and values are merge functions.
     */
    fun indexEntries(entries: List<DictionaryEntry>): Map<String, ((JsonElement, JsonElement, CombineOptions?) -> JsonElement?)?> {
        // A value can be null. The combiner uses containsKey to tell a listed keyword without a
        // function from an unlisted one.
        val result = mutableMapOf<String, ((JsonElement, JsonElement, CombineOptions?) -> JsonElement?)?>()
        // If two entries share a keyword, the later entry overwrites the earlier one.
        entries.forEach { entry ->
            entry.keywords.forEach { keyword ->
                result[keyword] = entry.function
            }
        }
        return result.toMap()
    }

    /**
     * Helper function to merge two objects deeply. Used as default merger for object schemas that
     * need deep merging.
     */
    fun mergeObjects(
        a: JsonObject?,
        b: JsonObject?,
    ): JsonObject =
        when {
            // If both are null, the result is an empty object.
            a == null -> b ?: JsonObject(mutableMapOf<String, JsonElement>())
            b == null -> a
            else -> {
                val result = mutableMapOf<String, JsonElement>()

                // Add/merge values from schema A
                a.forEach { (key, value) ->
                    result[key] = value
                }

                // Override/merge with values from schema B (B takes precedence)
                b.forEach { (key, value) ->
                    val existingValue = a[key]
                    // Only when both values are objects does the merge recurse; for example,
                    // {x:{p:1}} and {x:{q:2}} give {x:{p:1,q:2}}.
                    if (existingValue is JsonObject && value is JsonObject) {
                        result[key] = mergeObjects(existingValue, value)
                    } else {
                        // Otherwise b's value wins.
                        result[key] = value
                    }
                }

                JsonObject(result)
            }
        }

    /**
     * Helper function to combine numeric values using the provided functions. Allows selecting
     * max/min strategy for long and double values independently.
     */
    fun combineNumbers(
        a: JsonElement,
        b: JsonElement,
        longFn: (Long, Long) -> Number?,
        doubleFn: (Double, Double) -> Number?,
    ): JsonElement {
        // If a is not a primitive, b is used unchanged.
        val primitiveA = CommonUtils.asJsonPrimitive(a) ?: return b
        val primitiveB = CommonUtils.asJsonPrimitive(b) ?: return a

        // Integers are tried first, so two Longs keep an integer result; for example, maxOf on 3
        // and 5 gives 5, not 5.0.
        return (primitiveA.longOrNull to primitiveB.longOrNull).let { (aLong, bLong) ->
            when {
                aLong != null && bLong != null -> JsonPrimitive(longFn(aLong, bLong))
                else -> {
                    // Mixed or fractional values fall back to doubles; for example, 3 and 2.5 with
                    // maxOf give 3.0. A non-numeric side yields the other value.
                    val aDouble = primitiveA.doubleOrNull ?: return b
                    val bDouble = primitiveB.doubleOrNull ?: return a
                    JsonPrimitive(doubleFn(aDouble, bDouble))
                }
            }
        }
    }
}
