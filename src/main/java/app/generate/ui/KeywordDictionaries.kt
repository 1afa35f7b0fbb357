/*
 * Defines how each JSON Schema keyword is combined when SchemaCombiner folds schemas. Named
 * DictionaryEntry groups pair keywords with a combiner that receives the earlier value, the later
 * value and the options. indexByKeyword flattens these groups into the keyword-to-combiner map
 * that combine consults, where a null combiner means the keyword is dropped. Combiners for nested
 * schemas call back into SchemaCombiner.combine, and a JsonNull result tells combine to keep the
 * earlier value.
 */
package app.generate.ui

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

internal object KeywordDictionaries {
    /**
     * These names are what CombineOptions.dictionaries keys on to extend an entry; a fresh map is
     * built on each call.
     */
    fun namedEntries(): Map<String, DictionaryEntry> {
        return mapOf(
            "Intersection" to intersection,
            "Additive" to additive,
            "Last" to last,
            "First" to first,
            "Merge" to merge,
            "Maximum" to maximum,
            "Minimum" to minimum,
            "Exclusive" to exclusive,
            "CombineSchemas" to combineSchemas,
            "CombineChildrenSchemas" to combineChildrenSchemas,
            "Truthy" to truthy,
            "Ignore" to ignore
        )
    }

    // Deep merge: values of b win, nested objects present on both sides are merged recursively.
    fun mergeObjects(a: JsonObject?, b: JsonObject?): JsonObject {
        // Both null gives an empty object, and one null returns the other unchanged; arrays and
        // other non-object values from b replace a's outright.
        if (a == null) {
            return b ?: JsonObject(mutableMapOf())
        } else if (b == null) {
            return a
        }
        val result = mutableMapOf<String, JsonElement>()
        for ((k, v) in a) {
            result.put(k, v)
        }

        for ((k, v2) in b) {
            val vA = a.get(k)
            val vB = if (vA is JsonObject && v2 is JsonObject) mergeObjects(
                vA,
                v2
            ) else v2
            result.put(k, vB)
        }
        return JsonObject(result)
    }

    /**
     * Later value wins; combine also uses it for keywords no dictionary lists.
     */
    val identityCombiner = { a: JsonElement, b: JsonElement, _: CombineOptions? ->
        b
    }

    /**
     * Two objects are deep-merged with mergeObjects; any other later value wins. Callers extending
     * the Merge entry pass this same instance.
     */
    val mergeCombiner = { a: JsonElement, b: JsonElement, _: CombineOptions? ->
        if (a is JsonObject && b is JsonObject) mergeObjects(a, b) else b
    }

    /**
     * Equal const values pass through, while differing ones such as 1 and 2 throw, since no value
     * satisfies both.
     */
    val constCombiner = { a: JsonElement, b: JsonElement, _: CombineOptions? ->
        if (a == b) {
            b
        } else {
            throw IllegalStateException("Cannot produce json data, keyword \"const\" has different values on different nodes. Values are: <$a> and <$b>")
        }
    }

    /**
     * A primitive on the left, such as a boolean, is kept as is. Otherwise names on both sides are
     * combined recursively, names on one side are copied, and a non-object side counts as empty.
     */
    val propertiesCombiner =  { a: JsonElement, b: JsonElement, options: CombineOptions? ->
        if (a is JsonPrimitive) {
            a
        } else {
            val aObj = a.asJsonObjectOrNull ?: JsonObject(emptyMap())
            val bObj = b.asJsonObjectOrNull ?: JsonObject(emptyMap())
            val result = mutableMapOf<String, JsonElement>()
            for ((k, a) in aObj) {
                val bVal = bObj.get(k)
                if (bVal == null) {
                    result.put(k, a)
                } else {
                    val combined = SchemaCombiner.combine(
                        listOf(a, bVal),
                        options
                    )
                    if (combined != JsonNull) {
                        result.put(k, combined)
                    }
                }
            }
            for ((k, b) in bObj) {
                val aVal = aObj.get(k)
                if (aVal == null) {
                    result.put(k, b)
                }
            }
            JsonObject(result)
        }
    }

    /**
     * Two integral values use the Long combiner and anything else the Double one, e.g. 3 and 5.5
     * give 5.5. A non-primitive or non-numeric side yields the other side, and a null combiner
     * result becomes JsonNull.
     */
    fun combineNumbers(
        a: JsonElement,
        b: JsonElement,
        longCombine: (Any, Any) -> Number?,
        doubleCombine: (Any, Any) -> Number?
    ): JsonElement {
        val aPrim = a.asPrimitiveOrNull ?: return b
        val bPrim = b.asPrimitiveOrNull ?: return a

        val aAsLong = aPrim.longOrNull
        val bAsLong = bPrim.longOrNull
        if (aAsLong != null && bAsLong != null) {
            return JsonPrimitive(longCombine(aAsLong, bAsLong) ?: return JsonNull)
        }
        val aAsDouble = aPrim.doubleOrNull ?: return b
        val bAsDouble = bPrim.doubleOrNull ?: return a
        return JsonPrimitive(doubleCombine(aAsDouble, bAsDouble) ?: return JsonNull)
    }

