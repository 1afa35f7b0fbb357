package app.schema.combine

import app.schema.combine.CombineJson as CommonUtils
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Combines multiple JSON schemas into a single unified schema.
 *
 * The combination follows these rules:
 * - An empty list gives an empty schema; a single schema is returned as is
 * - A false schema in the list is returned as the result; a true schema is skipped
 * - Keywords are merged with the functions of the dictionaries; keywords that no dictionary
 *   lists are merged with the default merger
 */
object SchemaCombiner {
    private val lazyValue = lazy { CombineOptions() }

    /** The shared combiner. */
    val instance: SchemaCombiner
        get() = this

    /** The shared combiner, as Java callers and older call sites fetch it. */
    @JvmStatic
    fun getDefaultInstance(): SchemaCombiner = this

    /**
     * Combines multiple schemas into one, considering all branches.
     *
     * @param options Configuration for custom dictionaries and options
     */
    fun combineSchemas(
        list: List<JsonElement>,
        options: CombineOptions? = null,
    ): JsonElement =
        when {
            // An empty object schema places no constraints, so combining nothing accepts
            // everything.
            list.isEmpty() -> JsonObject(emptyMap())
            // A single schema skips all dictionary processing, so even keywords whose dictionary
            // has no function survive.
            list.size == 1 -> list.first()
            else -> {
                val dictionariesByKey =
                    if (options?.dictionaries == null) {
                        DictionaryRegistry.defaultDictionaries.value
                    } else {
                        // keywordMap is keyed by group name. A custom dictionary with a built-in
                        // group name extends that group, and any other name adds a new group.
                        val keywordMap = DictionaryRegistry.keywordMap()
                        val mutableMap = mutableMapOf<String, DictionaryEntry>()
                        mutableMap.putAll(keywordMap)

                        // Add or merge custom dictionaries
                        options.dictionaries?.forEach { (key, value) ->
                            val existing = mutableMap[key]
                            mutableMap[key] =
                                if (existing != null) {
                                    // Check for conflicts in functions
                                    val existingFn = existing.function
                                    val newFn = value.function
                                    // Functions compare by reference, so passing the built-in
                                    // lambda again is not a conflict, but an equivalent new lambda
                                    // is.
                                    if (newFn != null && existingFn != null && newFn != existingFn) {
                                        throw IllegalStateException("Dictionary $key has conflicting functions")
                                    }

                                    DictionaryEntry(
                                        keywords = value.keywords + existing.keywords,
                                        function = value.function ?: existingFn,
                                    )
                                } else {
                                    value
                                }
                        }

                        // A keyword listed in several groups takes the function of the last group
                        // in iteration order, and custom-only groups come after the built-ins.
                        DictionaryRegistry.indexEntries(mutableMap.values.toList())
                    }

                // Accumulated values by keyword
                val singles = LinkedHashMap<String, JsonElement>()

                // Process each schema in priority order
                list.forEach { schema ->
                    // Handle boolean literal schemas: true adds no constraints and is skipped
                    if (schema == JsonPrimitive(true)) return@forEach
                    if (schema == JsonPrimitive(false)) {
                        // Non-local return from combineSchemas: a false schema wins and
                        // everything accumulated so far is discarded.
                        return schema
                    }

                    val obj = CommonUtils.asJsonObject(schema) ?: return@forEach

                    // Process each keyword in the schema
                    obj.keys.forEach { keyword ->
                        val currentValue = obj[keyword] ?: return@forEach

                        // Get existing accumulated value
                        val existingValue = singles[keyword]

                        // containsKey is needed because a listed keyword can map to a null
                        // function, which get alone cannot tell apart from an unlisted keyword.
                        val hasEntry = dictionariesByKey.containsKey(keyword)
                        val dictEntry = dictionariesByKey[keyword]

                        // Calculate merged value
                        val mergedValue =
                            if (existingValue == null) {
                                // Keywords listed without a function are dropped; others take
                                // currentValue as-is
                                if (hasEntry && dictEntry == null) null else currentValue
                            } else {
                                // Unlisted keywords use the default merger; listed keywords
                                // without a function are dropped
                                val mergeStrategy =
                                    if (hasEntry) {
                                        dictEntry
                                    } else {
                                        DictionaryRegistry.defaultMerger
                                    }

                                // options is passed on so nested combines use the same
                                // dictionaries. A JsonNull result keeps the earlier value: const 1
                                // then const 2 leaves const 1.
                                mergeStrategy?.invoke(existingValue, currentValue, options)
                                    ?.takeIf { it != JsonNull }
                            }

                        // Update only if we have a valid merged value
                        if (mergedValue != null) {
                            singles[keyword] = mergedValue
                        }
                    }
                }

                // Build result schema from accumulated values
                JsonObject(singles)
            }
        }
}