    /**
     * Keeps a's enum values that also occur in b, in a's order, e.g. [a,b,c] with [b,c,d] gives
     * [b,c]; disjoint enums give an empty array. The takeIf fallback to a only fires when both
     * arrays are empty.
     */
    private val intersection = DictionaryEntry(
        listOf("enum"),
        SchemaCombiner@ { a: JsonElement, b: JsonElement, _: CombineOptions? ->
            val aArr = a.asJsonArrayOrNull ?: return@SchemaCombiner b
            val bArr = b.asJsonArrayOrNull ?: return@SchemaCombiner a

            val newArr = aArr.filter { a ->
                bArr.any { b -> a == b }
            }
            return@SchemaCombiner JsonArray((newArr.takeIf { it.size < aArr.size + bArr.size }
                ?: return@SchemaCombiner a).toList())
        })

    /**
     * Equal type strings are kept, while different or non-string types return JsonNull, so combine
     * keeps the earlier type.
     */
    private val additive = DictionaryEntry(listOf("type")) { a, b, _ ->
        val aStr = a.asJsonStringOrNull ?: return@DictionaryEntry JsonNull
        val bStr = b.asJsonStringOrNull ?: return@DictionaryEntry JsonNull

        if (aStr != bStr) JsonNull else b
    }
    private val last = DictionaryEntry(listOf("title", "description", "default")) { _, b, _ ->
        b
    }
    private val first = DictionaryEntry(listOf("\$id")) { a, _, _ ->
        a
    }
    /**
     * Lists no keywords by default, so only keywords a caller adds under the name Merge use it.
     */
    private val merge = DictionaryEntry(emptyList<String>(), mergeCombiner)

    /**
     * Lower bounds keep the larger, stricter value, e.g. minLength 2 and 5 give 5.
     */
    private val maximum = DictionaryEntry(
        listOf(
            "minimum",
            "exclusiveMinimum",
            "minContains",
            "minItems",
            "minLength",
            "minProperties"
        )
    ) { a, b, _ ->
        combineNumbers(a, b, MaxOfLong, MaxOfDouble)
    }

    /**
     * Upper bounds keep the smaller value, e.g. maxItems 10 and 4 give 4.
     */
    private val minimum = DictionaryEntry(
        listOf(
            "maximum",
            "exclusiveMaximum",
            "maxContains",
            "maxItems",
            "maxLength",
            "maxProperties"
        )
    ) { a, b, _ ->
        combineNumbers(a, b, MinOfLong, MinOfDouble)
    }

    private val exclusive = DictionaryEntry(
        listOf("const"),
        constCombiner
    )

    /**
     * A primitive subschema on either side wins, left first, so additionalProperties false with an
     * object stays false; two object subschemas are combined recursively.
     */
    private val combineSchemas = DictionaryEntry(
        listOf(
            "additionalProperties",
            "unevaluatedProperties",
            "unevaluatedItems",
            "items"
        )
    ) { a: JsonElement, b: JsonElement, options: CombineOptions? ->
        when (a) {
            is JsonPrimitive -> a
            else -> when (b) {
                is JsonPrimitive -> b
                else -> SchemaCombiner.combine(listOf(a, b), options)
            }
        }
    }

    private val combineChildrenSchemas = DictionaryEntry(
        listOf("properties", "patternProperties"),
        propertiesCombiner
    )

    /**
     * Any second occurrence makes uniqueItems true, while a single occurrence is kept unchanged,
     * even false.
     */
    private val truthy = DictionaryEntry(listOf("uniqueItems")) { _, _, _ ->
        JsonPrimitive(true)
    }

    // No combiner: these keywords are left out of the combined schema.
    private val ignore = DictionaryEntry(
        listOf(
            "\$ref",
            "\$dynamicRef",
            "\$dynamicAnchor",
            "\$anchor"
        )
    )

    // Setup the default dictionaries

    val entries = listOf(
        intersection,
        additive,
        last,
        first,
        merge,
        maximum,
        minimum,
        exclusive,
        combineSchemas,
        combineChildrenSchemas,
        truthy,
        ignore
    )

    val defaultNamedEntries = lazy { namedEntries() }

    val defaultDictionaries = lazy { indexByKeyword(entries) }

    /**
     * When a keyword is listed in several entries, the last entry's combiner is used. Null
     * combiners are stored as null values so that combine's containsKey can tell ignored keywords
     * from unknown ones.
     */
    fun indexByKeyword(entries: List<DictionaryEntry>): Map<String, ((JsonElement, JsonElement, CombineOptions?) -> JsonElement?)?> {
        val builder = mutableMapOf<String, ((JsonElement, JsonElement, CombineOptions?) -> JsonElement?)?>()
        for (dictionary in entries) {
            for (keyword in dictionary.keywords) {
                builder.put(keyword, dictionary.function)
            }
        }
        return builder
    }
}
